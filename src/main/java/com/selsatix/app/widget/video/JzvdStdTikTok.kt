package com.selsatix.app.widget.video

import android.content.Context
import android.util.AttributeSet
import cn.jzvd.JzvdStd

/**
 * The player of a video page.
 */
class JzvdStdTikTok(context: Context, attrs: AttributeSet?) : JzvdStd(context, attrs)
