// Stand-in for the com.qq.e ad SDK (not the real one), written from this app's callers.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import stub.ads.StubAdViews;

/**
 * loadAD puts the grey "广告" block inside this view, then reports onADReceive. The block reports
 * onADExposure once when first attached to a window; tapping it reports onADClicked.
 */
public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void loadAD() {
        StubAdViews.post(() -> {
            TextView ad = StubAdViews.placeholder(getContext(), StubAdViews.FEED_HEIGHT_PX);
            ad.setOnClickListener(v -> StubAdViews.post(listener::onADClicked));
            StubAdViews.onFirstAttach(ad, () -> StubAdViews.post(listener::onADExposure));
            removeAllViews();
            addView(ad);
            listener.onADReceive();
        });
    }

    public void destroy() {
        removeAllViews();
    }
}
