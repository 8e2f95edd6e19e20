/*
 * Holds typed references to the RecyclerView and SwipeRefreshLayout of an inflated video_fragment
 * view tree. An instance comes either from inflate, which inflates the layout, optionally adds it
 * to a parent and then calls bind, or from bind on an existing view. bind looks up each required
 * id in turn and throws on the first one it cannot find, so a returned binding never has a null
 * field.
 */
package com.selsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.selsatix.app.R;

/**
 * A view binding for the {@link com.selsatix.app.R.layout#video_fragment @layout/video_fragment} layout.
 */
public final class VideoFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private VideoFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout without a parent.
   */
  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and, if attachToRoot is set, adds it to the given parent.
   */
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is inflated with attachToRoot false, so root only supplies layout params, and it is
    // then added by hand; root must be non-null whenever attachToRoot is true.
    View view = inflater.inflate(R.layout.video_fragment, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static VideoFragmentBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so a break names the id that failed: a layout without
    // swipe_refresh_layout throws "Missing required view with ID: swipeRefreshLayout".
    missingId: {
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "swipeRefreshLayout";
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root view must itself be a SwipeRefreshLayout or this cast throws; findViewById also
      // matches the view it is called on, so swipeRefreshLayout may be the same object as
      // rootView.
      return new VideoFragmentBinding((SwipeRefreshLayout) rootView, recyclerView,
          swipeRefreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
