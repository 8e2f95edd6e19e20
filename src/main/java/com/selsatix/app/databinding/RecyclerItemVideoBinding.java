/*
 * Exposes the recycler_item_video layout: a ConstraintLayout root with three ImageViews, cover,
 * lock and play. Both inflate overloads end in bind, which resolves the three in that order and
 * stops at the first missing one.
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

public final class RecyclerItemVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final ImageView play;

  private RecyclerItemVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cover,
      @NonNull ImageView lock, @NonNull ImageView play) {
    this.rootView = rootView;
    this.cover = cover;
    this.lock = lock;
    this.play = play;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the item root; the optional parent
    // only shapes its LayoutParams before the separate addView.
    View root = inflater.inflate(R.layout.recycler_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemVideoBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup so a break leaves it naming the view that came back
    // null; when several are absent, only the first in cover, lock, play order is reported.
    missingId: {
      missingId = "cover";
      ImageView cover = rootView.findViewById(R.id.cover);
      if (cover == null) {
        break missingId;
      }

      missingId = "lock";
      ImageView lock = rootView.findViewById(R.id.lock);
      if (lock == null) {
        break missingId;
      }

      missingId = "play";
      ImageView play = rootView.findViewById(R.id.play);
      if (play == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws.
      return new RecyclerItemVideoBinding((ConstraintLayout) rootView, cover, lock, play);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
