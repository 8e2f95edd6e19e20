package com.selsatix.app.http;

/**
 * Answer of a MainHttpUtil call: the server's status code, its message and its info list.
 */
public abstract class HttpCallback {

    public abstract void onSuccess(int code, String msg, String[] info);
}
