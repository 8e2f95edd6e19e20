package com.selsatix.app.utils

import android.provider.Settings
import com.selsatix.app.VideoApplication

object AppHelper {
    /**
     * This device's ANDROID_ID, or "" where the system has none.
     */
    fun getAndroidId(): String =
        Settings.Secure.getString(VideoApplication.context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
