/*
 * Walks the launch path that launchMain follows and records each screen on the way: the splash,
 * the home screen once any text contains "视频", then the tasks and me tabs. GraphicsMode NATIVE
 * makes Robolectric draw real pixels, so the saved PNGs show the layout. The texts of any dialogs
 * shown over the home screen are printed as well.
 */
package com.selsatix.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.selsatix.app.ui.MainNewActivity
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

/**
 * The start command (README): the app from its launcher, printing the text of each screen it
 * reaches and saving a PNG of it under target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {

    @Test
    fun start() {
        val splash = launch()
        show("splash", splash)
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        val main = startNext(splash, MainNewActivity::class.java)
        // Waits for visible feed text rather than a video count, so the screenshot shows a home
        // screen that has been filled in.
        waitUntil { texts(main.window.decorView).any { it.contains("视频") } }
        ShadowDialog.getShownDialogs().forEach { println("== dialog over it: " + texts(it.window!!.decorView)) }
        show("home", main)
        for ((tab, name) in listOf(R.id.tv_two to "tasks", R.id.tv_three to "me")) {
            main.findViewById<View>(tab).performClick()
            waitUntil { true }
            show(name, main)
        }
    }

    private fun show(name: String, activity: Activity) {
        val root = activity.window.decorView
        println("== $name (${activity.javaClass.simpleName})")
        texts(root).forEach { println("  $it") }
        // createBitmap throws on a width or height of 0, so the decor view must already have been
        // laid out.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png")
        // target/screens is created relative to the working directory if it does not exist yet.
        file.parentFile.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  saved ${file.path}")
    }
}
