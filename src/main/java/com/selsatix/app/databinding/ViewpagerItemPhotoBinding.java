/*
 * Holds a typed reference to the photo ImageView of a viewpager_item_photo view tree. inflate
 * creates the view, adds it to a parent only when asked, and passes it to bind, which throws a
 * NullPointerException naming "photo" if that view is missing. A returned binding therefore always
 * has a non-null photo.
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

/**
 * A view binding for the {@link com.selsatix.app.R.layout#viewpager_item_photo
 * @layout/viewpager_item_photo} layout.
 */
public final class ViewpagerItemPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView photo;

  private ViewpagerItemPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView photo) {
    this.rootView = rootView;
    this.photo = photo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout without a parent.
   */
  @NonNull
  public static ViewpagerItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and, if attachToRoot is set, adds it to the given parent.
   */
  public static ViewpagerItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating without attaching lets root supply layout params; when attachToRoot is true root
    // must be non-null, since addView is then called on it.
    View view = inflater.inflate(R.layout.viewpager_item_photo, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ViewpagerItemPhotoBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "photo";
      ImageView photo = rootView.findViewById(R.id.photo);
      if (photo == null) {
        break missingId;
      }

      // The top view of the layout must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ViewpagerItemPhotoBinding((ConstraintLayout) rootView, photo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
