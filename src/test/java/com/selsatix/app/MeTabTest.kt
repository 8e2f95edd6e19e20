/*
 * Opens the me tab (FourFragment) after seeding a balance of 3 and a known cache size. It checks
 * the labels against DataHelper.personInfo and those seeded values, clears the cache, then follows
 * the withdrawal button to CashoutActivity.
 */
package com.selsatix.app

import android.view.View
import android.widget.TextView
import com.selsatix.app.ui.fragment.FourFragment
import com.selsatix.app.ui.me.CashoutActivity
import com.selsatix.app.utils.DataHelper
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.File

class MeTabTest : AppTest() {

    @Test
    fun theMeTabShowsThePersonBalanceCacheAndVersion() {
        val main = launchMain()
        MMKV.defaultMMKV().encode("balance", 3)
        // The cache is emptied first so that its size is exactly the 2048 bytes written next,
        // which shows as 2.00 KB (2048 / 1024). String.format uses the default locale's decimal
        // separator, as the screen does.
        app.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        File(app.cacheDir, "images/a.bin").apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(2048))
        main.findViewById<View>(R.id.tv_three).performClick()
        waitUntil { true }
        val me = main.supportFragmentManager.fragments.first { it is FourFragment }.requireView()
        fun text(id: Int) = me.findViewById<TextView>(id).text.toString()
        val person = DataHelper.personInfo!!
        assertEquals(person.nickname, text(R.id.nickname))
        assertEquals("ID: ${person.uid}", text(R.id.identity))
        assertEquals(person.sign, text(R.id.sign))
        assertEquals("3.00元", text(R.id.Withdrawal_number))
        assertEquals("1.0", text(R.id.version_number))
        assertEquals(String.format("%.2f KB", 2.0), text(R.id.cache_size))

        me.findViewById<View>(R.id.clear_cache).performClick()
        // After clearing, a size of 0 is shown in the bytes unit.
        assertEquals(String.format("%.2f bytes", 0.0), text(R.id.cache_size))

        me.findViewById<View>(R.id.Withdrawal).performClick()
        startNext(main, CashoutActivity::class.java)
    }
}
