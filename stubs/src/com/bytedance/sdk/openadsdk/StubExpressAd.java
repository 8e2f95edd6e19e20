// Stand-in for the com.bytedance.sdk.openadsdk ad SDK (not the real one): the one placeholder express ad a load returns.
package com.bytedance.sdk.openadsdk;

import stub.ads.StubAdViews;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * Feed, banner and interaction ads. The express view is a grey "广告" block; tapping it is the
 * click. Exposure (onAdShow) is reported once: on first attach to a window, or when the
 * interaction dialog shows.
 */
final class StubExpressAd implements TTNativeExpressAd {
    private static final int CLICK_TYPE = 0;

    private final AdSlot slot;
    private final TextView view;
    private ExpressAdInteractionListener listener;
    private Dialog dialog;
    private boolean exposed;

    StubExpressAd(Context context, AdSlot slot, boolean interaction) {
        this.slot = slot;
        view = StubAdViews.placeholder(context,
                interaction ? StubAdViews.DIALOG_AD_HEIGHT_PX : StubAdViews.FEED_HEIGHT_PX);
        view.setOnClickListener(v -> StubAdViews.post(() -> {
            if (listener != null) listener.onAdClicked(view, CLICK_TYPE);
        }));
        StubAdViews.onFirstAttach(view, this::expose);
    }

    @Override
    public void render() {
        StubAdViews.post(() -> {
            if (listener != null) {
                listener.onRenderSuccess(view, slot.expressViewWidth, slot.expressViewHeight);
            }
        });
    }

    @Override
    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void showInteractionExpressAd(Activity activity) {
        TextView close = StubAdViews.button(activity, "关闭", StubAdViews.CLOSE_BG);
        dialog = StubAdViews.dialog(activity, false, view, close);
        close.setOnClickListener(v -> close());
        dialog.setOnCancelListener(d -> close());
        dialog.show();
        expose();
    }

    private void close() {
        dialog.dismiss();
        StubAdViews.post(() -> {
            if (listener instanceof AdInteractionListener) {
                ((AdInteractionListener) listener).onAdDismiss();
            }
        });
    }

    private void expose() {
        if (exposed) return;
        exposed = true;
        StubAdViews.post(() -> {
            if (listener != null) listener.onAdShow(view, CLICK_TYPE);
        });
    }

    @Override
    public View getExpressAdView() {
        return view;
    }

    @Override
    public int getImageMode() {
        return 0;
    }

    /** Dismisses the dialog if it is up; no callback. */
    @Override
    public void destroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
