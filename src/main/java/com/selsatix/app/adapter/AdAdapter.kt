package com.selsatix.app.adapter

import android.view.LayoutInflater
import android.view.View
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
        holder.itemBinding.listItemExpress.hostAdView(item.expressAdView)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): AdViewHolder {
        val binding = RecyclerItemAdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AdViewHolder(binding)
    }

    class AdViewHolder(val itemBinding: RecyclerItemAdBinding) : RecyclerView.ViewHolder(itemBinding.root)
}

/**
 * Makes adView this ad row's only child. A view can have only one parent, so one that another
 * (recycled) row still holds is taken from it; a row that already holds it is left as it is, and a
 * null view only clears the row of the ad it showed for an earlier position.
 */
internal fun ViewGroup.hostAdView(adView: View?) {
    if (adView?.parent == this) return
    removeAllViews()
    (adView?.parent as? ViewGroup)?.removeView(adView)
    adView?.let { addView(it) }
}
