// Stand-in for Walle's channel reader. It opens the installed APK, finds the ZIP
// end-of-central-directory record to get the central directory offset, checks for the APK
// Signing Block that ends right there ("APK Sig Block 42" magic preceded by the block size),
// walks its ID/value pairs (uint64 length, uint32 id, value) and parses the value of ID
// 0x71777777 as a UTF-8 JSON object. Any missing piece or read error gives null.
package com.meituan.android.walle;

import android.content.Context;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class WalleChannelReader {

    private static final int CHANNEL_ID = 0x71777777;
    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final int EOCD_MIN_SIZE = 22;
    private static final byte[] MAGIC = "APK Sig Block 42".getBytes(StandardCharsets.US_ASCII);

    public static ChannelInfo getChannelInfo(Context context) {
        try {
            String path = context.getApplicationInfo().sourceDir;
            if (path == null || !new File(path).isFile()) {
                return null;
            }
            String json = readChannelJson(new File(path));
            if (json == null) {
                return null;
            }
            JSONObject obj = new JSONObject(json);
            String channel = null;
            Map<String, String> extra = new LinkedHashMap<>();
            Iterator<String> keys = obj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if ("channel".equals(key)) {
                    channel = obj.getString(key);
                } else {
                    extra.put(key, obj.getString(key));
                }
            }
            return new ChannelInfo(channel, extra);
        } catch (Exception e) {
            return null;
        }
    }

    private static String readChannelJson(File apk) throws IOException {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long length = file.length();
            if (length < EOCD_MIN_SIZE) {
                return null;
            }
            // The EOCD record sits at the end, followed by a comment of at most 65535 bytes.
            int tailSize = (int) Math.min(length, EOCD_MIN_SIZE + 0xFFFF);
            ByteBuffer tail = read(file, length - tailSize, tailSize);
            int eocd = -1;
            for (int i = tailSize - EOCD_MIN_SIZE; i >= 0; i--) {
                if (tail.getInt(i) == EOCD_SIGNATURE) {
                    eocd = i;
                    break;
                }
            }
            if (eocd < 0) {
                return null;
            }
            long cdOffset = tail.getInt(eocd + 16) & 0xFFFFFFFFL;
            if (cdOffset < 32 || cdOffset > length) {
                return null;
            }

            // Block footer: uint64 size, then the 16-byte magic, ending at the central directory.
            ByteBuffer footer = read(file, cdOffset - 24, 24);
            for (int i = 0; i < 16; i++) {
                if (footer.get(8 + i) != MAGIC[i]) {
                    return null;
                }
            }
            long blockSize = footer.getLong(0);
            // The size counts everything after the leading uint64 size field.
            long blockStart = cdOffset - blockSize - 8;
            if (blockSize < 24 || blockStart < 0) {
                return null;
            }
            int pairsSize = (int) (blockSize - 24);
            ByteBuffer pairs = read(file, blockStart + 8, pairsSize);
            while (pairs.remaining() >= 12) {
                long pairLength = pairs.getLong();
                if (pairLength < 4 || pairLength > pairs.remaining()) {
                    return null;
                }
                int id = pairs.getInt();
                int valueLength = (int) (pairLength - 4);
                if (id == CHANNEL_ID) {
                    byte[] value = new byte[valueLength];
                    pairs.get(value);
                    return new String(value, StandardCharsets.UTF_8);
                }
                pairs.position(pairs.position() + valueLength);
            }
            return null;
        }
    }

    private static ByteBuffer read(RandomAccessFile file, long offset, int size) throws IOException {
        byte[] bytes = new byte[size];
        file.seek(offset);
        file.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
