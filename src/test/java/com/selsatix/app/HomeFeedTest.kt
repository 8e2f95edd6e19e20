/*
 * Drives the home screen's video feeds end to end. Each test goes through launchMain, picks a
 * VideoFragment by its "video_type" argument and inspects its dataList, which mixes VideoList
 * entries with ad objects (TTNativeExpressAd and NativeExpressADView). A page loads when the
 * feed's RecyclerView is scrolled far past its end, and waitUntil keeps idling the main looper
 * until the expected count of videos arrives from the server. The scroll and refresh callbacks are
 * reached through private fields of RecyclerView and SwipeRefreshLayout, then called directly.
 * With the data used here the home feed grows from 9 videos to 18 and then 24, after which the end
 * text shows.
 */
package com.selsatix.app

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.qq.e.ads.nativ.NativeExpressADView
import com.selsatix.app.model.MyInfoBean
import com.selsatix.app.model.VideoList
import com.selsatix.app.ui.MainNewActivity
import com.selsatix.app.ui.fragment.VideoFragment
import com.selsatix.app.ui.video.VideoPlayActivity
import com.selsatix.app.utils.DataHelper
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class HomeFeedTest : AppTest() {

    /**
     * Matches on the fragment's "video_type" argument: the home feed uses the empty string, the
     * other tabs use "new" and "hot". first throws if that tab's fragment is not yet in the
     * fragment manager.
     */
    private fun feed(main: MainNewActivity, type: String) = main.supportFragmentManager.fragments
        .filterIsInstance<VideoFragment>().first { it.arguments?.getString("video_type") == type }

    /**
     * Keeps only the video rows, so counts such as 9 and 18 count videos whatever number of ads
     * has been inserted between them.
     */
    private fun VideoFragment.videos() = dataList.filterIsInstance<VideoList>()

    /** The home feed after its second page has loaded. */
    private fun homeWithTwoPages(): VideoFragment {
        val home = feed(launchMain(), "")
        home.scrollToEnd()
        // 18 is the first page of 9 plus a second page of 9.
        waitUntil { home.videos().size == 18 }
        return home
    }

    private fun VideoFragment.scrollToEnd() {
        // A scroll of 100000 pixels overshoots any feed height, so the last row comes into view
        // and the next page is requested. The call does not wait for that page.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).scrollBy(0, 100_000)
    }

    @Test
    fun typeTabsListTheirVideosAndPagesLoadToTheEnd() {
        val main = launchMain()
        val home = feed(main, "")
        // The first page holds titles numbered 1 to 9, with exactly one TTNativeExpressAd placed
        // among them.
        assertEquals((1..9).map { "推荐视频 $it" }, home.videos().map { it.title })
        assertEquals(1, home.dataList.count { it is TTNativeExpressAd })
        assertTrue(texts(main.window.decorView).contains("推荐视频 1"))

        home.scrollToEnd()
        waitUntil { home.videos().size == 18 }
        assertEquals(1, home.dataList.count { it is NativeExpressADView })
        home.scrollToEnd()
        // The third page adds only 6 videos (24 minus 18), which is fewer than a full page. The
        // fourth scroll therefore shows the end text instead of loading more.
        waitUntil { home.videos().size == 24 }
        home.scrollToEnd()
        waitUntil { texts(home.requireView()).contains("没有更多了") }
        assertEquals(24, home.videos().size)
        // The fragment's videos equal DataHelper's list for type "", compared element by element
        // with equals.
        assertEquals(home.videos(), DataHelper.getTypeVideoList(""))

        // the second tab lists the "new" videos
        findText(main.window.decorView, "最新")!!.performClick()
        // Clicking the tab is what makes the "new" feed load, and the ViewPager then shows page
        // index 1.
        val latest = feed(main, "new")
        waitUntil { latest.videos().isNotEmpty() }
        assertEquals("最新视频 1", latest.videos().first().title)
        assertEquals(1, main.findViewById<ViewPager>(R.id.viewPager).currentItem)
    }

    @Test
    fun aScrollThatStopsShowsAnInterstitialAd() {
        val main = launchMain()
        val recyclerView = feed(main, "").requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Counting the dialogs first means the wait only passes on a new dialog, not on one that
        // was already shown at launch.
        val shown = ShadowDialog.getShownDialogs().size
        @Suppress("UNCHECKED_CAST")
        val listeners = RecyclerView::class.java.getDeclaredField("mScrollListeners")
            .apply { isAccessible = true }.get(recyclerView) as List<RecyclerView.OnScrollListener>
        // Calling every registered listener with SCROLL_STATE_IDLE acts as if a scroll had just
        // come to rest, with no real gesture.
        listeners.forEach { it.onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE) }
        waitUntil { ShadowDialog.getShownDialogs().size > shown }
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("广告"))
    }

    @Test
    fun pullToRefreshReloadsTheFirstPage() {
        val home = homeWithTwoPages()
        val layout = home.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        // mListener holds the callback that the fragment registered. Calling onRefresh directly
        // skips the pull gesture.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(layout) as SwipeRefreshLayout.OnRefreshListener
        listener.onRefresh()
        // Both conditions are needed. A count of 9 after 18 shows that the list was replaced
        // rather than appended, and isRefreshing being false shows that the spinner was turned
        // off.
        waitUntil { home.videos().size == 9 && !layout.isRefreshing }
        assertEquals("推荐视频 1", home.videos().first().title)
    }

    @Test
    fun aServerErrorShowsItsMessage() {
        val main = launchMain()
        // the next page of another type is asked for as a person the server does not know
        MMKV.defaultMMKV().encode("person_info", MyInfoBean(uid = "99999", fileDomain = DataHelper.fileUrlPrefix))
        findText(main.window.decorView, "热门")!!.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "用户不存在" }
        assertTrue(feed(main, "hot").dataList.isEmpty())
        // a feed ad that arrives now goes into the empty list
        assertEquals(0, feed(main, "hot").getAdRandomIndex())
    }

    @Test
    fun anAdBoundToAnotherRowMovesThere() {
        val home = homeWithTwoPages()
        val recyclerView = home.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Visits each ad position. With two pages loaded these are the TTNativeExpressAd and the
        // NativeExpressADView.
        for (position in home.dataList.indices.filter { home.dataList[it] !is VideoList }) {
            val ad = home.dataList[position]
            // A TTNativeExpressAd exposes its view through expressAdView, while the other ad type
            // is itself a View.
            val adView = if (ad is TTNativeExpressAd) ad.expressAdView else ad as View
            recyclerView.scrollToPosition(position)
            waitUntil { adView.parent != null }
            // a recycled row of the same kind is bound to the ad while the first row still holds it
            val row = home.adapter.onCreateViewHolder(recyclerView, home.adapter.getItemViewType(position))
            home.adapter.onBindViewHolder(row, position)
            assertSame(row.itemView.findViewById<View>(R.id.list_item_express), adView.parent)
        }
    }

    @Test
    fun aTapOpensThePlayerAtThatVideoWithAdsNotCounted() {
        val home = homeWithTwoPages()
        val recyclerView = home.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // the last video of page 2 comes after both ads
        val position = home.dataList.indexOfLast { it is VideoList }
        recyclerView.scrollToPosition(position)
        waitUntil { recyclerView.findViewHolderForAdapterPosition(position) != null }
        recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        val player = startNext(home.requireActivity(), VideoPlayActivity::class.java)
        // 17 is the zero-based index of the 18th video. That index is only right if the two ads
        // before it are left out of the count.
        assertEquals(17, player.intent.getIntExtra("video_current_position", -1))
        assertEquals("", player.intent.getStringExtra("video_type"))
    }
}
