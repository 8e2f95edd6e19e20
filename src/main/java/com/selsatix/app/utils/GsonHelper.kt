/*
 * Lets callers write gson.fromJson<T>(json), taking the class from the reified type.
 */
package com.selsatix.app.utils

import com.google.gson.Gson

inline fun <reified T> Gson.fromJson(json: String): T =
    fromJson(json, T::class.java)
