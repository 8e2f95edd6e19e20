/*
 * Turns the album screen layout into an object holding typed references to its views. Either
 * inflate overload builds the tree from the layout resource and passes the root to bind. Bind
 * looks up the back image, the title text and the ViewPager2 under that root, and only then calls
 * the private constructor, so a binding never exists with a missing view.
 */
package com.selsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selsatix.app.R;

public final class ActivityAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityAlbumBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView title, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but does not attach, so the root can take its layout params
    // from it; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is missing.
    int id;
    String name;
    missingId: {
      id = R.id.back;
      name = "back";
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // This id comes from the androidx.loader resource class, not the app's own R.
      id = androidx.loader.R.id.title;
      name = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_pager;
      name = "viewPager";
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityAlbumBinding((ConstraintLayout) rootView, back, title, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
