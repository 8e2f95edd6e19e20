/*
 * Wraps the dialog_view_cashout layout, a ConstraintLayout root with four TextViews found by
 * content, copy, tips and title. Inflating goes through the inflate overloads, which delegate to
 * bind. bind resolves every child once and either returns a fully populated instance or throws
 * naming the first absent id.
 */
package com.selsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selsatix.app.R;

public final class DialogViewCashoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this constructor, so the four views passed in have already been checked for
   * null.
   */
  private DialogViewCashoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull TextView copy, @NonNull TextView tips, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.copy = copy;
    this.tips = tips;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewCashoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewCashoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that attachment follows the caller's flag alone.
    View root = inflater.inflate(R.layout.dialog_view_cashout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewCashoutBinding bind(@NonNull View rootView) {
    String missingId;
    // The ids tips and title also occur in dialog_cash_out_error; because findViewById searches
    // only this root and its descendants, each binding gets the views of its own layout.
    missing: {
      missingId = "content";
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missing;
      }

      missingId = "copy";
      TextView copy = rootView.findViewById(R.id.copy);
      if (copy == null) {
        break missing;
      }

      missingId = "tips";
      TextView tips = rootView.findViewById(R.id.tips);
      if (tips == null) {
        break missing;
      }

      missingId = "title";
      // If title is the only id missing, three lookups succeed first and the message reads
      // "Missing required view with ID: title".
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missing;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new DialogViewCashoutBinding((ConstraintLayout) rootView, content, copy, tips, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
