// Stand-in for the com.qq.e ad SDK (not the real one), written from this app's callers.
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTADManager {
    private static final GDTADManager INSTANCE = new GDTADManager();

    private Context context;
    private String appId;

    private GDTADManager() {
    }

    public static GDTADManager getInstance() {
        return INSTANCE;
    }

    /** Only keeps the values; the ad classes work without this call. */
    public void initWith(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }
}
