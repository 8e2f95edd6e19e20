/*
 * Typed access to the recycler_item_photo layout: a ConstraintLayout root with a single cover
 * ImageView. The inflate overloads build the tree and bind checks for cover, throwing a
 * NullPointerException that names it when absent.
 */
package com.selsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selsatix.app.R;

public final class RecyclerItemPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cover;

  private RecyclerItemPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cover) {
    this.rootView = rootView;
    this.cover = cover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns this layout's root; a non-null parent only supplies LayoutParams
    // here, and attachment happens by addView if requested.
    View root = inflater.inflate(R.layout.recycler_item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemPhotoBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "cover";
      // findViewById checks the root and then its descendants, returning the first view whose id
      // matches.
      ImageView cover = rootView.findViewById(R.id.cover);
      if (cover == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; anything else throws ClassCastException.
      return new RecyclerItemPhotoBinding((ConstraintLayout) rootView, cover);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
