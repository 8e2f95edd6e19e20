/*
 * Gives each item equal margins in dp on all four sides.
 */
package com.selsatix.app.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selsatix.app.utils.dp2px

/**
 * Leaves space dp on every side of each item.
 */
class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Each side gets half of space, so neighbouring items sit space dp apart; for example,
        // space 10 gives 5 dp per side.
        val px = parent.context.dp2px(space / 2f)
        outRect.set(px, px, px, px)
    }
}
