/*
 * Typed access to the recycler_loading layout: a ConstraintLayout root containing the loadingView
 * ConstraintLayout, the pbLoading ProgressBar and the tvLoadingStatus label. inflate builds the
 * tree and passes it to bind, which resolves the three children in order and throws with the first
 * missing name.
 */
package com.selsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selsatix.app.R;

public final class RecyclerLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * loadingView is a ConstraintLayout found by id and is kept apart from the root, even though
   * both have the same type.
   */
  @NonNull
  public final ConstraintLayout loadingView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final AppCompatTextView tvLoadingStatus;

  private RecyclerLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loadingView, @NonNull ProgressBar pbLoading,
      @NonNull AppCompatTextView tvLoadingStatus) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.pbLoading = pbLoading;
    this.tvLoadingStatus = tvLoadingStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so this layout's root is returned; the parent, if any, supplies
    // LayoutParams, and attachToParent is honoured by addView below.
    View root = inflater.inflate(R.layout.recycler_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerLoadingBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "loadingView";
      ConstraintLayout loadingView = rootView.findViewById(R.id.loading_view);
      if (loadingView == null) {
        break missingId;
      }

      missingId = "pbLoading";
      ProgressBar pbLoading = rootView.findViewById(R.id.pb_loading);
      if (pbLoading == null) {
        break missingId;
      }

      missingId = "tvLoadingStatus";
      // The result is cast to AppCompatTextView on assignment, so a view of another class under
      // this id throws ClassCastException.
      AppCompatTextView tvLoadingStatus = rootView.findViewById(R.id.tv_loading_status);
      if (tvLoadingStatus == null) {
        break missingId;
      }

      return new RecyclerLoadingBinding((ConstraintLayout) rootView, loadingView, pbLoading,
          tvLoadingStatus);
    }
    // Reached only by a break from the block above, so missingId names the lookup that came back
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
