/*
 * Shows each photo path in dataList as one row, loading the image from DataHelper.fileUrlPrefix
 * joined with that path. Positions map directly to list indexes, and the row count is the list
 * size.
 */
package com.selsatix.app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selsatix.app.databinding.RecyclerItemAlbumPhotoBinding
import com.selsatix.app.image.imageLoader
import com.selsatix.app.utils.DataHelper

/**
 * The list is kept by reference, so changing it afterwards needs a matching notify call.
 */
class AlbumAdapter(private val dataList: List<String>) :
    RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder {
        val binding =
            RecyclerItemAlbumPhotoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return AlbumViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: AlbumViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    class AlbumViewHolder(private val itemBinding: RecyclerItemAlbumPhotoBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(photoUrl: String) {
            // The stored path is relative: the full address is the prefix followed by the path,
            // with no separator added.
            itemBinding.photo.imageLoader(DataHelper.fileUrlPrefix + photoUrl)

        }
    }

}
