// Stand-in for MMKV's log level enum. Only the names exist; the stand-in MMKV does not log.
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelDebug,
    LevelInfo,
    LevelWarning,
    LevelError,
    LevelNone
}
