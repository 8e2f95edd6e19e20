/*
 * Tests VideoPlayActivity, the paging video player, together with its reward-ad unlock, task
 * counting, and link to the profile and album screens. openPlayer starts the player directly with
 * the two extras that a feed tap sends, and page waits until RecyclerView has bound a position
 * before returning that row. Locked videos, whose isPrivate is "1", have an empty videoUrl.
 * Closing the reward ad dialog leads to an unlock, which the server records and which fills the
 * url into the video entry on DataHelper's list.
 */
package com.selsatix.app

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.jzvd.Jzvd
import com.selsatix.app.model.MyInfoBean
import com.selsatix.app.model.UnlockEvent
import com.selsatix.app.ui.MainNewActivity
import com.selsatix.app.ui.me.ProfileActivity
import com.selsatix.app.ui.video.AlbumActivity
import com.selsatix.app.ui.video.VideoPlayActivity
import com.selsatix.app.utils.DataHelper
import com.selsatix.app.widget.video.JzvdStdTikTok
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.greenrobot.eventbus.EventBus
import org.junit.Test

class PlayerTest : AppTest() {

    /**
     * "video_type" "" picks the home feed, and position is an index into
     * DataHelper.getTypeVideoList("").
     */
    private fun openPlayer(main: MainNewActivity, position: Int): VideoPlayActivity = start(
        VideoPlayActivity::class.java,
        Intent(main, VideoPlayActivity::class.java).putExtra("video_type", "").putExtra("video_current_position", position)
    )

    private fun page(player: VideoPlayActivity, position: Int): View {
        val recyclerView = player.findViewById<RecyclerView>(R.id.recyclerView)
        // Rows are bound on layout, not when the activity starts, so the holder can be null at
        // first.
        waitUntil { recyclerView.findViewHolderForAdapterPosition(position) != null }
        return recyclerView.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun thePlayerPagesAndPlaysAnUnlockedVideo() {
        val main = launchMain()
        val videos = DataHelper.getTypeVideoList("")
        val open = videos.indexOfFirst { it.isPrivate != "1" }
        val player = openPlayer(main, open)
        val video = page(player, open).findViewById<JzvdStdTikTok>(R.id.video)
        assertEquals(videos[open].videoUrl, video.jzDataSource.currentUrl.toString())
        // An unlocked video starts preparing its url at once, and its play button is hidden.
        assertEquals(Jzvd.STATE_PREPARING, video.state)
        assertEquals(View.GONE, page(player, open).findViewById<View>(R.id.play).visibility)

        player.findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(open + 1)
        page(player, open + 1)
        // Both the close button and the back key finish the player.
        player.findViewById<View>(R.id.close).performClick()
        assertTrue(player.isFinishing)
        val again = openPlayer(main, open)
        again.onBackPressed()
        assertTrue(again.isFinishing)
    }

    @Test
    fun closingTheRewardAdUnlocksTheVideoAndPlaysIt() {
        val main = launchMain()
        val videos = DataHelper.getTypeVideoList("")
        val locked = videos.indexOfFirst { it.isPrivate == "1" }
        // A locked video has no url before it is unlocked.
        assertEquals("", videos[locked].videoUrl)
        val player = openPlayer(main, locked)
        page(player, locked).findViewById<View>(R.id.play).apply { assertTrue(isShown) }.performClick()
        waitUntil { true }
        tapInDialog("关闭")
        // The wait reads the entry fetched before the player opened. It passes only if that same
        // entry's videoUrl is filled in.
        waitUntil { videos[locked].videoUrl.isNotEmpty() }
        assertTrue(server.unlockedBy(DataHelper.personInfo!!.uid).contains(videos[locked].id))
        val video = page(player, locked).findViewById<JzvdStdTikTok>(R.id.video)
        waitUntil { video.jzDataSource?.currentUrl?.toString() == videos[locked].videoUrl }
        // After the unlock the url points under the server's video/ path.
        assertTrue(videos[locked].videoUrl.startsWith(server.baseUrl() + "video/"))
        assertEquals(Jzvd.STATE_PREPARING, video.state)
        assertEquals(View.GONE, page(player, locked).findViewById<View>(R.id.play).visibility)
    }

    @Test
    fun anUnlockEventWithoutAStoredProfileIsStillLogged() {
        val main = launchMain()
        openPlayer(main, 0)
        // The profile is cleared after the player opens, so the event is handled with no stored
        // person and must still be logged.
        MMKV.defaultMMKV().encode("person_info", null as MyInfoBean?)
        EventBus.getDefault().post(UnlockEvent("DoTask", "VideoTask", "完成任务"))
        waitUntil { logs().any { "VideoTask" in it && "完成任务" in it } }
    }

    @Test
    fun aRewardVideoWatchedDuringTheTaskCountsOnTheTasksTab() {
        val main = launchMain()
        main.findViewById<View>(R.id.tv_two).performClick()
        waitUntil { true }
        main.findViewById<View>(R.id.go_video).performClick()
        val fromTasks = startNext(main, VideoPlayActivity::class.java)
        // The tasks tab's go_video button opens the player with no_current_position set.
        assertTrue(fromTasks.intent.getBooleanExtra("no_current_position", false))

        val locked = DataHelper.getTypeVideoList("").indexOfFirst { it.isPrivate == "1" }
        val player = openPlayer(main, locked)
        page(player, locked).findViewById<View>(R.id.play).performClick()
        waitUntil { true }
        tapInDialog("关闭")
        waitUntil { server.events().any { it["task_name"] == "VideoTask" && it["event_name"] == "完成任务" } }
        // One unlocked video counts as one watch. Time becomes 1, and the tasks tab shows "(1/5)".
        assertEquals(1, MMKV.defaultMMKV().decodeInt("Time"))
        assertEquals("(1/5)", main.findViewById<TextView>(R.id.watch_video_num).text.toString())
        assertTrue(server.events().any { it["source"] == "unlock_vip" && it["event_name"] == "完成视频解锁" })
        assertTrue(logs().any { "第1天第1次看视频" in it })
    }

    @Test
    fun theAvatarOpensTheProfileAndItsAlbum() {
        val main = launchMain()
        val player = openPlayer(main, 0)
        page(player, 0).findViewById<View>(R.id.avatar).performClick()
        val profile = startNext(player, ProfileActivity::class.java)
        val person = DataHelper.personInfo!!
        waitUntil { profile.findViewById<TextView>(R.id.nickname).text.isNotEmpty() }
        assertEquals(person.nickname, profile.findViewById<TextView>(R.id.nickname).text.toString())
        assertEquals("ID: ${person.uid}", profile.findViewById<TextView>(R.id.identity).text.toString())
        assertEquals(person.sign, profile.findViewById<TextView>(R.id.sign).text.toString())
        val photos = profile.findViewById<TextView>(R.id.album_count).text.toString().toInt()
        val videos = profile.findViewById<TextView>(R.id.video_count).text.toString().toInt()
        assertEquals(photos, profile.findViewById<RecyclerView>(R.id.album_recycler_view).adapter!!.itemCount)
        assertEquals(videos, profile.findViewById<RecyclerView>(R.id.video_recycler_view).adapter!!.itemCount)
        // compoundDrawables is ordered left, top, right, bottom, so index 2 checks that the
        // nickname has a drawable on its right.
        assertTrue(profile.findViewById<TextView>(R.id.nickname).compoundDrawables[2] != null)

        val photoRow = profile.findViewById<RecyclerView>(R.id.album_recycler_view)
        photoRow.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Adapter positions start at 0 and titles count from 1, so tapping photo position 1 opens
        // the album at "2/N".
        assertEquals("2/$photos", startNext(profile, AlbumActivity::class.java).findViewById<TextView>(R.id.title).text.toString())

        profile.findViewById<View>(R.id.album_count).performClick()
        val album = startNext(profile, AlbumActivity::class.java)
        val title = album.findViewById<TextView>(R.id.title)
        assertEquals("1/$photos", title.text.toString())
        album.findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(2, false)
        waitUntil { true }
        // Moving the pager to index 2 updates the title to "3/N", again counted from 1.
        assertEquals("3/$photos", title.text.toString())
    }
}
