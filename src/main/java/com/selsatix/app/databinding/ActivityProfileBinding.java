/*
 * Binds the profile screen layout: a ConstraintLayout root with ten required views, including
 * albumRecyclerView and videoRecyclerView, their count TextViews, a CircleImageView avatar and a
 * personBg image. The inflate overloads create the tree from the layout resource and forward the
 * root to bind. Bind resolves every id beneath the root and builds the binding only when none is
 * missing. The fields are final and public, so callers read views straight from the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selsatix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView albumCount;

  @NonNull
  public final RecyclerView albumRecyclerView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView identity;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView personBg;

  @NonNull
  public final TextView sign;

  @NonNull
  public final TextView videoCount;

  @NonNull
  public final RecyclerView videoRecyclerView;

  /**
   * Private; bind is the sole caller and passes views it has already verified as non-null.
   */
  private ActivityProfileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView albumCount,
      @NonNull RecyclerView albumRecyclerView, @NonNull CircleImageView avatar,
      @NonNull ImageView back, @NonNull TextView identity, @NonNull TextView nickname,
      @NonNull ImageView personBg, @NonNull TextView sign, @NonNull TextView videoCount,
      @NonNull RecyclerView videoRecyclerView) {
    this.rootView = rootView;
    this.albumCount = albumCount;
    this.albumRecyclerView = albumRecyclerView;
    this.avatar = avatar;
    this.back = back;
    this.identity = identity;
    this.nickname = nickname;
    this.personBg = personBg;
    this.sign = sign;
    this.videoCount = videoCount;
    this.videoRecyclerView = videoRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching; attaching happens below only on
    // request, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is missing.
    int id;
    String name;
    missingId: {
      // Checks follow field-name order, so albumCount is always the first lookup and
      // videoRecyclerView the last.
      id = R.id.album_count;
      name = "albumCount";
      TextView albumCount = rootView.findViewById(id);
      if (albumCount == null) {
        break missingId;
      }

      id = R.id.album_recycler_view;
      name = "albumRecyclerView";
      // A view of another class under album_recycler_view throws ClassCastException on assignment
      // to this RecyclerView variable.
      RecyclerView albumRecyclerView = rootView.findViewById(id);
      if (albumRecyclerView == null) {
        break missingId;
      }

      id = R.id.avatar;
      name = "avatar";
      // The avatar must be a CircleImageView from the hdodenhof library in the layout.
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.back;
      name = "back";
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.identity;
      name = "identity";
      TextView identity = rootView.findViewById(id);
      if (identity == null) {
        break missingId;
      }

      id = R.id.nickname;
      name = "nickname";
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.person_bg;
      name = "personBg";
      ImageView personBg = rootView.findViewById(id);
      if (personBg == null) {
        break missingId;
      }

      id = R.id.sign;
      name = "sign";
      TextView sign = rootView.findViewById(id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.video_count;
      name = "videoCount";
      TextView videoCount = rootView.findViewById(id);
      if (videoCount == null) {
        break missingId;
      }

      id = R.id.video_recycler_view;
      name = "videoRecyclerView";
      // This is the last lookup; passing it means all ten views exist.
      RecyclerView videoRecyclerView = rootView.findViewById(id);
      if (videoRecyclerView == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type fails the cast.
      return new ActivityProfileBinding((ConstraintLayout) rootView, albumCount, albumRecyclerView,
          avatar, back, identity, nickname, personBg, sign, videoCount, videoRecyclerView);
    }
    // Example: if video_count is missing, albumCount through sign have already been found and the
    // message ends with videoCount.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
