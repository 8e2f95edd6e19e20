// Stand-in for the com.qq.e ad SDK (not the real one), written from this app's callers.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import stub.ads.StubAdViews;

/**
 * loadAD answers onADReceive. show() puts up a dialog with the grey "广告" block (tap =
 * onADClicked) and "关闭" (or back), which dismisses and reports onADClosed. destroy() just
 * dismisses.
 */
public class UnifiedInterstitialAD {
    private final Activity activity;
    private final UnifiedInterstitialADListener listener;
    private Dialog dialog;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAD() {
        StubAdViews.post(listener::onADReceive);
    }

    public void show() {
        TextView ad = StubAdViews.placeholder(activity, StubAdViews.DIALOG_AD_HEIGHT_PX);
        ad.setOnClickListener(v -> StubAdViews.post(listener::onADClicked));
        TextView close = StubAdViews.button(activity, "关闭", StubAdViews.CLOSE_BG);
        Dialog shown = StubAdViews.dialog(activity, false, ad, close);
        close.setOnClickListener(v -> close(shown));
        shown.setOnCancelListener(d -> close(shown));
        dialog = shown;
        shown.show();
        StubAdViews.post(() -> {
            listener.onADOpened();
            listener.onADExposure();
        });
    }

    private void close(Dialog shown) {
        shown.dismiss();
        StubAdViews.post(listener::onADClosed);
    }

    public void destroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
