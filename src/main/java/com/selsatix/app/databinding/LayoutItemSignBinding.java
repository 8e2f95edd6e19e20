/*
 * Exposes the seven views of the layout_item_sign layout under a LinearLayout root: the coin,
 * dayOne, dayRound, daySecond and days texts, the iconCoin image and the lvCoin row. Inflation
 * always routes through bind, which resolves every child in one pass and throws naming the first
 * that is missing.
 */
package com.selsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selsatix.app.R;

public final class LayoutItemSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView dayOne;

  @NonNull
  public final TextView dayRound;

  @NonNull
  public final TextView daySecond;

  @NonNull
  public final TextView days;

  @NonNull
  public final ImageView iconCoin;

  @NonNull
  public final LinearLayout lvCoin;

  private LayoutItemSignBinding(@NonNull LinearLayout rootView, @NonNull TextView coin,
      @NonNull TextView dayOne, @NonNull TextView dayRound, @NonNull TextView daySecond,
      @NonNull TextView days, @NonNull ImageView iconCoin, @NonNull LinearLayout lvCoin) {
    this.rootView = rootView;
    this.coin = coin;
    this.dayOne = dayOne;
    this.dayRound = dayRound;
    this.daySecond = daySecond;
    this.days = days;
    this.iconCoin = iconCoin;
    this.lvCoin = lvCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSignBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build LayoutParams for the root, so its layout_
    // attributes stay unapplied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_sign, parent, false);
    // Attaching needs a non-null parent; with null here, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSignBinding bind(@NonNull View rootView) {
    String missingId;
    // Field names are the camel-case forms of the XML ids, for example day_one becomes dayOne, and
    // that field name, not the raw id, is what the exception message carries.
    missingId: {
      missingId = "coin";
      TextView coin = rootView.findViewById(R.id.coin);
      if (coin == null) {
        break missingId;
      }

      missingId = "dayOne";
      TextView dayOne = rootView.findViewById(R.id.day_one);
      if (dayOne == null) {
        break missingId;
      }

      missingId = "dayRound";
      TextView dayRound = rootView.findViewById(R.id.day_round);
      if (dayRound == null) {
        break missingId;
      }

      missingId = "daySecond";
      TextView daySecond = rootView.findViewById(R.id.day_second);
      if (daySecond == null) {
        break missingId;
      }

      missingId = "days";
      TextView days = rootView.findViewById(R.id.days);
      if (days == null) {
        break missingId;
      }

      missingId = "iconCoin";
      ImageView iconCoin = rootView.findViewById(R.id.icon_coin);
      if (iconCoin == null) {
        break missingId;
      }

      missingId = "lvCoin";
      LinearLayout lvCoin = rootView.findViewById(R.id.lv_coin);
      if (lvCoin == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; five of them are TextViews, so
      // swapping two of them would still compile but would bind the wrong views.
      return new LayoutItemSignBinding((LinearLayout) rootView, coin, dayOne, dayRound, daySecond,
          days, iconCoin, lvCoin);
    }
    // Reached only through a break, so missingId always names the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
