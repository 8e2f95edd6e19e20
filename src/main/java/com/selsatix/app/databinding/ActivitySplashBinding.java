/*
 * Binds the splash screen layout: a RelativeLayout root holding a skipView TextView and a
 * splashContainer FrameLayout. Inflate builds the tree from the layout resource, and bind finds
 * both views by id, constructing the binding only when both are present.
 */
package com.selsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selsatix.app.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView skipView;

  @NonNull
  public final FrameLayout splashContainer;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull TextView skipView,
      @NonNull FrameLayout splashContainer) {
    this.rootView = rootView;
    this.skipView = skipView;
    this.splashContainer = splashContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; addView below attaches it only on request, and then it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is missing.
    int id;
    String name;
    missingId: {
      // skipView is checked first, so if both views are absent the message names skipView.
      id = R.id.skip_view;
      name = "skipView";
      TextView skipView = rootView.findViewById(id);
      if (skipView == null) {
        break missingId;
      }

      id = R.id.splash_container;
      name = "splashContainer";
      FrameLayout splashContainer = rootView.findViewById(id);
      if (splashContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivitySplashBinding((RelativeLayout) rootView, skipView, splashContainer);
    }
    // Example: a layout with skip_view but without splash_container throws Missing required view
    // with ID: splashContainer.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
