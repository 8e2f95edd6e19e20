// Stand-in for the com.qq.e ad SDK (not the real one), written from this app's callers.
package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

public interface UnifiedBannerADListener {
    void onADReceive();

    void onADExposure();

    void onADClosed();

    void onADClicked();

    void onADLeftApplication();

    void onNoAD(AdError adError);

    void onADOpenOverlay();

    void onADCloseOverlay();
}
