/*
 * Holds a typed reference to the message TextView of a view_toast view tree. inflate creates the
 * view, adds it to a parent only when asked, and hands it to bind, which throws a
 * NullPointerException naming the id if the text view is absent.
 */
package com.selsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selsatix.app.R;

/**
 * A view binding for the {@link com.selsatix.app.R.layout#view_toast @layout/view_toast} layout.
 */
public final class ViewToastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView message;

  private ViewToastBinding(@NonNull RelativeLayout rootView, @NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout without a parent.
   */
  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and, if attachToRoot is set, adds it to the given parent.
   */
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout params here; with attachToRoot true it must be non-null, because
    // addView is called on it.
    View view = inflater.inflate(R.layout.view_toast, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ViewToastBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "message";
      // The lookup uses the platform id android.R.id.message, not an app id, so the layout must
      // declare its text view with that framework id.
      TextView message = rootView.findViewById(android.R.id.message);
      if (message == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ViewToastBinding((RelativeLayout) rootView, message);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
