// Stand-in for Aliyun SLS's producer client; nothing is sent to the remote service. addLog()
// appends the log as one JSON line (topic, tags, __time__ in seconds, then the contents) to the
// config's persistent file, creating its folder, and answers the callback: code 0 with the
// line's byte count, or a non-zero code with the IOException message.
package com.aliyun.sls.android.producer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

public class LogProducerClient {

    private final LogProducerConfig config;
    private final LogProducerCallback callback;

    public LogProducerClient(LogProducerConfig config, LogProducerCallback callback)
            throws LogProducerException {
        if (config == null) {
            throw new LogProducerException("config is required");
        }
        this.config = config;
        this.callback = callback;
    }

    /**
     * Writes the line and calls the callback synchronously, on the caller's thread, before
     * returning, and ignores flush. The SDK instead queues the log, sends it in batches from its
     * own threads and reports each send to the callback later.
     */
    public synchronized LogProducerResult addLog(Log log, int flush) {
        String reqId = UUID.randomUUID().toString();
        try {
            byte[] line = toJsonLine(log).getBytes(StandardCharsets.UTF_8);
            String path = config.getPersistentFilePath();
            if (path == null) {
                throw new IOException("no persistent file path configured");
            }
            File file = new File(path);
            File parent = file.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("cannot create " + parent);
            }
            try (OutputStream out = new FileOutputStream(file, true)) {
                out.write(line);
            }
            if (callback != null) {
                callback.onCall(0, reqId, null, line.length, line.length);
            }
            return LogProducerResult.LOG_PRODUCER_OK;
        } catch (IOException e) {
            if (callback != null) {
                callback.onCall(LogProducerResult.LOG_PRODUCER_PERSISTENT_ERROR.ordinal(), reqId,
                        e.getMessage(), 0, 0);
            }
            return LogProducerResult.LOG_PRODUCER_PERSISTENT_ERROR;
        }
    }

    private String toJsonLine(Log log) throws IOException {
        try {
            JSONObject obj = new JSONObject();
            obj.put("__topic__", config.getTopic() == null ? "" : config.getTopic());
            JSONObject tags = new JSONObject();
            for (Map.Entry<String, String> tag : config.getTags().entrySet()) {
                tags.put(tag.getKey(), tag.getValue());
            }
            obj.put("__tags__", tags);
            obj.put("__time__", System.currentTimeMillis() / 1000);
            for (Map.Entry<String, String> entry : log.getContent().entrySet()) {
                obj.put(entry.getKey(), entry.getValue() == null ? JSONObject.NULL : entry.getValue());
            }
            return obj.toString() + "\n";
        } catch (JSONException e) {
            throw new IOException(e.getMessage(), e);
        }
    }
}
