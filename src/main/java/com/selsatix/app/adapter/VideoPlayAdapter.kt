package com.selsatix.app.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selsatix.app.ad.AdHelper
import com.selsatix.app.databinding.RecyclerItemVideoPlayBinding
import com.selsatix.app.image.imageLoader
import com.selsatix.app.model.VideoList
import com.selsatix.app.ui.me.ProfileActivity
import com.selsatix.app.utils.DataHelper

/**
 * One full-screen page a video. A locked video (is_private "1" with no videoUrl yet) shows its
 * cover; its play button shows the reward ad that unlocks it. The position of the page that comes
 * on screen goes to pageListener.
 */
class VideoPlayAdapter(
    private val dataList: List<VideoList>,
    private val pageListener: (position: Int) -> Unit
) : RecyclerView.Adapter<VideoPlayAdapter.VideoPlayHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoPlayHolder =
        VideoPlayHolder(RecyclerItemVideoPlayBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: VideoPlayHolder, position: Int) {
        holder.bind(dataList[position])
        // A page rebound while on screen (its video was unlocked) plays at once.
        if (holder.itemView.isAttachedToWindow) holder.play()
    }

    override fun onViewAttachedToWindow(holder: VideoPlayHolder) {
        super.onViewAttachedToWindow(holder)
        pageListener(holder.bindingAdapterPosition)
        holder.play()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // A swipe that ends back on the page it started from attaches the next page on the way,
        // so the page at rest is reported again.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val position = layoutManager.findFirstCompletelyVisibleItemPosition()
                if (newState == RecyclerView.SCROLL_STATE_IDLE && position != RecyclerView.NO_POSITION) {
                    pageListener(position)
                }
            }
        })
    }

    class VideoPlayHolder(private val itemBinding: RecyclerItemVideoPlayBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        private var locked = true

        fun bind(video: VideoList) {
            val context = itemView.context
            val prefix = DataHelper.fileUrlPrefix
            locked = video.isPrivate == "1" && video.videoUrl.isEmpty()
            itemBinding.cover.imageLoader(prefix + video.coverUrl)
            itemBinding.avatar.imageLoader(prefix + video.avatar)
            itemBinding.avatar.setOnClickListener {
                context.startActivity(Intent(context, ProfileActivity::class.java))
            }
            itemBinding.nickname.text = video.nickname
            itemBinding.sign.text = video.sign
            itemBinding.like.text = video.likeCount
            itemBinding.view.text = video.viewCount
            itemBinding.video.setUp(video.videoUrl, video.title)
            itemBinding.coverGroup.visibility = if (locked) View.VISIBLE else View.GONE
            itemBinding.play.setOnClickListener {
                AdHelper.instance.showRewardAd(context as Activity)
            }
        }

        fun play() {
            if (!locked) itemBinding.video.startVideo()
        }
    }
}
