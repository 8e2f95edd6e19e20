// Stand-in for Aliyun SLS's producer exception, thrown by the config and client constructors.
package com.aliyun.sls.android.producer;

public class LogProducerException extends Exception {

    public LogProducerException(String message) {
        super(message);
    }
}
