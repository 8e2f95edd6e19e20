/*
 * Photo entry from JSON; is_private maps to isPrivate, which is kept as a string.
 */
package com.selsatix.app.model

import com.google.gson.annotations.SerializedName

data class Photo(
    @SerializedName("is_private")
    val isPrivate: String = "",
    @SerializedName("picture")
    val picture: String = ""
)
