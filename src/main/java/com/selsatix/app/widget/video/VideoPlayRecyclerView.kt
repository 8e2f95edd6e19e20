/*
 * Sets up a RecyclerView for paged vertical scrolling.
 */
package com.selsatix.app.widget.video

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows its full-screen items as vertical pages, one at a time.
 */
class VideoPlayRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    init {
        layoutManager = LinearLayoutManager(context, VERTICAL, false)
        // PagerSnapHelper snaps each drag or fling to the nearest item, so a swipe settles on
        // exactly one page.
        PagerSnapHelper().attachToRecyclerView(this)
    }
}
