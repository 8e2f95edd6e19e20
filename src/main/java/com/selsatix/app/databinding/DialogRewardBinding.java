/*
 * Wraps the dialog_reward layout, a LinearLayout root with two ImageViews found by R.id.close and
 * R.id.confirm, a RelativeLayout found by R.id.lv_red_packet and an ImageView found by
 * R.id.red_packet. Both inflate overloads delegate to bind, so every instance holds four child
 * references resolved once at creation, and getRoot returns the root typed as LinearLayout.
 */
package com.selsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selsatix.app.R;

public final class DialogRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView confirm;

  @NonNull
  public final RelativeLayout lvRedPacket;

  @NonNull
  public final ImageView redPacket;

  private DialogRewardBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull ImageView confirm, @NonNull RelativeLayout lvRedPacket,
      @NonNull ImageView redPacket) {
    this.rootView = rootView;
    this.close = close;
    this.confirm = confirm;
    this.lvRedPacket = lvRedPacket;
    this.redPacket = redPacket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the inflated root receives no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by hand only when asked; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order close, confirm, lvRedPacket, redPacket, and the first null stops
    // the chain; if only R.id.red_packet is missing, three lookups succeed before the exception
    // reports "redPacket".
    missing: {
      missingId = "close";
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missing;
      }

      missingId = "confirm";
      ImageView confirm = rootView.findViewById(R.id.confirm);
      if (confirm == null) {
        break missing;
      }

      missingId = "lvRedPacket";
      // findViewById infers its return type from the variable, so a view with this id that is not
      // a RelativeLayout throws ClassCastException rather than returning null.
      RelativeLayout lvRedPacket = rootView.findViewById(R.id.lv_red_packet);
      if (lvRedPacket == null) {
        break missing;
      }

      missingId = "redPacket";
      ImageView redPacket = rootView.findViewById(R.id.red_packet);
      if (redPacket == null) {
        break missing;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new DialogRewardBinding((LinearLayout) rootView, close, confirm, lvRedPacket,
          redPacket);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
