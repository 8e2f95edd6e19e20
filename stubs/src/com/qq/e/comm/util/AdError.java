// Stand-in for the com.qq.e ad SDK (not the real one), written from this app's callers.
package com.qq.e.comm.util;

/** The stand-in loads never fail, so nothing creates one of these today. */
public class AdError {
    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
