/*
 * Maps the cashout screen layout to eleven typed view fields plus its ConstraintLayout root. The
 * inflate overloads create the view tree from the layout resource and delegate to bind. Bind walks
 * the required ids one at a time under the root and builds the binding only after all are found.
 * Callers then read the public final fields directly, and getRoot returns the same root that was
 * bound.
 */
package com.selsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selsatix.app.R;

public final class ActivityCashoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView cash;

  @NonNull
  public final TextView cashout;

  @NonNull
  public final GridView cashoutChannel;

  @NonNull
  public final GridView cashoutMoney;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final EditText wechat;

  @NonNull
  public final LinearLayout wechatLayout;

  /**
   * Private, so an instance can only come from bind, which has already checked each argument for
   * null.
   */
  private ActivityCashoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView cash, @NonNull TextView cashout, @NonNull GridView cashoutChannel,
      @NonNull GridView cashoutMoney, @NonNull TextView title, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull EditText wechat,
      @NonNull LinearLayout wechatLayout) {
    this.rootView = rootView;
    this.back = back;
    this.cash = cash;
    this.cashout = cashout;
    this.cashoutChannel = cashoutChannel;
    this.cashoutMoney = cashoutMoney;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.wechat = wechat;
    this.wechatLayout = wechatLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout params from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only to build layout params; attaching is done separately, and that
    // step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cashout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is missing.
    int id;
    String name;
    missingId: {
      // Checks run in field-name order, so if both cash and wechat are missing, only cash is
      // reported.
      id = R.id.back;
      name = "back";
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cash;
      name = "cash";
      TextView cash = rootView.findViewById(id);
      if (cash == null) {
        break missingId;
      }

      id = R.id.cashout;
      name = "cashout";
      TextView cashout = rootView.findViewById(id);
      if (cashout == null) {
        break missingId;
      }

      id = R.id.cashout_channel;
      name = "cashoutChannel";
      // findViewById takes the type of the variable it is assigned to; a view of another class
      // under this id throws ClassCastException here instead of reaching the null check.
      GridView cashoutChannel = rootView.findViewById(id);
      if (cashoutChannel == null) {
        break missingId;
      }

      id = R.id.cashout_money;
      name = "cashoutMoney";
      GridView cashoutMoney = rootView.findViewById(id);
      if (cashoutMoney == null) {
        break missingId;
      }

      // Resolved through the androidx.loader resource class instead of the app's R.
      id = androidx.loader.R.id.title;
      name = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv1;
      name = "tv1";
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      name = "tv2";
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      name = "tv3";
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.wechat;
      name = "wechat";
      EditText wechat = rootView.findViewById(id);
      if (wechat == null) {
        break missingId;
      }

      id = R.id.wechatLayout;
      name = "wechatLayout";
      LinearLayout wechatLayout = rootView.findViewById(id);
      if (wechatLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails here.
      return new ActivityCashoutBinding((ConstraintLayout) rootView, back, cash, cashout,
          cashoutChannel, cashoutMoney, title, tv1, tv2, tv3, wechat, wechatLayout);
    }
    // Example: a layout lacking cashout_money stops the walk after cashoutChannel and throws with
    // the message Missing required view with ID: cashoutMoney.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
