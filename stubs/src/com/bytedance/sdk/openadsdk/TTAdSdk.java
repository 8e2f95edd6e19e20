// Stand-in for the com.bytedance.sdk.openadsdk ad SDK (not the real one), written from this app's callers.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    /** Does nothing; the manager works without this call. */
    public static void init(Context ctx, TTAdConfig cfg) {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
