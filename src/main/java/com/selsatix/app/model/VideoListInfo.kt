/*
 * Wraps the JSON "list" array of VideoList entries, which stays empty when the key is absent.
 */
package com.selsatix.app.model

import com.google.gson.annotations.SerializedName

data class VideoListInfo(
    @SerializedName("list")
    val list: List<VideoList> = ArrayList()
)
