// Stand-in for Aliyun SLS's producer settings. It keeps the values the local stand-in client
// uses (endpoint/project/logstore, topic, tags, persistent file path); the batching, buffer,
// thread and file-limit setters are accepted but have no effect.
package com.aliyun.sls.android.producer;

import java.util.LinkedHashMap;
import java.util.Map;

public class LogProducerConfig {

    private final String endpoint;
    private final String project;
    private final String logstore;
    private String topic;
    private final Map<String, String> tags = new LinkedHashMap<>();
    private int persistent;
    private String persistentFilePath;

    /**
     * The SDK keeps accessKeyId and accessKeySecret to sign uploads; this stub drops them.
     */
    public LogProducerConfig(String endpoint, String project, String logstore,
                             String accessKeyId, String accessKeySecret) throws LogProducerException {
        if (endpoint == null || project == null || logstore == null) {
            throw new LogProducerException("endpoint, project and logstore are required");
        }
        this.endpoint = endpoint;
        this.project = project;
        this.logstore = logstore;
    }

    public void setTopic(String topic) { this.topic = topic; }

    public void addTag(String key, String value) { tags.put(key, value); }

    public void setPacketLogBytes(int bytes) { }

    public void setPacketLogCount(int count) { }

    public void setPacketTimeout(int millis) { }

    public void setMaxBufferLimit(int bytes) { }

    public void setSendThreadCount(int count) { }

    /**
     * Only stored: the stub client writes the file whatever this holds, unlike the SDK, which
     * persists logs only when it is 1.
     */
    public void setPersistent(int persistent) { this.persistent = persistent; }

    public void setPersistentFilePath(String path) { this.persistentFilePath = path; }

    public void setPersistentForceFlush(int forceFlush) { }

    public void setPersistentMaxFileCount(int count) { }

    public void setPersistentMaxFileSize(int bytes) { }

    public void setPersistentMaxLogCount(int count) { }

    public String getEndpoint() { return endpoint; }

    public String getProject() { return project; }

    public String getLogstore() { return logstore; }

    public String getTopic() { return topic; }

    public Map<String, String> getTags() { return tags; }

    public int getPersistent() { return persistent; }

    public String getPersistentFilePath() { return persistentFilePath; }
}
