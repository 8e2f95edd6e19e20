// Stand-in for Aliyun SLS's addLog result codes. The stand-in client only answers OK or
// PERSISTENT_ERROR (the log could not be written to the local file).
package com.aliyun.sls.android.producer;

public enum LogProducerResult {
    LOG_PRODUCER_OK,
    LOG_PRODUCER_PERSISTENT_ERROR;

    public boolean isLogProducerResultOk() {
        return this == LOG_PRODUCER_OK;
    }
}
