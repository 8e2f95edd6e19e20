/*
 * Shows a user's profile: cover, avatar, nickname with a gender icon, ID, signature, video and
 * photo counts, and two horizontal strips of videos and photos. onCreate inflates the binding,
 * sets up the strips, wires clicks, then observes the view model's user info. Each emission
 * rebinds every view, builds new adapters and refreshes the shared path list that the album-count
 * click passes to AlbumActivity.
 */
package com.selsatix.app.ui.me

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.selsatix.app.R
import com.selsatix.app.adapter.PhotoAdapter
import com.selsatix.app.adapter.VideoAdapter
import com.selsatix.app.base.BaseActivity
import com.selsatix.app.databinding.ActivityProfileBinding
import com.selsatix.app.image.imageLoader
import com.selsatix.app.model.UserInfo
import com.selsatix.app.ui.MainNewActivity
import com.selsatix.app.ui.UserInfoViewModel
import com.selsatix.app.ui.video.AlbumActivity
import com.selsatix.app.utils.DataHelper
import com.selsatix.app.utils.setTextWithDrawable
import com.selsatix.app.widget.SpaceItemDecoration

class ProfileActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any init call, which all rely on it.
     */
    private lateinit var binding: ActivityProfileBinding

    private val viewModel: UserInfoViewModel by viewModels()

    /**
     * Picture paths from the latest emission; empty until data arrives, so an early album tap
     * opens AlbumActivity with no images.
     */
    private val dataList = arrayListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        initView()
        initListener()
        // Runs last so layout managers and listeners exist before an observed value, possibly
        // delivered at once, sets adapters.
        initData()
    }

    private fun initView() {
        // Both strips scroll horizontally with the same spacing decoration.
        binding.videoRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.videoRecyclerView.addItemDecoration(SpaceItemDecoration(14))
        binding.albumRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.albumRecyclerView.addItemDecoration(SpaceItemDecoration(14))
    }

    private fun initListener() {
        binding.back.setOnClickListener {
            finish()
        }
        binding.videoCount.setOnClickListener {
            startActivity(Intent(this, MainNewActivity::class.java))
        }
        binding.albumCount.setOnClickListener {
            startActivity(Intent(this, AlbumActivity::class.java).apply {
                // The album opens at the first picture.
                putExtra("image_position", 0)
                putStringArrayListExtra("image_list", dataList)
            })
        }
    }

    private fun initData() {
        viewModel.getUserInfo().observe(this, object : Observer<UserInfo> {
            override fun onChanged(data: UserInfo) {
                // Stored paths are relative, so the shared file prefix is prepended.
                binding.personBg.imageLoader(DataHelper.fileUrlPrefix + data.user.cover)
                binding.avatar.imageLoader(DataHelper.fileUrlPrefix + data.user.avatar)
                binding.nickname.text = data.user.nickname
                // Gender "1" gets the male icon; any other value, empty included, gets the female
                // one.
                binding.nickname.setTextWithDrawable(
                    right = if (data.user.gender == "1") R.drawable.ic_male else R.drawable.ic_female
                )
                binding.identity.text = "ID: ${data.user.uid}"
                binding.sign.text = data.user.sign
                binding.videoCount.text = data.videoCount
                binding.albumCount.text = data.photoCount
                // Each emission builds fresh adapters from copies of the lists.
                binding.videoRecyclerView.adapter = VideoAdapter(data.videoList.toMutableList())
                binding.albumRecyclerView.adapter = PhotoAdapter(data.photoList.map { it.picture }.toMutableList())
                // Replaces the paths of any earlier emission, so the album matches the row shown.
                dataList.clear()
                dataList.addAll(data.photoList.map { it.picture })
            }
        })
    }
}
