/*
 * Binds the new main screen layout: a ConstraintLayout root holding a content FrameLayout and
 * three LinearLayout entries, tvOne, tvTwo and tvThree, each paired with a TextView indicator.
 * Inflate builds the tree from the layout resource, and bind resolves the seven views by id before
 * constructing the binding, so a missing view is reported at bind time.
 */
package com.selsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selsatix.app.R;

public final class ActivityNewMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout content;

  /**
   * Despite the tv prefix, tvOne, tvTwo and tvThree are typed as LinearLayout, so TextView methods
   * cannot be called on them without a compile error.
   */
  @NonNull
  public final LinearLayout tvOne;

  @NonNull
  public final TextView tvOneIndicator;

  @NonNull
  public final LinearLayout tvThree;

  @NonNull
  public final TextView tvThreeIndicator;

  @NonNull
  public final LinearLayout tvTwo;

  @NonNull
  public final TextView tvTwoIndicator;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ActivityNewMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout content,
      @NonNull LinearLayout tvOne, @NonNull TextView tvOneIndicator, @NonNull LinearLayout tvThree,
      @NonNull TextView tvThreeIndicator, @NonNull LinearLayout tvTwo,
      @NonNull TextView tvTwoIndicator) {
    this.rootView = rootView;
    this.content = content;
    this.tvOne = tvOne;
    this.tvOneIndicator = tvOneIndicator;
    this.tvThree = tvThree;
    this.tvThreeIndicator = tvThreeIndicator;
    this.tvTwo = tvTwo;
    this.tvTwoIndicator = tvTwoIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; when attachToParent is true, parent must be non-null for
    // the addView call.
    View root = inflater.inflate(R.layout.activity_new_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is missing.
    int id;
    String name;
    missingId: {
      id = R.id.content;
      name = "content";
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // Lookups follow field-name order, so tvThree is checked before tvTwo.
      id = R.id.tv_one;
      name = "tvOne";
      // A LinearLayout is required here; a different view class under tv_one throws
      // ClassCastException during assignment.
      LinearLayout tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_one_indicator;
      name = "tvOneIndicator";
      TextView tvOneIndicator = rootView.findViewById(id);
      if (tvOneIndicator == null) {
        break missingId;
      }

      id = R.id.tv_three;
      name = "tvThree";
      LinearLayout tvThree = rootView.findViewById(id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_three_indicator;
      name = "tvThreeIndicator";
      TextView tvThreeIndicator = rootView.findViewById(id);
      if (tvThreeIndicator == null) {
        break missingId;
      }

      id = R.id.tv_two;
      name = "tvTwo";
      LinearLayout tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_two_indicator;
      name = "tvTwoIndicator";
      TextView tvTwoIndicator = rootView.findViewById(id);
      if (tvTwoIndicator == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root class throws ClassCastException.
      return new ActivityNewMainBinding((ConstraintLayout) rootView, content, tvOne, tvOneIndicator,
          tvThree, tvThreeIndicator, tvTwo, tvTwoIndicator);
    }
    // Example: if tv_three_indicator and tv_two are both missing, the message names
    // tvThreeIndicator because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
