/*
 * Wraps the dialog_cash_out_error layout, a LinearLayout root holding three TextViews, in an
 * object that keeps direct references to them. Callers either inflate the layout through one of
 * the two inflate methods or pass an existing view to bind. Both inflate methods end in bind,
 * which looks up each child once and throws if any is absent, so a returned instance always has
 * every field set.
 */
package com.selsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selsatix.app.R;

public final class DialogCashOutErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView signGetMoney;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  private DialogCashOutErrorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView signGetMoney, @NonNull TextView tips, @NonNull TextView title) {
    this.rootView = rootView;
    this.signGetMoney = signGetMoney;
    this.tips = tips;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCashOutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCashOutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, and
    // attachment is then left to the caller's flag; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_cash_out_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCashOutErrorBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so breaking out names the first view not found; for
    // example, if R.id.tips is absent, the message ends in "tips" and the title lookup never runs.
    missing: {
      missingId = "signGetMoney";
      TextView signGetMoney = rootView.findViewById(R.id.sign_get_money);
      if (signGetMoney == null) {
        break missing;
      }

      missingId = "tips";
      TextView tips = rootView.findViewById(R.id.tips);
      if (tips == null) {
        break missing;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missing;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogCashOutErrorBinding((LinearLayout) rootView, signGetMoney, tips, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
