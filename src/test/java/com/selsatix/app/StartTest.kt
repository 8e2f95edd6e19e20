/*
 * Launches the app through its splash screen and checks the saved person record (a uid, and the
 * server's files/ URL), then opens the main screen and checks that it saves the same uid and uses
 * that URL as its file prefix.
 */
package com.selsatix.app

import com.selsatix.app.model.MyInfoBean
import com.selsatix.app.ui.MainNewActivity
import com.selsatix.app.utils.DataHelper
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

class StartTest : AppTest() {

    @Test
    fun launcherStoresPersonInfoThenOpensMainScreen() {
        val splash = launch()
        val person = DataHelper.personInfo!!
        assertTrue(person.uid.isNotEmpty())
        assertEquals(server.baseUrl() + "files/", person.fileDomain)

        // MainNewActivity fetches it again and stores what fastjson parses
        MMKV.defaultMMKV().encode("person_info", MyInfoBean())
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        startNext(splash, MainNewActivity::class.java)
        waitUntil { DataHelper.personInfo!!.uid.isNotEmpty() }
        assertEquals(person.uid, DataHelper.personInfo!!.uid)
        assertEquals(person.fileDomain, DataHelper.fileUrlPrefix)
    }
}
