/*
 * Parcelable user profile for Gson mapping; the JSON key file_domain maps to fileDomain, and every
 * field defaults to an empty string.
 */
package com.selsatix.app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MyInfoBean(
    val avatar: String = "",
    @SerializedName("file_domain")
    val fileDomain: String = "",
    val gender: String = "",
    val nickname: String = "",
    val sign: String = "",
    val uid: String = "",
    val version: String = ""
) : Parcelable
