/*
 * Extension helpers for views, activities and the app bar, each working only on its receiver with
 * no shared state. Background helpers that cast to GradientDrawable need the view's current
 * background to be one, and they change that drawable in place. App bar helpers reach
 * AppBarLayout.Behavior through the coordinator's layout params.
 */
package com.selsatix.app.utils

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.google.android.material.appbar.AppBarLayout

/**
 * 给View设置背景之后会导致内边距失效
 *
 * @param drawable 背景
 */
private fun View.setBackgroundKeepingPadding(drawable: Drawable) {

    // Padding is saved first because setting a background can replace the view's padding with the
    // drawable's own, and restoring it keeps the spacing unchanged.
    val padding = intArrayOf(paddingLeft, paddingTop, paddingRight, paddingBottom)
    ViewCompat.setBackground(this, drawable)
    setPadding(padding[0], padding[1], padding[2], padding[3])
}

/**
 * 给View设置背景之后会导致内边距失效
 *
 * @param backgroundResId 背景的资源Id
 */
fun View.setBackgroundKeepingPadding(@DrawableRes backgroundResId: Int) {

    // If the id resolves to no drawable, the function returns and the current background stays.
    val drawable = ContextCompat.getDrawable(context, backgroundResId) ?: return
    setBackgroundKeepingPadding(drawable)
}


fun TextView.setTextWithDrawable(
    @DrawableRes left: Int? = null,
    @DrawableRes top: Int? = null,
    @DrawableRes right: Int? = null,
    @DrawableRes bottom: Int? = null
) {
    // A null id gives a null drawable, so that side is cleared; for example,
    // setTextWithDrawable(left = id) leaves only a left icon.
    val leftDrawable =
        if (left == null) null else ContextCompat.getDrawable(context, left)
    val topDrawable =
        if (top == null) null else ContextCompat.getDrawable(context, top)
    val rightDrawable =
        if (right == null) null else ContextCompat.getDrawable(context, right)
    val bottomDrawable =
        if (bottom == null) null else ContextCompat.getDrawable(context, bottom)

    this.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, topDrawable, rightDrawable, bottomDrawable)

}


fun AppBarLayout.coordinatorScrollToTop() {
    // Obtain the appbar behavior:
    val behavior = getAppBarBehavior()
    // Reset the appbar offset if it's not fully expanded:
    behavior?.let {
        // Only a nonzero offset, meaning the bar is partly collapsed, is written back to 0, which
        // fully expands it; a null behavior does nothing.
        it.topAndBottomOffset.takeUnless { it == 0 }?.let {
            behavior.topAndBottomOffset = 0
        }
    }
}

/**
 * Null when the bar's params are not CoordinatorLayout params or its behavior is not an
 * AppBarLayout.Behavior.
 */
fun AppBarLayout.getAppBarBehavior() =
    ((layoutParams as? CoordinatorLayout.LayoutParams)?.behavior) as? AppBarLayout.Behavior


// 给视图设置形状纯色
fun View.setShapeBackgroundColor(colorInt: Int) {
    // Throws ClassCastException unless the background is a GradientDrawable.
    val bg = this.background as GradientDrawable
    bg.setColor(colorInt)
}

/**
 * 给视图设置渐变色
 */
inline fun View.setGradientColor(colors: IntArray) {
    val bg = this.background as GradientDrawable
    bg.gradientType = GradientDrawable.LINEAR_GRADIENT
    bg.colors = colors
    this.background = bg
}

// 给文本字设置纯色
inline fun TextView.setTextIntColor(colorInt: Int) {
    this.setTextColor(colorInt)
}

/**
 * 给视图设置圆角
 * @param radius Float
 */
fun View.setGradientRadius(radius: Float) {
    // The gradient type is reset to linear along with the radius.
    val bg = this.background as GradientDrawable
    bg.gradientType = GradientDrawable.LINEAR_GRADIENT
    bg.cornerRadius = radius
    this.background = bg
}


fun AppBarLayout.isScrolling(isDataEmpty: Boolean) {
    val mAppBarChild = getChildAt(0)
    val params = mAppBarChild.layoutParams as AppBarLayout.LayoutParams
    if (isDataEmpty) {
        // Flags 0 pin the first child in place; SCROLL_FLAG_SCROLL lets it scroll away with the
        // content.
        params.scrollFlags = 0
    } else {
        params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
    }
    // Assigning the params back requests a new layout so the flag change takes effect.
    mAppBarChild.layoutParams = params
}


fun Activity.showSoftInput() {
    // Nothing happens unless some view has focus, and the keyboard is shown for that view.
    currentFocus?.apply {
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        manager?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}

fun Activity.hideSoftInput() {
    val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    // The decor view's token is used, so hiding works even with no focused view.
    manager?.hideSoftInputFromWindow(window.decorView.windowToken, 0)
}

fun Activity.toggleSoftInput() {
    currentFocus?.apply {
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        manager?.toggleSoftInput(0, 0)
    }
}

fun Context.toolBarPadding(viewGroup: ViewGroup) {
    // The statusBarHeight value is both added to the group's height and used as its top padding;
    // the other padding sides keep their values.
    val statusHeight: Int = statusBarHeight
    viewGroup.apply {
        val params = layoutParams
        params.height += statusHeight
        setPadding(
            paddingLeft,
            statusHeight,
            paddingRight,
            paddingBottom
        )

    }
}
