/*
 * Context and Activity extensions that measure the screen, status bar, action bar and navigation
 * bar, switch fullscreen window flags, and convert between px, dp and sp. getNavMenuHeight
 * combines isNavMenuExist, the system navigation_bar_height dimen and, when that dimen is missing,
 * the gap between getRealScreenSize height and getScreenHeight. getRealScreenSize keeps two
 * file-level caches, one per orientation, which doGetRealScreenSize fills lazily. getScreenHeight
 * and getStatusBarHeight take a separate resource path when DeviceHelper.isXiaomi() is true.
 */
package com.selsatix.app.utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Display
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.view.WindowManager

val Context.displayMetrics: DisplayMetrics
    get() = resources.displayMetrics

/**
 * 不包含虚拟导航栏、ActionBar的屏幕宽度
 */
fun Context.getScreenWidth(): Int = displayMetrics.widthPixels

/**
 * 不包含虚拟导航栏、ActionBar的屏幕高度
 */
fun Context.getScreenHeight(): Int {
    // When the gesture setting is on, the system nav height is added back, e.g. heightPixels 2210
    // plus 130 gives 2330.
    val contentHeight = displayMetrics.heightPixels
    return if (DeviceHelper.isXiaomi() && xiaomiNavigationGestureEnabled())
        contentHeight + getResourceNavHeight() else contentHeight
}

/**
 * 系统资源中的虚拟导航栏高度
 * 如果没有则返回-1
 */
private fun Context.getResourceNavHeight(): Int {
    // getIdentifier returns 0 when no such resource exists, which yields -1; getNavMenuHeight
    // checks for a negative value to pick its fallback.
    val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else -1
}

/**
 * 是否有状态栏
 */
fun Context.hasStatusBar(): Boolean {
    // A context that is not an Activity always counts as having a status bar.
    return !(this is Activity && this.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN == WindowManager.LayoutParams.FLAG_FULLSCREEN)
}

/**
 * 真实屏幕尺寸[宽，高]
 */
fun Context.getRealScreenSize(): IntArray {
    // On Essential phones at Android O (API 26) and above the cache is skipped and the size is measured on
    // every call.
    return if (DeviceHelper.isEssentialPhone() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) doGetRealScreenSize()
    else if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) //横屏
        // A result is cached only when its shape matches the orientation, so a portrait-shaped
        // measurement taken mid-rotation is returned but not stored, and the next call measures
        // again.
        sLandscapeRealSizeCache ?: doGetRealScreenSize().also { if (it[0] > it[1]) sLandscapeRealSizeCache = it }
    else //竖屏
        sPortraitRealSizeCache ?: doGetRealScreenSize().also { if (it[0] < it[1]) sPortraitRealSizeCache = it }
}

/**
 * Process-wide and shared by every Context; in this file they are only ever set, never cleared.
 */
private var sPortraitRealSizeCache: IntArray? = null
private var sLandscapeRealSizeCache: IntArray? = null

/**
 * Starts from DisplayMetrics, then tries the raw size and then the real size; each later stage
 * that succeeds overwrites the earlier values, and one that throws keeps them.
 */
private fun Context.doGetRealScreenSize(): IntArray {
    var widthPixels: Int
    var heightPixels: Int
    val ret = intArrayOf(0, 0)
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val defaultDisplay = windowManager.defaultDisplay
    val dm = DisplayMetrics()
    defaultDisplay.getMetrics(dm)
    widthPixels = dm.widthPixels
    heightPixels = dm.heightPixels

    //依次尝试原始尺寸和真实尺寸，失败时保留DisplayMetrics中的值
    try {
        // If the height lookup throws after the width was read, the width keeps its raw value
        // while the height stays from DisplayMetrics.
        val mGetRawW = Display::class.java.getMethod("getRawWidth")
        widthPixels = mGetRawW.invoke(defaultDisplay) as Int
        val mGetRawH = Display::class.java.getMethod("getRawHeight")
        heightPixels = mGetRawH.invoke(defaultDisplay) as Int
    } catch (ignore: Exception) {
    }

    // On success the Point's x and y replace both earlier values.
    try {
        val realSize = Point()
        defaultDisplay.getRealSize(realSize)
        val mGetRealSize = Display::class.java.getMethod("getRealSize", Point::class.java)
        mGetRealSize.invoke(defaultDisplay, realSize)
        widthPixels = realSize.x
        heightPixels = realSize.y
    } catch (ignore: Exception) {
    }

    ret[0] = widthPixels
    ret[1] = heightPixels
    return ret
}

/**
 * 获取ActionBar高度
 */
fun Context.getActionBarHeight(): Int {
    val tv = TypedValue()
    // Returns 0 when the theme does not define actionBarSize; otherwise the dimension is converted
    // with the current density, e.g. 56dp at density 3 gives 168px.
    return if (theme.resolveAttribute(android.R.attr.actionBarSize, tv, true))
        TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
    else 0
}


/**
 * Settings.Global key read by xiaomiNavigationGestureEnabled.
 */
private const val XIAOMI_FULLSCREEN_GESTURE = "force_fsg_nav_bar"

/**
 * 状态栏高度
 */
fun Context.getStatusBarHeight(): Int {
    //小米机型直接读取系统dimen资源
    if (DeviceHelper.isXiaomi()) {
        // Same missing-resource check as getResourceNavHeight, but the fallback here is 0.
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
    try {
        // Reads the resource id from the static field by reflection and parses it; any exception
        // is printed and the method falls through to 0.
        val c = Class.forName("com.android.internal.R\$dimen")
        val obj = c.newInstance()
        val field = c.getField("status_bar_height")
        val x = Integer.parseInt(field.get(obj).toString())
        return if (x > 0) resources.getDimensionPixelSize(x) else 0
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return 0
}

/**
 * Without this name the getter's JVM signature would clash with the getStatusBarHeight extension
 * function.
 */
@get:JvmName("statusBarHeight")
val Context.statusBarHeight: Int
    get() = getStatusBarHeight()

/**
 * 虚拟导航栏高度
 * 如果没有则返回0
 */
fun Context.getNavMenuHeight(): Int {
    // Returns 0 at once when a hardware menu or back key exists.
    if (!this.isNavMenuExist()) return 0
    val navHeight = getResourceNavHeight()
    // Fallback when the dimen is missing: real height minus screen height, e.g. 2340 - 2210 = 130.
    return if (navHeight < 0) getRealScreenSize()[1] - getScreenHeight() else navHeight
}

/**
 * 设置全屏显示
 */
fun Activity.setFullScreen() {
    val window = window
    // FULLSCREEN hides the status bar; cancelFullScreen clears both flags.
    window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
}

/**
 * 取消全屏显示
 */
fun Activity.cancelFullScreen() {
    val window = window
    window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
}

/**
 * 是否全屏模式
 */
fun Activity.isFullScreen(): Boolean =
    this.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN == WindowManager.LayoutParams.FLAG_FULLSCREEN

/**
 * The default 0 means that when the key is absent, this reports false.
 */
fun Context.xiaomiNavigationGestureEnabled(): Boolean {
    //小米全面屏手势操作
    return Settings.Global.getInt(contentResolver, XIAOMI_FULLSCREEN_GESTURE, 0) != 0
}

/**
 * 虚拟导航栏是否存在
 */
fun Context.isNavMenuExist(): Boolean {
    // A navigation bar is assumed only when there is neither a permanent menu key nor a hardware
    // back key.
    val hasMenuKey = ViewConfiguration.get(this).hasPermanentMenuKey()
    val hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)
    return !hasMenuKey && !hasBackKey
}

/**
 * Convert Pixel to DP
 *
 * @param pxValue value of px
 * @return value of dp
 */
fun Context.px2dp(pxValue: Float): Int {
    val scale = resources.displayMetrics.density
    // Adding 0.5 before truncation rounds non-negative results to the nearest integer, e.g. 100px
    // at density 2.75 gives 36.36 + 0.5, then 36.
    return (pxValue / scale + 0.5f).toInt()
}

/**
 * Convert DP to Pixel
 *
 * @param dpValue value of dp
 * @return value of px
 */
fun Context.dp2px(dpValue: Float): Int {
    val scale = resources.displayMetrics.density
    return (dpValue * scale + 0.5f).toInt()
}

/**
 * Convert Pixel to SP
 *
 * @param pxValue value of px
 * @return value of sp
 */
fun Context.px2sp(pxValue: Float): Int {
    // scaledDensity includes the user's font scale, e.g. density 3 with font scale 1.15 gives
    // 3.45, so 14sp becomes 48.3 + 0.5, then 48px.
    val fontScale = resources.displayMetrics.scaledDensity
    return (pxValue / fontScale + 0.5f).toInt()
}

/**
 * Convert SP to Pixel
 *
 * @param spValue value of sp
 * @return value of px
 */
fun Context.sp2px(spValue: Float): Int {
    val fontScale = resources.displayMetrics.scaledDensity
    return (spValue * fontScale + 0.5f).toInt()
}
