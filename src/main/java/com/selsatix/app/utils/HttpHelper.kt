/*
 * Builds OkHttp request bodies of type application/json from org.json objects and arrays.
 * jsonObjectOf filters its pairs, and jsonObjectToBody serializes the result into a body.
 */
package com.selsatix.app.utils

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONObject

fun jsonObjectToBody(vararg pairs: Pair<String, Any?>): RequestBody =
    jsonObjectOf(*pairs).toString().toJsonRequestBody()

fun jsonArrayToBody(pairs: List<JSONObject>): RequestBody =
    JSONArray().apply { pairs.forEach { put(it) } }.toString().toJsonRequestBody()

/**
 * 转为json对象。只写入非null、非空字符串、非空列表和数组的值，
 * 可配合[jsonObjectToBody]直接作为http参数
 */
fun jsonObjectOf(vararg pairs: Pair<String, Any?>) = JSONObject().apply {
    pairs.forEach {
        val k = it.first
        // Null values, empty strings and empty lists or arrays leave the key out entirely, e.g.
        // ("page", 1) and ("q", "") give {"page":1}.
        when (val v = it.second) {
            is Int -> put(k, v)
            is Long -> put(k, v)
            is String -> if (v.isNotEmpty()) put(k, v)
            is List<*> -> if (v.isNotEmpty()) put(k, JSONArray().apply { v.forEach { e -> put(e) } })
            null -> {
            }
            is Array<*> -> if (v.isNotEmpty()) put(k, JSONArray().apply { v.forEach { e -> put(e) } })
            else -> put(k, v)
        }
    }
}

/**
 * The media type string parses, so the body always carries a content type of application/json.
 */
fun String.toJsonRequestBody(): RequestBody = toRequestBody("application/json".toMediaTypeOrNull())
