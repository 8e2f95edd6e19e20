/*
 * Holds typed references to the views of the layout_item_cashout_money layout: a RelativeLayout
 * root with the flag, ly, money and yuan children. Both inflate overloads build the tree and end
 * in bind, which looks up each child once and throws if one is absent. getRoot returns the root
 * for placing in a container.
 */
package com.selsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selsatix.app.R;

public final class LayoutItemCashoutMoneyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView flag;

  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView yuan;

  private LayoutItemCashoutMoneyBinding(@NonNull RelativeLayout rootView, @NonNull TextView flag,
      @NonNull LinearLayout ly, @NonNull TextView money, @NonNull TextView yuan) {
    this.rootView = rootView;
    this.flag = flag;
    this.ly = ly;
    this.money = money;
    this.yuan = yuan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCashoutMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCashoutMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the item root rather than the
    // parent, while a non-null parent still supplies matching LayoutParams; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.layout_item_cashout_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCashoutMoneyBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup first stores its field name in missingId, and a null result breaks out of this
    // labelled block, so the throw below reports the first absent view in check order.
    missingId: {
      missingId = "flag";
      TextView flag = rootView.findViewById(R.id.flag);
      if (flag == null) {
        break missingId;
      }

      missingId = "ly";
      LinearLayout ly = rootView.findViewById(R.id.ly);
      if (ly == null) {
        break missingId;
      }

      missingId = "money";
      TextView money = rootView.findViewById(R.id.money);
      if (money == null) {
        break missingId;
      }

      missingId = "yuan";
      TextView yuan = rootView.findViewById(R.id.yuan);
      if (yuan == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new LayoutItemCashoutMoneyBinding((RelativeLayout) rootView, flag, ly, money, yuan);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
