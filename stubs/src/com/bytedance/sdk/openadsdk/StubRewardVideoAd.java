// Stand-in for the com.bytedance.sdk.openadsdk ad SDK (not the real one): the placeholder reward video a load returns.
package com.bytedance.sdk.openadsdk;

import stub.ads.StubAdViews;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

/**
 * Full-screen dialog with the grey "广告" block, an optional "立即下载" bar (tap = onAdVideoBarClick)
 * and a "关闭" button. Closing reports onVideoComplete, onRewardVerify(true, slot amount, slot name),
 * then dismisses and reports onAdClose.
 */
final class StubRewardVideoAd implements TTRewardVideoAd {
    private final AdSlot slot;
    private boolean showDownloadBar;
    private RewardAdInteractionListener listener;
    private boolean closed;

    StubRewardVideoAd(AdSlot slot) {
        this.slot = slot;
    }

    @Override
    public void setShowDownLoadBar(boolean show) {
        showDownloadBar = show;
    }

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
        TextView ad = StubAdViews.placeholder(activity, 0);
        TextView bar = StubAdViews.button(activity, "立即下载", StubAdViews.DOWNLOAD_BG);
        bar.setVisibility(showDownloadBar ? View.VISIBLE : View.GONE);
        bar.setOnClickListener(v -> StubAdViews.post(() -> {
            if (listener != null) listener.onAdVideoBarClick();
        }));
        TextView close = StubAdViews.button(activity, "关闭", StubAdViews.CLOSE_BG);
        Dialog dialog = StubAdViews.dialog(activity, true, ad, bar, close);
        dialog.setCancelable(false);
        close.setOnClickListener(v -> {
            if (closed) return;
            closed = true;
            StubAdViews.post(() -> {
                String name = slot.rewardName != null ? slot.rewardName : "";
                if (listener != null) listener.onVideoComplete();
                if (listener != null) listener.onRewardVerify(true, slot.rewardAmount, name);
                dialog.dismiss();
                if (listener != null) listener.onAdClose();
            });
        });
        dialog.show();
        StubAdViews.post(() -> {
            if (listener != null) listener.onAdShow();
        });
    }
}
