// Stand-in for the com.qq.e ad SDK (not the real one), written from this app's callers.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import stub.ads.StubAdViews;

/**
 * Holds the grey "广告" block. render() answers onRenderSuccess(this); the first attach to a window
 * reports onADExposure(this); tapping it reports onADClicked(this).
 */
public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        TextView ad = StubAdViews.placeholder(context, StubAdViews.FEED_HEIGHT_PX);
        ad.setOnClickListener(v -> StubAdViews.post(() -> listener.onADClicked(this)));
        addView(ad);
        StubAdViews.onFirstAttach(this, () -> StubAdViews.post(() -> listener.onADExposure(this)));
    }

    public void render() {
        StubAdViews.post(() -> listener.onRenderSuccess(this));
    }

    public void destroy() {
        removeAllViews();
    }
}
