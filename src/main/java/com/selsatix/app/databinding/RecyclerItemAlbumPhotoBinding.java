/*
 * Wraps the recycler_item_album_photo layout: a ConstraintLayout root and its photo ImageView.
 * Inflation goes through bind, which looks up photo once so callers need no further findViewById
 * calls, and throws if it is missing.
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

public final class RecyclerItemAlbumPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView photo;

  private RecyclerItemAlbumPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView photo) {
    this.rootView = rootView;
    this.photo = photo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemAlbumPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are generated for the root, so its layout_ attributes
    // wait for the container that later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemAlbumPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_album_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view bound is the item root whether or not it was attached to parent above.
    return bind(root);
  }

  @NonNull
  public static RecyclerItemAlbumPhotoBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "photo";
      ImageView photo = rootView.findViewById(R.id.photo);
      if (photo == null) {
        break missingId;
      }

      return new RecyclerItemAlbumPhotoBinding((ConstraintLayout) rootView, photo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
