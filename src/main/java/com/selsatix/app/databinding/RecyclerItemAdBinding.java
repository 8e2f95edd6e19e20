/*
 * Typed access to the recycler_item_ad layout: a LinearLayout root whose one tracked child is the
 * listItemExpress FrameLayout. The inflate overloads defer to bind, which resolves that child and
 * throws if it is absent.
 */
package com.selsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selsatix.app.R;

public final class RecyclerItemAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout listItemExpress;

  private RecyclerItemAdBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout listItemExpress) {
    this.rootView = rootView;
    this.listItemExpress = listItemExpress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached so the call returns it instead of the parent; attaching, when
    // asked, is done by addView just after.
    View root = inflater.inflate(R.layout.recycler_item_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemAdBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "listItemExpress";
      // Only one view is checked, so on failure missingId is always listItemExpress.
      FrameLayout listItemExpress = rootView.findViewById(R.id.list_item_express);
      if (listItemExpress == null) {
        break missingId;
      }

      // A root other than LinearLayout throws ClassCastException at this cast.
      return new RecyclerItemAdBinding((LinearLayout) rootView, listItemExpress);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
