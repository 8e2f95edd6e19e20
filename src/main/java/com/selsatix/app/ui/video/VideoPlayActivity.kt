/*
 * Plays the videos of one type in a recycler view, starting at the intent's index or a random one.
 * The adapter reports the visible page through a callback into currentPagePosition. When an
 * ad-finished event arrives, the view model fetches the unlocked URL for that item, writes it into
 * dataList and refreshes the adapter. The EventBus registration made in onCreate is undone in
 * onDestroy, and playback is released on pause.
 */
package com.selsatix.app.ui.video

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import cn.jzvd.Jzvd
import com.selsatix.app.adapter.VideoPlayAdapter
import com.selsatix.app.base.BaseActivity
import com.selsatix.app.databinding.ActivityVideoPlayBinding
import com.selsatix.app.model.AdStateMessageEvent
import com.selsatix.app.model.UnlockEvent
import com.selsatix.app.model.VideoList
import com.selsatix.app.utils.DataHelper
import com.selsatix.app.utils.L
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoPlayActivity : BaseActivity() {

    private lateinit var binding: ActivityVideoPlayBinding
    private var position = 0

    private val viewModel: VideoPlayViewModel by viewModels()


    /**
     * -1 means the adapter has not reported a page yet, so ad events are ignored until then.
     */
    private var currentPagePosition = -1


    private lateinit var adapter: VideoPlayAdapter
    private lateinit var dataList: List<VideoList>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoPlayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        initListener()

        EventBus.getDefault().register(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnLockEvent(event: UnlockEvent) {
        // Observing starts the view model's liveData block, which runs once it has an active
        // observer.
        viewModel.unLockVip(event.statName, event.taskName, event.eventName).observe(this, Observer {
            L.e("1111111111111111111111")
        })
    }


    /**
     *
     * 接收广告看完的的事件
     *-----------------------------------------------------
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AdStateMessageEvent) {
        if (currentPagePosition != -1) {
            viewModel.unlockVideo(dataList[currentPagePosition].id).observe(this, Observer {
                // Changes the shared list in place; the full refresh lets the item pick up the
                // unlocked URL.
                dataList[currentPagePosition].videoUrl = it
                adapter.notifyDataSetChanged()
            })
        }
    }


    private fun initView() {
        Jzvd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_FILL_SCROP)
        position = intent.getIntExtra("video_current_position", 0)
        val noCurrentPosition = intent.getBooleanExtra("no_current_position", false)
        val typeName = intent.getStringExtra("video_type") ?: ""
        dataList = DataHelper.getTypeVideoList(typeName)

        adapter = VideoPlayAdapter(dataList, { position ->
            currentPagePosition = position
        })

        binding.recyclerView.adapter = adapter


        if (noCurrentPosition) {
            // Picks an index from 0 to size-1: with 10 videos, a random value of 0.37 gives 3.
            position = (Math.random() * dataList.size).toInt()
            Log.d("sssssspos==", "$position")
        }

        Log.d("ssssss1111pos==", "$position")
        binding.recyclerView.scrollToPosition(position)
    }


    private fun initListener() {
        binding.close.setOnClickListener {
            finish()
        }
    }

    override fun onBackPressed() {
        // The player returns true when it handled back itself, so the activity stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


}
