/*
 * Groups a user's profile with their photo and video lists and counts, as Gson parses them from
 * one JSON object.
 */
package com.selsatix.app.model

import com.google.gson.annotations.SerializedName

/**
 * Counts arrive as strings; missing lists default to empty and a missing user object to a blank
 * User.
 */
data class UserInfo(
    @SerializedName("photo_count")
    val photoCount: String = "",
    @SerializedName("photo_list")
    val photoList: List<Photo> = ArrayList(),
    @SerializedName("status")
    val status: String = "",
    @SerializedName("user")
    val user: User = User(),
    @SerializedName("video_count")
    val videoCount: String = "",
    @SerializedName("video_list")
    val videoList: List<Video> = ArrayList()
)
