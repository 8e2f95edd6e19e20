/*
 * Checks the main screen's bottom tabs, the red packet dialog, the back key and the daily task
 * counters, each test starting from launchMain against the StubServer. State lives in MMKV's
 * default instance, under keys such as "Day", "Time", "balance", "hasGetRedPacket" and
 * "person_info", and in the log file read by logs(). Tests therefore seed MMKV before launching,
 * or overwrite it mid-test to reach a path. waitUntil { true } idles the main looper once, so that
 * queued fragment transactions and click handlers run before the assertions.
 */
package com.selsatix.app

import android.graphics.drawable.ColorDrawable
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.selsatix.app.dialog.RedPacketDialog
import com.selsatix.app.model.MyInfoBean
import com.selsatix.app.ui.MainNewActivity
import com.selsatix.app.ui.fragment.FourFragment
import com.selsatix.app.ui.fragment.ThreeFragment
import com.selsatix.app.ui.fragment.TwoFragment
import com.selsatix.app.ui.me.CashoutActivity
import com.selsatix.app.utils.DataHelper
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class MainTabsTest : AppTest() {

    /**
     * The indicator's background must be a ColorDrawable, otherwise the cast throws.
     */
    private fun indicatorColor(main: MainNewActivity, id: Int) =
        (main.findViewById<View>(id).background as ColorDrawable).color

    @Test
    fun tabsSwitchAndIndicatorsFollow() {
        val main = launchMain()
        val white = main.getColor(R.color.white)
        // At launch the first tab's indicator is white. The selected tab shows white and the
        // others show dark_black.
        assertEquals(white, indicatorColor(main, R.id.tv_one_indicator))

        main.findViewById<View>(R.id.tv_two).performClick()
        waitUntil { true }
        val fragments = main.supportFragmentManager.fragments
        assertTrue(fragments.first { it is ThreeFragment }.isVisible)
        assertFalse(fragments.first { it is TwoFragment }.isVisible)
        assertEquals(white, indicatorColor(main, R.id.tv_two_indicator))
        assertEquals(main.getColor(R.color.dark_black), indicatorColor(main, R.id.tv_one_indicator))
        // Opening the tasks tab sets the mBeginTask flag in MMKV.
        assertTrue(MMKV.defaultMMKV().decodeBool("mBeginTask"))
        // the tab's log reaches the log client
        assertTrue(logs().any { "点击任务Tab" in it && DataHelper.personInfo!!.uid in it })

        main.findViewById<View>(R.id.tv_three).performClick()
        waitUntil { true }
        assertTrue(main.supportFragmentManager.fragments.first { it is FourFragment }.isVisible)
        assertEquals(white, indicatorColor(main, R.id.tv_three_indicator))
    }

    @Test
    fun aRecreatedMainScreenKeepsOneOfEachTab() {
        // recreate rebuilds the activity as after a configuration change. The home tab must come
        // back once, not as a restored copy plus a new one.
        val main = recreate(launchMain())
        waitUntil { true }
        assertEquals(1, main.supportFragmentManager.fragments.count { it is TwoFragment })
        assertTrue(main.supportFragmentManager.fragments.first { it is TwoFragment }.isVisible)
        // tabs first opened after the restart show, once each
        main.findViewById<View>(R.id.tv_two).performClick()
        main.findViewById<View>(R.id.tv_three).performClick()
        waitUntil { true }
        val fragments = main.supportFragmentManager.fragments
        assertEquals(1, fragments.count { it is ThreeFragment })
        assertTrue(fragments.first { it is FourFragment }.isVisible)
        assertFalse(fragments.first { it is TwoFragment }.isVisible)
    }

    @Test
    fun theTasksTabOpensWithoutALogClient() {
        val main = launchMain()
        // as when the log client could not be set up
        VideoApplication::class.java.getDeclaredField("logClient").apply { isAccessible = true }.set(null, null)
        main.findViewById<View>(R.id.tv_two).performClick()
        waitUntil { true }
        assertTrue(main.supportFragmentManager.fragments.first { it is ThreeFragment }.isVisible)
    }

    @Test
    fun withoutAStoredProfileTheFeedsAndTheLoggedTapsWork() {
        val main = launchMain()
        // as after a failed profile request; a feed not yet opened then asks for its first page
        MMKV.defaultMMKV().encode("person_info", null as MyInfoBean?)
        findText(main.window.decorView, "热门")!!.performClick()
        waitUntil { true }
        val packet = main.supportFragmentManager.findFragmentByTag("RedPacketDialog") as DialogFragment
        packet.dialog!!.findViewById<View>(R.id.close).performClick()
        // A second dialog is shown under the tag "again" and confirmed, so that both the close log
        // and the claim log are written in the same run.
        RedPacketDialog().show(main.supportFragmentManager, "again")
        waitUntil { true }
        val again = main.supportFragmentManager.findFragmentByTag("again") as DialogFragment
        again.dialog!!.findViewById<View>(R.id.confirm).performClick()
        main.findViewById<View>(R.id.tv_two).performClick()
        waitUntil { true }
        main.findViewById<View>(R.id.sign_now).performClick()
        // The event text is also the assertion message, so a failure names the missing log.
        for (event in listOf("B0101-关闭红包", "用户领取红包", "点击任务Tab", "开始第1天签到任务")) {
            assertTrue(event, logs().any { event in it })
        }
    }

    @Test
    fun theHomeSignButtonOpensTheTasksTab() {
        val main = launchMain()
        val home = main.supportFragmentManager.fragments.first { it is TwoFragment }
        home.requireView().findViewById<View>(R.id.sign).performClick()
        waitUntil { true }
        assertTrue(main.supportFragmentManager.fragments.first { it is ThreeFragment }.isVisible)
        // The sign button records where the tasks tab was opened from under "stat_name".
        assertEquals("SignTaskFromHome", MMKV.defaultMMKV().decodeString("stat_name"))
        assertTrue(logs().any { "点击首页右上角" in it })
    }

    @Test
    fun backPressShowsTheExitHint() {
        val main = launchMain()
        // onKeyDown returning true means the back key was consumed and the activity stays open,
        // showing the hint toast instead.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun resumeOnALaterDayAdvancesASignedDayAndClearsTheCounters() {
        server
        val mmkv = MMKV.defaultMMKV()
        // A last task time 24 hours ago makes the launch count as a later day. Day 2 is marked
        // signed through key "2", so Day advances to 3, and the counters Time, DownLoadTime and
        // TaskNum go to 0.
        mmkv.encode("LastTaskTime", System.currentTimeMillis() - 24 * 3600 * 1000L)
        mmkv.encode("Day", 2)
        mmkv.encode("2", true)
        mmkv.encode("Time", 3)
        mmkv.encode("DownLoadTime", 1)
        mmkv.encode("TaskNum", 4)
        val main = launchMain()
        assertEquals(3, mmkv.decodeInt("Day"))
        assertEquals(0, mmkv.decodeInt("Time"))
        assertEquals(0, mmkv.decodeInt("DownLoadTime"))
        assertEquals(0, mmkv.decodeInt("TaskNum"))

        // videos watched later that day stay through the next resume
        mmkv.encode("Time", 2)
        // This resume comes on the same day as the launch, so Day stays 3 and the Time of 2 set
        // after the launch is kept.
        resume(main)
        assertEquals(3, mmkv.decodeInt("Day"))
        assertEquals(2, mmkv.decodeInt("Time"))
    }

    @Test
    fun resumeOnALaterDayKeepsAnUnsignedDay() {
        server
        val mmkv = MMKV.defaultMMKV()
        mmkv.encode("LastTaskTime", System.currentTimeMillis() - 24 * 3600 * 1000L)
        mmkv.encode("Day", 2)
        mmkv.encode("Time", 3)
        launchMain()
        // Without the "2" flag, Day 2 was not signed, so it stays 2 while Time is still reset to
        // 0.
        assertEquals(2, mmkv.decodeInt("Day"))
        assertEquals(0, mmkv.decodeInt("Time"))
    }

    @Test
    fun resumeOnTheSameDayKeepsTheCounters() {
        server
        val mmkv = MMKV.defaultMMKV()
        mmkv.encode("LastTaskTime", System.currentTimeMillis())
        mmkv.encode("Time", 3)
        launchMain()
        // A last task time of now counts as the same day, so Time keeps its 3.
        assertEquals(3, mmkv.decodeInt("Time"))
    }

    @Test
    fun redPacketClaimAddsToTheBalanceAndOpensCashOut() {
        val main = launchMain()
        main.findViewById<View>(R.id.tv_two).performClick()
        waitUntil { true }
        val dialog = main.supportFragmentManager.findFragmentByTag("RedPacketDialog") as DialogFragment
        dialog.dialog!!.findViewById<View>(R.id.confirm).performClick()
        waitUntil { true }
        // Claiming adds 1 to the balance, which is shown as "1.00元". The dialog is then removed
        // and CashoutActivity is the next activity started.
        assertEquals(1, MMKV.defaultMMKV().decodeInt("balance"))
        assertTrue(MMKV.defaultMMKV().decodeBool("hasGetRedPacket"))
        assertEquals("1.00元", main.findViewById<TextView>(R.id.balance).text.toString())
        assertNull(main.supportFragmentManager.findFragmentByTag("RedPacketDialog"))
        startNext(main, CashoutActivity::class.java)
        assertTrue(logs().any { "用户领取红包" in it })
    }

    @Test
    fun redPacketCloseDismissesItAndItIsNotShownOnceTaken() {
        val main = launchMain()
        val dialog = main.supportFragmentManager.findFragmentByTag("RedPacketDialog") as DialogFragment
        dialog.dialog!!.findViewById<View>(R.id.close).performClick()
        waitUntil { true }
        assertNull(main.supportFragmentManager.findFragmentByTag("RedPacketDialog"))
        // Closing instead of claiming leaves the balance at 0.
        assertEquals(0, MMKV.defaultMMKV().decodeInt("balance"))

        MMKV.defaultMMKV().encode("hasGetRedPacket", true)
        // With hasGetRedPacket true, a MainNewActivity started directly does not show the dialog.
        val again = start(MainNewActivity::class.java)
        assertNull(again.supportFragmentManager.findFragmentByTag("RedPacketDialog"))
    }
}
