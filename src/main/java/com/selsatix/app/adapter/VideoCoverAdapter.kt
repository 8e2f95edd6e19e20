/*
 * Binds VideoList items for the multitype library as rounded cover cards with nickname, view count
 * and title, the same card VideoAdAdapter uses for its normal rows. The host adapter calls
 * onCreateViewHolder for a new row, then onBindViewHolder for each item shown in it.
 */
package com.selsatix.app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.selsatix.app.databinding.RecyclerItemVideoCoverBinding
import com.selsatix.app.image.imageLoader
import com.selsatix.app.model.VideoList
import com.selsatix.app.utils.DataHelper

class VideoCoverAdapter(
    private val clickListener: (pos: Int) -> Unit
) : ItemViewBinder<VideoList, VideoCoverAdapter.VideoCoverHolder>() {

    override fun onBindViewHolder(holder: VideoCoverHolder, item: VideoList) {
        // adapterPosition is read when the tap happens, not at bind time, so it follows later
        // moves; it is the row's index in the whole host adapter and not only among VideoList
        // items.
        holder.itemView.setOnClickListener {
            clickListener(holder.adapterPosition)
        }
        holder.bind(item)

    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): VideoCoverHolder {
        // The inflater passed in goes unused; one is built from the parent's context, and
        // attachToParent is false because RecyclerView adds the view itself.
        val binding = RecyclerItemVideoCoverBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VideoCoverHolder(binding)
    }

    class VideoCoverHolder(private val itemBinding: RecyclerItemVideoCoverBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Cached when the holder is created; a null personInfo leaves only coverUrl as the
         * address.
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
}
