/*
 * Holds one user's profile as Gson reads it from JSON; every field has a default, so a key missing
 * from the JSON leaves that field an empty string.
 */
package com.selsatix.app.model

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("avatar")
    val avatar: String = "",
    @SerializedName("cover")
    val cover: String = "",
    @SerializedName("gender")
    val gender: String = "",
    @SerializedName("nickname")
    val nickname: String = "",
    @SerializedName("sign")
    val sign: String = "",
    @SerializedName("uid")
    val uid: String = ""
)
