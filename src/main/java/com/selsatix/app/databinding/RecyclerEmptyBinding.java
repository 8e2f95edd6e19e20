/*
 * Binds the recycler_empty layout: a LinearLayout root holding the emptyImg image, the emptyText
 * label and an inner emptyView LinearLayout. inflate builds the tree and hands it to bind, which
 * looks up the three children in order and throws with the first missing name.
 */
package com.selsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.selsatix.app.R;

public final class RecyclerEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView emptyImg;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final LinearLayout emptyView;

  private RecyclerEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView emptyImg, @NonNull AppCompatTextView emptyText,
      @NonNull LinearLayout emptyView) {
    this.rootView = rootView;
    this.emptyImg = emptyImg;
    this.emptyText = emptyText;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; the parent, if given, only
    // lends LayoutParams until the explicit addView below.
    View root = inflater.inflate(R.layout.recycler_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerEmptyBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "emptyImg";
      // The generic findViewById result is cast to AppCompatImageView on assignment, so a view of
      // another class under this id throws ClassCastException.
      AppCompatImageView emptyImg = rootView.findViewById(R.id.empty_img);
      if (emptyImg == null) {
        break missingId;
      }

      missingId = "emptyText";
      AppCompatTextView emptyText = rootView.findViewById(R.id.empty_text);
      if (emptyText == null) {
        break missingId;
      }

      missingId = "emptyView";
      LinearLayout emptyView = rootView.findViewById(R.id.empty_view);
      if (emptyView == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, separate from the emptyView child found by id.
      return new RecyclerEmptyBinding((LinearLayout) rootView, emptyImg, emptyText, emptyView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
