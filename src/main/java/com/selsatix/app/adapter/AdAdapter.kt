package com.selsatix.app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.drakeet.multitype.ItemViewBinder
import com.orhanobut.logger.Logger
import com.selsatix.app.databinding.RecyclerItemAdBinding

/**
 * Shows an express ad in a list row by hosting the ad's own view in the row container.
 */
class AdAdapter : ItemViewBinder<TTNativeExpressAd, AdAdapter.AdViewHolder>() {

    override fun onBindViewHolder(holder: AdViewHolder, item: TTNativeExpressAd) {

        Logger.d(item.imageMode)
        val expressAdView = item.expressAdView
        // A view can have only one parent, and adding one that is already attached throws. An ad
        // view that another (recycled) row still holds is taken from it.
        if (expressAdView?.parent != holder.itemBinding.listItemExpress) {
            // Clears whatever ad view this recycled row held before.
            holder.itemBinding.listItemExpress.removeAllViews()
            (expressAdView?.parent as? ViewGroup)?.removeView(expressAdView)
            expressAdView?.let { holder.itemBinding.listItemExpress.addView(it) }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): AdViewHolder {
        val binding = RecyclerItemAdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AdViewHolder(binding)
    }

    class AdViewHolder(val itemBinding: RecyclerItemAdBinding) : RecyclerView.ViewHolder(itemBinding.root)
}
