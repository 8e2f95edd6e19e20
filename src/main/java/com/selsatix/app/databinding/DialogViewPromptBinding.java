/*
 * Wraps the dialog_view_prompt layout, a ConstraintLayout root with four TextViews (cancel,
 * confirm, content, title) and two plain Views found by R.id.divider and R.id.horizontal_line. The
 * inflate overloads inflate the layout and hand the result to bind. bind resolves all six children
 * in field order, then builds the instance through the private constructor, so callers never see a
 * partly filled binding.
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

public final class DialogViewPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView content;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup without a type
   * mismatch.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextView title;

  private DialogViewPromptBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull TextView content, @NonNull View divider,
      @NonNull View horizontalLine, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.content = content;
    this.divider = divider;
    this.horizontalLine = horizontalLine;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params during inflation; addView below performs the
    // real attachment.
    View root = inflater.inflate(R.layout.dialog_view_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewPromptBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step records the field name before the lookup, so the exception names the first failure
    // in order cancel, confirm, content, divider, horizontalLine, title; with both divider and
    // title missing, only "divider" is reported.
    missing: {
      missingId = "cancel";
      TextView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missing;
      }

      missingId = "confirm";
      TextView confirm = rootView.findViewById(R.id.confirm);
      if (confirm == null) {
        break missing;
      }

      missingId = "content";
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missing;
      }

      missingId = "divider";
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missing;
      }

      missingId = "horizontalLine";
      // The resource id is snake_case while the reported name is the camelCase field name, so an
      // absent R.id.horizontal_line is reported as "horizontalLine".
      View horizontalLine = rootView.findViewById(R.id.horizontal_line);
      if (horizontalLine == null) {
        break missing;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missing;
      }

      // The cast requires a ConstraintLayout root; a different root type throws ClassCastException
      // instead of the NullPointerException below.
      return new DialogViewPromptBinding((ConstraintLayout) rootView, cancel, confirm, content,
          divider, horizontalLine, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
