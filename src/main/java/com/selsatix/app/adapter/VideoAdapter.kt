/*
 * Shows a list of Video items, each as a rounded cover picture with a lock badge shown only for
 * private videos. Every tap opens MainNewActivity with no extras, so the activity is not told
 * which row was chosen.
 */
package com.selsatix.app.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selsatix.app.databinding.RecyclerItemVideoBinding
import com.selsatix.app.image.imageLoader
import com.selsatix.app.model.Video
import com.selsatix.app.ui.MainNewActivity
import com.selsatix.app.utils.DataHelper

class VideoAdapter(
    private val dataList: List<Video>,
) :
    RecyclerView.Adapter<VideoAdapter.VideoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val binding = RecyclerItemVideoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VideoViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        holder.bind(dataList[position])
        // The listener is set again on each bind, and since it ignores position, recycled rows
        // behave the same.
        holder.itemView.setOnClickListener {
            val context = holder.itemView.context
            context.startActivity(Intent(context, MainNewActivity::class.java))
        }

    }

    class VideoViewHolder(private val itemBinding: RecyclerItemVideoBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(video: Video) {

            // The prefix is read from DataHelper on every bind, so a changed fileUrlPrefix shows
            // up the next time a row is bound.
            itemBinding.cover.imageLoader(DataHelper.fileUrlPrefix+video.picture, radius = 8.0f)
            // Only the exact string "1" shows the lock; any other value hides it. Both branches
            // set visibility, so a recycled row never keeps a stale badge.
            itemBinding.lock.visibility = if (video.isPrivate == "1") View.VISIBLE else View.GONE
        }
    }
}
