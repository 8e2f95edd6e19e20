/*
 * Holds typed references for the recycler_item_video_play layout: a ConstraintLayout root holding
 * an avatar CircleImageView, the JzvdStdTikTok video view, a cover image with its coverGroup, a
 * guideline, the play and thumbsUpLike images and the like, nickname, sign and view texts. Both
 * inflate overloads end in bind, which resolves all eleven children in a fixed order and fails on
 * the first one missing, so a binding is only created with every field set.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.selsatix.app.R;
import com.selsatix.app.widget.video.JzvdStdTikTok;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RecyclerItemVideoPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView cover;

  /**
   * coverGroup is a ConstraintLayout Group, a helper that passes visibility changes to the views
   * it references rather than containing them.
   */
  @NonNull
  public final Group coverGroup;

  /**
   * guideline is a ConstraintLayout Guideline, an invisible anchor that other views are
   * constrained to; it draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView like;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView sign;

  @NonNull
  public final ImageView thumbsUpLike;

  /**
   * video has the app's own JzvdStdTikTok type, so the layout must declare that class or a
   * subclass for the lookup's cast to pass.
   */
  @NonNull
  public final JzvdStdTikTok video;

  @NonNull
  public final TextView view;

  private RecyclerItemVideoPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull ImageView cover, @NonNull Group coverGroup,
      @NonNull Guideline guideline, @NonNull TextView like, @NonNull TextView nickname,
      @NonNull ImageView play, @NonNull TextView sign, @NonNull ImageView thumbsUpLike,
      @NonNull JzvdStdTikTok video, @NonNull TextView view) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.cover = cover;
    this.coverGroup = coverGroup;
    this.guideline = guideline;
    this.like = like;
    this.nickname = nickname;
    this.play = play;
    this.sign = sign;
    this.thumbsUpLike = thumbsUpLike;
    this.video = video;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the item root; the parent, when given, only
    // provides LayoutParams until the explicit addView.
    View root = inflater.inflate(R.layout.recycler_item_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemVideoPlayBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is reassigned ahead of every lookup, so a break carries the name of the view just
    // found null; with several absent, the earliest in this order, starting at avatar, is
    // reported.
    missingId: {
      missingId = "avatar";
      CircleImageView avatar = rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      missingId = "cover";
      ImageView cover = rootView.findViewById(R.id.cover);
      if (cover == null) {
        break missingId;
      }

      missingId = "coverGroup";
      Group coverGroup = rootView.findViewById(R.id.cover_group);
      if (coverGroup == null) {
        break missingId;
      }

      missingId = "guideline";
      Guideline guideline = rootView.findViewById(R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      missingId = "like";
      TextView like = rootView.findViewById(R.id.like);
      if (like == null) {
        break missingId;
      }

      missingId = "nickname";
      TextView nickname = rootView.findViewById(R.id.nickname);
      if (nickname == null) {
        break missingId;
      }

      missingId = "play";
      ImageView play = rootView.findViewById(R.id.play);
      if (play == null) {
        break missingId;
      }

      missingId = "sign";
      TextView sign = rootView.findViewById(R.id.sign);
      if (sign == null) {
        break missingId;
      }

      missingId = "thumbsUpLike";
      ImageView thumbsUpLike = rootView.findViewById(R.id.thumbs_up_like);
      if (thumbsUpLike == null) {
        break missingId;
      }

      missingId = "video";
      JzvdStdTikTok video = rootView.findViewById(R.id.video);
      if (video == null) {
        break missingId;
      }

      missingId = "view";
      TextView view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // Eleven views share only a few types, so the arguments must stay in the constructor's
      // order; swapping like and nickname, for example, would still compile.
      return new RecyclerItemVideoPlayBinding((ConstraintLayout) rootView, avatar, cover,
          coverGroup, guideline, like, nickname, play, sign, thumbsUpLike, video, view);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
