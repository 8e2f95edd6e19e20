/*
 * Binds the video play screen layout: a ConstraintLayout root with a close ImageView and a
 * VideoPlayRecyclerView, the app's own view class from its widget.video package. Inflate builds
 * the tree from the layout resource, and bind finds both views, so a binding always holds both.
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
import com.selsatix.app.widget.video.VideoPlayRecyclerView;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final VideoPlayRecyclerView recyclerView;

  private ActivityVideoPlayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull VideoPlayRecyclerView recyclerView) {
    this.rootView = rootView;
    this.close = close;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation separate from attaching, which happens only on request and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is missing.
    int id;
    String name;
    missingId: {
      id = R.id.close;
      name = "close";
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      name = "recyclerView";
      // The view under recyclerView must be a VideoPlayRecyclerView in the layout; a view of any
      // other class there throws ClassCastException on assignment.
      VideoPlayRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root.
      return new ActivityVideoPlayBinding((ConstraintLayout) rootView, close, recyclerView);
    }
    // Example: if close is present and recyclerView is not, the message ends with recyclerView.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
