// Stand-in for the com.bytedance.sdk.openadsdk ad SDK (not the real one), written from this app's callers.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

public interface TTNativeExpressAd {
    /** Answers onRenderSuccess (posted) with the express view. */
    void render();

    void setExpressInteractionListener(ExpressAdInteractionListener listener);

    /** Shows the ad in a dialog with a close button. */
    void showInteractionExpressAd(Activity activity);

    View getExpressAdView();

    int getImageMode();

    void destroy();

    interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }
}
