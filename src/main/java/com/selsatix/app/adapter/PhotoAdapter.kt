/*
 * Lists photo covers from paths joined to DataHelper.fileUrlPrefix. Tapping a row opens
 * AlbumActivity with the whole list as "image_list" and the tapped index as "image_position", so
 * the album can start at that photo.
 */
package com.selsatix.app.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selsatix.app.databinding.RecyclerItemPhotoBinding
import com.selsatix.app.image.imageLoader
import com.selsatix.app.ui.video.AlbumActivity
import com.selsatix.app.utils.DataHelper

class PhotoAdapter(private val dataList: List<String>) :
    RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val binding =
            RecyclerItemPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PhotoViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        // Set again on every bind, replacing the listener a recycled row carried for its old
        // position.
        holder.itemView.setOnClickListener {
            val context = holder.itemView.context
            val intent = Intent(context, AlbumActivity::class.java)
            // The cast needs dataList to really be an ArrayList at runtime, otherwise it throws a
            // ClassCastException; callers must pass one.
            intent.putStringArrayListExtra("image_list", dataList as ArrayList)
            intent.putExtra("image_position", position)
            context.startActivity(intent)
        }
        holder.bind(dataList[position])
    }

    class PhotoViewHolder(private val itemBinding: RecyclerItemPhotoBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(photoUrl: String) {
            itemBinding.cover.imageLoader(DataHelper.fileUrlPrefix + photoUrl, 8f)

        }
    }

}
