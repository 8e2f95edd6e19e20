// Part of the ad SDK stand-ins (com.bytedance.sdk.openadsdk and com.qq.e, not the real SDKs): the
// placeholder views, dialogs and main-thread posting that both use.
package stub.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class StubAdViews {
    public static final int FEED_HEIGHT_PX = 120;
    public static final int DIALOG_AD_HEIGHT_PX = 360;
    public static final int CLOSE_BG = 0xFF424242;
    public static final int DOWNLOAD_BG = 0xFF1976D2;

    private StubAdViews() {
    }

    /** Runs r later on the main thread, never inside the current call. */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Grey "广告" block of the given height (match-parent width). */
    public static TextView placeholder(Context context, int heightPx) {
        TextView view = new TextView(context);
        view.setText("广告");
        view.setBackgroundColor(0xFF9E9E9E);
        view.setTextColor(0xFF212121);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx));
        return view;
    }

    /** White text on the given background colour. */
    public static TextView button(Context context, String text, int background) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(0xFFFFFFFF);
        view.setBackgroundColor(background);
        view.setGravity(Gravity.CENTER);
        view.setPadding(24, 24, 24, 24);
        return view;
    }

    /**
     * A dialog holding the ad view on top and the given buttons below it. A full-screen dialog lets
     * the ad fill the remaining space.
     */
    public static Dialog dialog(Context context, boolean fullScreen, View ad, View... buttons) {
        Dialog dialog = fullScreen
                ? new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
                : new Dialog(context);
        if (!fullScreen) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        if (ad.getParent() instanceof ViewGroup) {
            ((ViewGroup) ad.getParent()).removeView(ad);
        }
        root.addView(ad, fullScreen
                ? new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DIALOG_AD_HEIGHT_PX));
        for (View button : buttons) {
            root.addView(button, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        dialog.setContentView(root);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                fullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    /** Runs r the first time view is attached to a window. */
    public static void onFirstAttach(View view, Runnable r) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                r.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
