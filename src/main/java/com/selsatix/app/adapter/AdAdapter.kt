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
        // view that is already attached is left where it is.
        if (expressAdView?.parent == null) {
            // Clears whatever ad view this recycled row held before.
            holder.itemBinding.listItemExpress.removeAllViews()
            holder.itemBinding.listItemExpress.addView(expressAdView)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): AdViewHolder {
        val binding = RecyclerItemAdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AdViewHolder(binding)
    }

    class AdViewHolder(val itemBinding: RecyclerItemAdBinding) : RecyclerView.ViewHolder(itemBinding.root)
}
