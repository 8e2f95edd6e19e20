/*
 * Binds the recycler_item_video_cover layout: a ConstraintLayout root with the cover and vip
 * images and the nickname, title and viewCount texts. inflate builds the tree and bind looks up
 * the five children in order, throwing with the first name it cannot find.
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

import com.selsatix.app.R;

public final class RecyclerItemVideoCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView viewCount;

  @NonNull
  public final ImageView vip;

  private RecyclerItemVideoCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cover, @NonNull TextView nickname, @NonNull TextView title,
      @NonNull TextView viewCount, @NonNull ImageView vip) {
    this.rootView = rootView;
    this.cover = cover;
    this.nickname = nickname;
    this.title = title;
    this.viewCount = viewCount;
    this.vip = vip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemVideoCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemVideoCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the item root comes back; attaching, if asked, happens by addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_video_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemVideoCoverBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step records its field name before looking it up, so a null lookup breaks out with
    // missingId naming it.
    missingId: {
      missingId = "cover";
      ImageView cover = rootView.findViewById(R.id.cover);
      if (cover == null) {
        break missingId;
      }

      missingId = "nickname";
      TextView nickname = rootView.findViewById(R.id.nickname);
      if (nickname == null) {
        break missingId;
      }

      missingId = "title";
      // Unlike the other lookups, this id comes from androidx.loader.R rather than the app's R, so
      // title is found only if the layout's view carries the id value of that constant.
      TextView title = rootView.findViewById(androidx.loader.R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "viewCount";
      TextView viewCount = rootView.findViewById(R.id.view_count);
      if (viewCount == null) {
        break missingId;
      }

      missingId = "vip";
      ImageView vip = rootView.findViewById(R.id.vip);
      if (vip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, and the arguments follow the
      // constructor's order.
      return new RecyclerItemVideoCoverBinding((ConstraintLayout) rootView, cover, nickname, title,
          viewCount, vip);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
