/*
 * Posts JSON bodies through OkGo to paths under R.string.base_url, handing results to callbacks
 * instead of returning them. getMyInfo leaves parsing to the caller's callback. eventReport parses
 * the answer itself with fastjson and passes HttpCallback the status, err_msg and info array.
 */
package com.selsatix.app.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.selsatix.app.R;
import com.selsatix.app.VideoApplication;
import com.selsatix.app.model.MyInfoBean;
import com.selsatix.app.utils.DataHelper;
import com.selsatix.app.utils.HttpHelperKt;

import kotlin.Pair;
import okhttp3.Response;

/**
 * Server calls made through OkGo. Bodies are JSON objects built like DataRepository's.
 */
public class MainHttpUtil {

    /**
     * Read from resources on each call, so the base address is the same one DataRepository uses.
     */
    private static String url(String path) {
        return VideoApplication.context.getString(R.string.base_url) + path;
    }

    /**
     * Fetches the person for this device; the callback parses the answer.
     */
    public static void getMyInfo(String androidId, AbsCallback<MyInfoBean> callback) {
        // jsonObjectOf comes from the Kotlin helper file and is called from Java with kotlin.Pair.
        String body = HttpHelperKt.jsonObjectOf(new Pair<>("android_id", androidId)).toString();
        OkGo.<MyInfoBean>post(url("api/person_info")).upJson(body).execute(callback);
    }

    /**
     * Reports a task event for the person stored under "person_info".
     */
    public static void eventReport(String statName, String taskName, String eventName, final HttpCallback callback) {
        // Null before any person is fetched, and the uid pair then carries null.
        MyInfoBean info = DataHelper.INSTANCE.getPersonInfo();
        String body = HttpHelperKt.jsonObjectOf(
                new Pair<>("uid", info == null ? null : info.getUid()),
                new Pair<>("stat_name", statName),
                new Pair<>("task_name", taskName),
                new Pair<>("event_name", eventName)).toString();
        OkGo.<JSONObject>post(url("api/event_report")).upJson(body).execute(new AbsCallback<JSONObject>() {
            @Override
            public JSONObject convertResponse(Response response) throws Throwable {
                // Runs before onSuccess and parses the whole body as one JSON object.
                return JSON.parseObject(response.body().string());
            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<JSONObject> response) {
                JSONObject result = response.body();
                // getJSONArray gives null when the info key is missing, and that case becomes an
                // empty array, so callbacks always receive an array.
                JSONArray info = result.getJSONArray("info");
                // getIntValue gives 0 when status is absent.
                callback.onSuccess(result.getIntValue("status"), result.getString("err_msg"),
                        info == null ? new String[0] : info.toArray(new String[0]));
            }
        });
    }
}
