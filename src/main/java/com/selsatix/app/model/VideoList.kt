/*
 * Describes one video together with its author's details, and is Parcelable so it can be passed
 * between Android components.
 */
package com.selsatix.app.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class VideoList(
    @SerializedName("cover_url")
    val coverUrl: String = "",
    val id: String = "",
    @SerializedName("is_private")
    val isPrivate: String = "",
    @SerializedName("like_count")
    val likeCount: String = "",
    val nickname: String = "",
    val title: String = "",
    @SerializedName("view_count")
    val viewCount: String = "",
    @SerializedName("video_url")
    var videoUrl: String = "",
    val sign: String = "",
    val avatar: String = "",
    val gender: String = ""
) : Parcelable
