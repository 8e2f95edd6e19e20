package com.selsatix.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selsatix.app.ui.MainNewActivity
import com.selsatix.app.utils.DataHelper
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import java.io.File
import java.net.URI
import java.util.concurrent.TimeUnit

/**
 * Runs the app as a person does: from the manifest's launcher, against the server stand-in on the
 * port of R.string.base_url, waiting for the app's background work to land on the main thread.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    private val controllers = mutableListOf<ActivityController<*>>()

    val app: VideoApplication get() = RuntimeEnvironment.getApplication() as VideoApplication

    val server: StubServer
        get() = startedServer ?: StubServer(URI(app.getString(R.string.base_url)).port, File("stubs/server/data.json"))
            .also { it.start(); startedServer = it }

    /** Idles the main looper until condition holds, letting real background threads finish. */
    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }

    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { controllers += it }.setup().get()

    /** Recreates activity as after a configuration change; returns the new instance. */
    fun <T : Activity> recreate(activity: T): T {
        @Suppress("UNCHECKED_CAST")
        return (controllers.first { it.get() === activity } as ActivityController<T>).recreate().get()
    }

    /** Pauses activity and resumes it, as when the person comes back to it. */
    fun resume(activity: Activity) {
        controllers.first { it.get() === activity }.pause().resume()
    }

    /** Starts the launcher activity and waits until it has stored the person info. */
    fun launch(): Activity {
        server
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activity = start(Class.forName(intent.component!!.className) as Class<Activity>, intent)
        waitUntil { DataHelper.personInfo != null }
        return activity
    }

    /** From the launcher to the main screen after the splash countdown, its home feed loaded. */
    fun launchMain(): MainNewActivity {
        val splash = launch()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        val main = startNext(splash, MainNewActivity::class.java)
        waitUntil { DataHelper.getTypeVideoList("").isNotEmpty() }
        return main
    }

    /** Builds the activity last started from from, which must be of class type. */
    fun <T : Activity> startNext(from: Activity, type: Class<T>): T {
        val intent: Intent? = shadowOf(from).nextStartedActivity
        assertNotNull("no activity started", intent)
        check(intent!!.component!!.className == type.name) { "started ${intent.component}" }
        return start(type, intent)
    }

    /** The texts of the shown TextViews under view, in layout order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /** Taps the shown view with this text in the latest dialog (an ad's close or download bar). */
    fun tapInDialog(text: String) {
        val dialog = ShadowDialog.getLatestDialog()!!
        findText(dialog.window!!.decorView, text)!!.performClick()
        waitUntil { true }
    }

    /** The log client's records, one map a log. */
    fun logs(): List<String> = File(app.filesDir, "slog.data").takeIf { it.exists() }?.readLines() ?: emptyList()

    @After
    fun closeActivities() {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    companion object {
        private var startedServer: StubServer? = null
    }
}
