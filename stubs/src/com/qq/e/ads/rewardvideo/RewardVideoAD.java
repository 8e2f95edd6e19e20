// Stand-in for the com.qq.e ad SDK (not the real one), written from this app's callers.
package com.qq.e.ads.rewardvideo;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import stub.ads.StubAdViews;

/**
 * loadAD answers onADLoad then onVideoCached. showAD shows a full-screen dialog: tapping the grey
 * "广告" block is the click (onADClick); "关闭" reports onVideoComplete, onReward, dismisses, then
 * onADClose. The context must be an Activity for the dialog to show.
 */
public class RewardVideoAD {
    private final Context context;
    private final RewardVideoADListener listener;
    private boolean closed;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void loadAD() {
        StubAdViews.post(() -> {
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public void showAD() {
        TextView ad = StubAdViews.placeholder(context, 0);
        ad.setOnClickListener(v -> StubAdViews.post(listener::onADClick));
        TextView close = StubAdViews.button(context, "关闭", StubAdViews.CLOSE_BG);
        Dialog dialog = StubAdViews.dialog(context, true, ad, close);
        dialog.setCancelable(false);
        closed = false;
        close.setOnClickListener(v -> {
            if (closed) return;
            closed = true;
            StubAdViews.post(() -> {
                listener.onVideoComplete();
                listener.onReward();
                dialog.dismiss();
                listener.onADClose();
            });
        });
        dialog.show();
        StubAdViews.post(() -> {
            listener.onADShow();
            listener.onADExpose();
        });
    }
}
