package com.selsatix.app.model

/**
 * The outcome of an ad playback: it either finished or was skipped.
 */
enum class AdState {
    COMPLETE, // 播放完成
    SKIPPED // 跳过广告
}
