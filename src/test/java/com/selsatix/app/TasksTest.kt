/*
 * Robolectric tests for the tasks tab, the reward-ad screen and cash-out, driven by view clicks
 * and dialog taps. They check the shown text, MMKV values and the events the stub server received.
 * Tests that need a given day or amount of progress write MMKV keys such as Day, Time,
 * DownLoadTime and balance before the screens open. The assertions show that those keys feed the
 * targets, counters and balance on screen. tasksTab opens the main screen on the tasks tab, and
 * tasksView and text read views out of the ThreeFragment shown there.
 */
package com.selsatix.app

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.selsatix.app.ad.AdHelper
import com.selsatix.app.event.WatchVideoEvent
import com.selsatix.app.ui.MainNewActivity
import com.selsatix.app.ui.RewardActivity
import com.selsatix.app.ui.fragment.ThreeFragment
import com.selsatix.app.ui.me.CashoutActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.greenrobot.eventbus.EventBus
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class TasksTest : AppTest() {

    /**
     * Taps tv_two on the main screen, after which the tests expect a ThreeFragment among its
     * fragments.
     */
    private fun tasksTab(): MainNewActivity {
        val main = launchMain()
        main.findViewById<View>(R.id.tv_two).performClick()
        waitUntil { true }
        return main
    }

    /**
     * first throws if no ThreeFragment is attached, and requireView throws if its view does not
     * exist, so a test fails at this lookup when the tasks tab is not up. The view is looked up
     * afresh on each call, so text() reads a rebuilt view too.
     */
    private fun tasksView(main: MainNewActivity) =
        main.supportFragmentManager.fragments.first { it is ThreeFragment }.requireView()

    private fun text(main: MainNewActivity, id: Int) = tasksView(main).findViewById<TextView>(id).text.toString()

    @Test
    fun theTasksTabShowsTheDayTargetsTheSignRowAndTheBalance() {
        val main = tasksTab()
        // With no Day written by this test, the targets are 5 videos and 2 downloads;
        // laterDaysHaveHigherTargets expects 15 and 8 for Day 3.
        assertEquals("(0/5)", text(main, R.id.watch_video_num))
        assertEquals("(0/2)", text(main, R.id.download_num))
        assertEquals("0.00元", text(main, R.id.balance))
        val signRow = tasksView(main).findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(5, signRow.adapter!!.itemCount)
        // The filter keeps only the reward and day labels of the first sign item, so other texts
        // in that item do not affect the check.
        assertEquals(listOf("1元", "第1天"), texts(signRow.getChildAt(0)).filter { it.endsWith("元") || it.startsWith("第") })
        main.findViewById<View>(R.id.Withdrawal).performClick()
        startNext(main, CashoutActivity::class.java)
    }

    @Test
    fun laterDaysHaveHigherTargets() {
        // The bare read runs server's getter before the MMKV write below; its value is unused.
        server
        MMKV.defaultMMKV().encode("Day", 3)
        val main = tasksTab()
        assertEquals("(0/15)", text(main, R.id.watch_video_num))
        assertEquals("(0/8)", text(main, R.id.download_num))
    }

    @Test
    fun aRebuiltTasksViewStillCountsWatchedVideos() {
        val main = tasksTab()
        val tasks = main.supportFragmentManager.fragments.first { it is ThreeFragment }
        // Detaching and reattaching rebuilds the fragment's view, so the event posted below has to
        // update the new view.
        main.supportFragmentManager.beginTransaction().detach(tasks).commitNow()
        main.supportFragmentManager.beginTransaction().attach(tasks).commitNow()
        // The shown count follows the stored Time: writing 1 here gives (1/5) against the day-1
        // target of 5.
        MMKV.defaultMMKV().encode("Time", 1)
        EventBus.getDefault().post(WatchVideoEvent())
        assertEquals("(1/5)", text(main, R.id.watch_video_num))
    }

    @Test
    fun finishingBothTargetsSignsTheDayAndCreditsItsReward() {
        server
        val mmkv = MMKV.defaultMMKV()
        // Day 2 starts with 5 downloads and 9 videos, so a single rewarded ad is what this test
        // expects to finish the day.
        mmkv.encode("Day", 2)
        mmkv.encode("DownLoadTime", 5)
        mmkv.encode("Time", 9)
        mmkv.encode("hasGetRedPacket", true)
        val main = tasksTab()
        // watch_now reads 已完成 because the stored 5 downloads already meet the day's download
        // target.
        assertEquals("已完成", text(main, R.id.watch_now))
        AdHelper.instance.showRewardAd(main)
        waitUntil { true }
        tapInDialog("关闭")
        waitUntil { text(main, R.id.sign_now) == "已签到" }
        // The closed ad raised Time from 9 to 10, which completed day 2. Key "2" now marks the day
        // as signed, and balance holds 2, shown as 2.00元.
        assertEquals(10, mmkv.decodeInt("Time"))
        assertTrue(mmkv.decodeBool("2"))
        assertEquals(2, mmkv.decodeInt("balance"))
        assertEquals("2.00元", text(main, R.id.balance))
        // The second sign item belongs to day 2, and its last text switches to 已签到.
        assertEquals("已签到", texts(tasksView(main).findViewById<RecyclerView>(R.id.recyclerView).getChildAt(1)).last())
        // Signing is also reported to the server as a SignTask event named 完成签到任务.
        waitUntil { server.events().any { it["task_name"] == "SignTask" && it["event_name"] == "完成签到任务" } }
    }

    @Test
    fun aDownloadClickCountsOncePerAdAndTheScreenClosesWithTheAd() {
        val main = tasksTab()
        // Counts the events recorded so far, so that the check below only looks at events sent
        // from this ad.
        val before = server.events().size
        main.findViewById<View>(R.id.watch_now).performClick()
        val reward = startNext(main, RewardActivity::class.java)
        waitUntil { true }
        assertEquals("点击下载试玩1分钟完成任务", ShadowToast.getTextOfLatestToast())
        // Two taps on the same ad's download button raise the stored count only once, to 1. The
        // server still gets two DownloadTask events, and LastTaskTime is set.
        tapInDialog("立即下载")
        tapInDialog("立即下载")
        assertEquals(1, MMKV.defaultMMKV().decodeInt("DownLoadTime"))
        assertTrue(MMKV.defaultMMKV().decodeLong("LastTaskTime") > 0)
        assertEquals("(1/2)", text(main, R.id.download_num))
        waitUntil { server.events().drop(before).count { it["task_name"] == "DownloadTask" } == 2 }
        tapInDialog("关闭")
        // Closing the ad also finishes the RewardActivity.
        assertTrue(reward.isFinishing)

        // the next open takes the other ad network, whose ad itself is the download link
        main.findViewById<View>(R.id.watch_now).performClick()
        val next = startNext(main, RewardActivity::class.java)
        waitUntil { true }
        // Tapping this ad counts the second download, meeting the day-1 target of 2, so watch_now
        // shows 已完成 and mGoDownLoad is stored as false.
        tapInDialog("广告")
        assertEquals(2, MMKV.defaultMMKV().decodeInt("DownLoadTime"))
        assertEquals("已完成", text(main, R.id.watch_now))
        // With a default of true, this passes only when false was actually stored, not when the
        // key is absent.
        assertFalse(MMKV.defaultMMKV().decodeBool("mGoDownLoad", true))
        tapInDialog("关闭")
        assertTrue(next.isFinishing)
    }

    @Test
    fun cashOutUnderTenOpensTheErrorDialogThatLeadsToTheTasks() {
        launch()
        // A balance of 5 shows as 5.00, and the cash-out tap opens the error dialog, found by its
        // tag "dialog".
        MMKV.defaultMMKV().encode("balance", 5)
        val cashout = start(CashoutActivity::class.java)
        assertEquals("5.00", cashout.findViewById<TextView>(R.id.cash).text.toString())
        cashout.findViewById<View>(R.id.cashout).performClick()
        waitUntil { true }
        val dialog = cashout.supportFragmentManager.findFragmentByTag("dialog") as DialogFragment
        dialog.dialog!!.findViewById<View>(R.id.sign_get_money).performClick()
        val main = startNext(cashout, MainNewActivity::class.java)
        // The dialog's button reopens the main screen with CurrentIndex 1.
        assertEquals(1, main.intent.getIntExtra("CurrentIndex", 0))
    }

    @Test
    fun cashOutAsksForTheAccountAndCopiesIt() {
        launch()
        MMKV.defaultMMKV().encode("balance", 12)
        val cashout = start(CashoutActivity::class.java)
        waitUntil { true }
        val amounts = cashout.findViewById<GridView>(R.id.cashout_money)
        val black = cashout.getColor(R.color.black)
        // Item 0 starts with black text; selecting item 2 moves the black text to it, so the
        // colour marks the chosen amount.
        assertEquals(black, amounts.getChildAt(0).findViewById<TextView>(R.id.money).currentTextColor)
        amounts.performItemClick(amounts.getChildAt(2), 2, 2)
        assertEquals(black, amounts.getChildAt(2).findViewById<TextView>(R.id.money).currentTextColor)
        assertFalse(black == amounts.getChildAt(0).findViewById<TextView>(R.id.money).currentTextColor)
        val channels = cashout.findViewById<GridView>(R.id.cashout_channel)
        // Picks channel 1; the account is typed into the wechat field further down.
        channels.performItemClick(channels.getChildAt(1), 1, 1)
        assertEquals(black, channels.getChildAt(1).findViewById<TextView>(R.id.channel).currentTextColor)

        cashout.findViewById<View>(R.id.cashout).performClick()
        // A tap with no account only shows a toast. With an account, a dialog shows it, and its
        // copy button puts the account on the clipboard.
        assertEquals("请输入收款账号", ShadowToast.getTextOfLatestToast())
        cashout.findViewById<EditText>(R.id.wechat).setText("wx-account-1")
        cashout.findViewById<View>(R.id.cashout).performClick()
        waitUntil { true }
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("wx-account-1"))
        tapInDialog(cashout.getString(R.string.copy))
        val clipboard = cashout.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("wx-account-1", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast())

        cashout.findViewById<View>(R.id.back).performClick()
        // Back also returns to the main screen at CurrentIndex 1.
        assertEquals(1, startNext(cashout, MainNewActivity::class.java).intent.getIntExtra("CurrentIndex", 0))
    }
}
