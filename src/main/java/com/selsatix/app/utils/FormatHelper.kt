/*
 * Turns a byte count into text in 1024-based units with a chosen number of decimals.
 */
package com.selsatix.app.utils

/**
 * 文件大小格式化。
 *
 * @param sizeBytes 文件大小，单位byte
 * @param precision 小数点位数
 */
object FormatHelper {
    fun formatSize(sizeBytes: Double, precision: Int): String {
        var len = sizeBytes
        var order = 0

        val unit = arrayOf("bytes", "KB", "MB", "GB", "TB", "PB", "EB", "ZB", "YB")

        // For example, 1536 bytes gives 1.5 KB, printed as "1.50 KB" with precision 2.
        while (len >= 1024.0 && order < unit.size) {
            order++
            len /= 1024
        }

        val format = "%.${precision}f"

        return String.format(format, len) + " " + unit[order]
    }
}
