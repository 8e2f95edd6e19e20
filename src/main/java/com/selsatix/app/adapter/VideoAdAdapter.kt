/*
 * Shows a mixed list in a RecyclerView where each element's runtime class picks its row.
 * TTNativeExpressAd and NativeExpressADView elements become ad rows, and any other element must be
 * a VideoList, because binding casts it. getItemViewType turns the class into a private constant,
 * onCreateViewHolder inflates the binding and holder for that constant, and onBindViewHolder
 * chooses by holder type and casts the element at the same position. The caller owns dataList; the
 * adapter only reads it.
 */
package com.selsatix.app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.qq.e.ads.nativ.NativeExpressADView
import com.selsatix.app.databinding.RecyclerItemAdBinding
import com.selsatix.app.databinding.RecyclerItemVideoCoverBinding
import com.selsatix.app.image.imageLoader
import com.selsatix.app.model.VideoList
import com.selsatix.app.utils.DataHelper
import com.selsatix.app.utils.L

/**
 * clickListener receives an index into dataList, and that index counts ad rows too.
 */
class VideoAdAdapter(
    private val dataList: List<Any>,
    private val clickListener: (pos: Int) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The checks run in order, so an element's class alone decides its type; anything that is
     * neither ad class falls through to the normal type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (dataList[position] is TTNativeExpressAd) {
            ITEM_VIEW_TYPE_AD
        } else if (dataList[position] is NativeExpressADView) {
            ITEM_VIEW_TYPE_TX_AD
        } else {
            ITEM_VIEW_TYPE_NORMAL
        }

    }

    /**
     * Both ad types inflate the same ad layout and differ only in their holder class, which is
     * what onBindViewHolder later uses to pick the cast.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ITEM_VIEW_TYPE_AD) {
            val binding = RecyclerItemAdBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return AdViewHolder(binding)
        } else if (viewType == ITEM_VIEW_TYPE_TX_AD) {
            val binding = RecyclerItemAdBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return AdTXViewHolder(binding)
        } else {
            val binding = RecyclerItemVideoCoverBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewCoverHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The `when` matches on the holder's class, so the holder created for this position's view
     * type decides which cast runs on dataList[position].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewCoverHolder -> {
                holder.bind(dataList[position] as VideoList)
                // The listener keeps the position from bind time and passes that value to
                // clickListener when the row is tapped.
                holder.itemView.setOnClickListener {
                    clickListener(position)
                }
            }

            is AdViewHolder -> {
                L.e("sizeCSJ===ads.size")
                val ad = dataList[position] as TTNativeExpressAd
                // The ad row hosts the view taken from the ad's expressAdView, while the other ad
                // type hosts the NativeExpressADView element itself.
                holder.itemBinding.listItemExpress.hostAdView(ad.expressAdView)
            }

            is AdTXViewHolder -> {
                L.e("sizeTX===list.size")
                val ad = dataList[position] as NativeExpressADView
                holder.itemBinding.listItemExpress.hostAdView(ad)
            }
        }

    }


    class AdViewHolder(val itemBinding: RecyclerItemAdBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

    }

    class AdTXViewHolder(val itemBinding: RecyclerItemAdBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

    }

    class ViewCoverHolder(private val itemBinding: RecyclerItemVideoCoverBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Read once per holder, so a holder keeps the domain it was created with; a null
         * personInfo gives an empty prefix, so fileDomain "D/" with coverUrl "c.jpg" gives
         * "D/c.jpg", but with no personInfo only "c.jpg".
         */
        private val baseUrl = DataHelper.personInfo?.fileDomain ?: ""
        fun bind(video: VideoList) {
            val url = if (video.isPrivate == "1") {
                "$baseUrl${video.coverUrl}"
            } else {
                "$baseUrl${video.coverUrl}"
            }
            itemBinding.cover.imageLoader(
                url,
                radius = 8.0f
            )
            itemBinding.nickname.text = video.nickname
            itemBinding.viewCount.text = video.viewCount
            itemBinding.title.text = video.title
        }
    }

    /**
     * These values only need to differ from one another, because getItemViewType and
     * onCreateViewHolder are their only readers.
     */
    companion object {
        private const val ITEM_VIEW_TYPE_NORMAL = 0
        private const val ITEM_VIEW_TYPE_AD = 1
        private const val ITEM_VIEW_TYPE_TX_AD = 2

    }

}
