/*
 * Shows short toasts; showToastIn is the plain-function form for calls from Java.
 */
package com.selsatix.app.utils

import android.content.Context
import android.widget.Toast

fun Context.showToast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

@JvmName("showToastIn")
fun showToast(context: Context, msg: String) = context.showToast(msg)
