/*
 * Unit-tests LoadMoreWrapper around a minimal adapter whose count can change between assertions,
 * with no activity and no server. Each assertion reads the row count, the view type or the blocked
 * flag right after the state or count change just before it, so the steps within a test must stay
 * in this order.
 */
package com.selsatix.app

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selsatix.app.widget.LoadMoreWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoadMoreWrapperTest {

    /**
     * count is a var, so the test can grow the wrapped list after the wrapper is built. This shows
     * that the wrapper reads the inner count live.
     */
    private class Items(var count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(parent.context)) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        override fun getItemCount() = count
    }

    @Test
    fun anEmptyListIsOneEmptyRowAndAFullOneEndsInTheFooter() {
        val items = Items(0)
        val wrapper = LoadMoreWrapper(items)
        assertEquals(1, wrapper.itemCount)
        // An empty inner list still yields one row, of the empty-row type 10001.
        assertEquals(10001, wrapper.getItemViewType(0))
        items.count = 20
        // 20 items give 21 rows. Index 20 is the footer, of type 10002, and index 19 keeps the
        // inner adapter's default type 0.
        assertEquals(21, wrapper.itemCount)
        assertEquals(10002, wrapper.getItemViewType(20))
        assertEquals(0, wrapper.getItemViewType(19))
    }

    @Test
    fun onlyAFinishedOrFailedLoadLetsTheNextPageLoad() {
        val wrapper = LoadMoreWrapper(Items(9))
        // A fresh wrapper over a full page of 9 stays blocked until a load reports finished or
        // failed.
        assertTrue(wrapper.isLoadMoreBlocked())
        wrapper.setLoadStateNotify(LoadMoreWrapper.STATE_LOADING)
        assertTrue(wrapper.isLoadMoreBlocked())
        wrapper.setLoadStateNotify(LoadMoreWrapper.STATE_FINISHED)
        assertFalse(wrapper.isLoadMoreBlocked())
        wrapper.setLoadStateNotify(LoadMoreWrapper.STATE_FAILED)
        assertFalse(wrapper.isLoadMoreBlocked())
        wrapper.setLoadStateNotify(LoadMoreWrapper.STATE_END)
        assertTrue(wrapper.isLoadMoreBlocked())
    }

    @Test
    fun lessThanAPageDisablesLoadingMore() {
        // With 8 items, one fewer than the 9 that the previous test unblocks, even a finished load
        // leaves more loading blocked.
        val wrapper = LoadMoreWrapper(Items(8))
        wrapper.setLoadStateNotify(LoadMoreWrapper.STATE_FINISHED)
        assertTrue(wrapper.isLoadMoreBlocked())
    }
}
