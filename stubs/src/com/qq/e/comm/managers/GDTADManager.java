// Stand-in for the com.qq.e ad SDK (not the real one), written from this app's callers.
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTADManager {
    private static final GDTADManager INSTANCE = new GDTADManager();

    private GDTADManager() {
    }

    public static GDTADManager getInstance() {
        return INSTANCE;
    }

    /** Does nothing; the ad classes work without this call. */
    public void initWith(Context context, String appId) {
    }
}
