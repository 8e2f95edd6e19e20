// Stand-in for OkGo's POST request. upJson() sets an application/json body; execute() enqueues
// the call on the shared OkHttpClient. convertResponse runs on OkHttp's thread; onSuccess or
// onError is then posted to the main thread. A non-2xx answer, a network failure or an exception
// from convertResponse goes to onError.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostRequest<T> {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final String url;
    private String json = "";

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest<T> upJson(String json) {
        this.json = json;
        return this;
    }

    /**
     * Real OkGo also calls onStart before sending and onFinish after delivering the result; this
     * stub calls only convertResponse and then onSuccess or onError.
     */
    public void execute(final AbsCallback<T> callback) {
        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(json, JSON))
                .build();
        final Handler main = new Handler(Looper.getMainLooper());
        OkGo.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(main, callback, Response.<T>error(0, e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                try {
                    if (!raw.isSuccessful()) {
                        deliverError(main, callback, Response.<T>error(raw.code(),
                                new IOException("HTTP " + raw.code())));
                        return;
                    }
                    T body;
                    try {
                        body = callback.convertResponse(raw);
                    } catch (Throwable t) {
                        deliverError(main, callback, Response.<T>error(raw.code(), t));
                        return;
                    }
                    final Response<T> ok = Response.success(raw.code(), body);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(ok);
                        }
                    });
                } finally {
                    raw.close();
                }
            }
        });
    }

    private static <T> void deliverError(Handler main, final AbsCallback<T> callback,
                                         final Response<T> response) {
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(response);
            }
        });
    }
}
