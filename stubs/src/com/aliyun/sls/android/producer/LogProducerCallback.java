// Stand-in for Aliyun SLS's send-result callback. The stand-in client calls it once per addLog.
package com.aliyun.sls.android.producer;

public interface LogProducerCallback {

    void onCall(int resultCode, String reqId, String errorMessage, int logBytes, int compressedBytes);
}
