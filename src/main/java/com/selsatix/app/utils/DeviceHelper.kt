/*
 * Tests the manufacturer and brand strings the system reports, ignoring case.
 */
package com.selsatix.app.utils

import android.os.Build

object DeviceHelper {
    fun isXiaomi(): Boolean = Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true)

    fun isEssentialPhone(): Boolean = Build.BRAND.contains("essential", ignoreCase = true)
}
