/*
 * Minimal video entry: a privacy flag and a picture, both string-typed.
 */
package com.selsatix.app.model

import com.google.gson.annotations.SerializedName

data class Video(
    @SerializedName("is_private")
    val isPrivate: String = "",
    @SerializedName("picture")
    val picture: String = ""
)
