/*
 * Wraps each server call as a suspend function that returns a DataResult instead of throwing. The
 * public calls only pick a path and build the JSON body; post does the request on the IO
 * dispatcher, so callers can run them from main-thread coroutines. Each answer is parsed twice:
 * first as BaseResult to check its status, then as the type the caller asked for.
 */
package com.selsatix.app.data.remote

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.selsatix.app.R
import com.selsatix.app.VideoApplication
import com.selsatix.app.model.ApiException
import com.selsatix.app.model.BaseResult
import com.selsatix.app.model.DataResult
import com.selsatix.app.model.MyInfoBean
import com.selsatix.app.model.ServiceException
import com.selsatix.app.model.UserInfo
import com.selsatix.app.model.VideoListInfo
import com.selsatix.app.utils.DataHelper
import com.selsatix.app.utils.fromJson
import com.selsatix.app.utils.jsonObjectToBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

/**
 * The app's server calls. Each posts a JSON body to the server named by R.string.base_url and
 * answers Success with the parsed body, or Error: an ApiException when the server's status is not
 * "1", a ServiceException for an HTTP failure, or the I/O or parse exception itself.
 */
object DataRepository {

    /**
     * One client is shared by all calls, so OkHttp can reuse connections across them.
     */
    private val client = OkHttpClient()
    private val gson = Gson()

    suspend fun getPersonInfo(androidId: String): DataResult<MyInfoBean> =
        post("api/person_info", jsonObjectToBody("android_id" to androidId))

    suspend fun getVideoList(uid: String, page: Int, type: String): DataResult<VideoListInfo> =
        post("api/video_list", jsonObjectToBody("uid" to uid, "page" to page, "type" to type))

    /**
     * The profile of the person stored under "person_info".
     */
    suspend fun getUserInfo(): DataResult<UserInfo> =
        post("api/user_info", jsonObjectToBody("uid" to DataHelper.personInfo?.uid))

    suspend fun unlockVideo(id: String, uid: String): DataResult<JsonObject> =
        post("api/unlock_video", jsonObjectToBody("id" to id, "uid" to uid))

    suspend fun unlockVip(uid: String, statName: String, taskName: String, eventName: String): DataResult<JsonObject> =
        post(
            "api/unlock_vip",
            jsonObjectToBody("uid" to uid, "stat_name" to statName, "task_name" to taskName, "event_name" to eventName)
        )

    /**
     * Inline with a reified T so the requested type reaches Gson at run time. Any Exception thrown
     * inside, including the ApiException and ServiceException thrown below, is caught and returned
     * as DataResult.Error.
     */
    private suspend inline fun <reified T : Any> post(path: String, body: RequestBody): DataResult<T> =
        withContext(Dispatchers.IO) {
            try {
                val url = VideoApplication.context.getString(R.string.base_url) + path
                // use closes the response and its body on every path, including the throws below.
                client.newCall(Request.Builder().url(url).post(body).build()).execute().use { response ->
                    if (!response.isSuccessful) throw ServiceException("HTTP ${response.code}")
                    // The body can be read only once, so it is kept as text to be parsed twice.
                    val json = response.body!!.string()
                    val result = gson.fromJson<BaseResult>(json)
                    // For example, a body with status "0" becomes Error(ApiException(err_code,
                    // err_msg)), and T is never parsed.
                    if (result.status != "1") throw ApiException(result.err_code, result.err_msg)
                    DataResult.Success(gson.fromJson<T>(json))
                }
            } catch (e: Exception) {
                DataResult.Error(e)
            }
        }
}
