/*
 * Shows a swipeable gallery of image strings passed in by the launching intent, opening at a
 * chosen index with a one-based "current/total" title. initView fills imageList before the adapter
 * and title read it, and initListener then updates the title on each page change.
 */
package com.selsatix.app.ui.video

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewpager2.widget.ViewPager2
import com.selsatix.app.adapter.AlbumAdapter
import com.selsatix.app.base.BaseActivity
import com.selsatix.app.databinding.ActivityAlbumBinding

class AlbumActivity : BaseActivity() {

    private lateinit var binding: ActivityAlbumBinding

    private val imageList: MutableList<String> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAlbumBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        initView()
        initListener()
    }


    private fun initView() {
        val list = intent?.getStringArrayListExtra("image_list")
        val position = intent.getIntExtra("image_position", 0)
        list?.run {
            imageList.addAll(list)
        }

        // Position is zero-based, so index 2 of five images reads 3/5.
        binding.title.text = "${position + 1}/${imageList.size}"
        binding.viewPager.adapter = AlbumAdapter(imageList)

        // Jumps straight to the starting page without a scroll animation.
        binding.viewPager.setCurrentItem(position, false)
    }


    private fun initListener() {
        binding.back.setOnClickListener {
            finish()
        }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.title.text = "${position + 1}/${imageList.size}"
            }
        })
    }


}
