/*
 * Wraps the fragment_two layout, a ConstraintLayout root holding a FrameLayout found by
 * R.id.banner_container, a TextView, a SlidingTabLayout from the flyco tablayout library and a
 * ViewPager. Inflation goes through the inflate overloads, both of which end in bind. bind
 * resolves the four children in field order and throws naming the first missing one, so an
 * instance never exists with a null field.
 */
package com.selsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.selsatix.app.R;

public final class FragmentTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView sign;

  /**
   * Assigned straight from findViewById, so a view under R.id.tabLayout of another class throws
   * ClassCastException in bind.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private FragmentTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull TextView sign,
      @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.sign = sign;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below when requested, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTwoBinding bind(@NonNull View rootView) {
    String missingId;
    // For example, if R.id.viewPager is the only missing id, bannerContainer, sign and tabLayout
    // resolve first and the exception reports "viewPager".
    missing: {
      missingId = "bannerContainer";
      // The lookup is scoped to rootView, so this R.id.banner_container is distinct from the one
      // in fragment_four.
      FrameLayout bannerContainer = rootView.findViewById(R.id.banner_container);
      if (bannerContainer == null) {
        break missing;
      }

      missingId = "sign";
      TextView sign = rootView.findViewById(R.id.sign);
      if (sign == null) {
        break missing;
      }

      missingId = "tabLayout";
      SlidingTabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missing;
      }

      missingId = "viewPager";
      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missing;
      }

      // Requires a ConstraintLayout root; otherwise this cast throws ClassCastException.
      return new FragmentTwoBinding((ConstraintLayout) rootView, bannerContainer, sign, tabLayout,
          viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
