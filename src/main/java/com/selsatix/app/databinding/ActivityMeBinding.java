/*
 * Holds typed references for the me screen layout, whose ConstraintLayout root contains eleven
 * required views, among them a CircleImageView avatar from the hdodenhof library. The inflate
 * overloads produce the root from the layout resource and pass it to bind. Bind searches the
 * root's subtree for each id in turn and throws on the first that is absent. Only a complete set
 * of views reaches the private constructor, so code using the fields needs no null checks.
 */
package com.selsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selsatix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView cacheSize;

  @NonNull
  public final TextView clearCache;

  @NonNull
  public final TextView identity;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView sign;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView version;

  @NonNull
  public final TextView versionNumber;

  private ActivityMeBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView avatar,
      @NonNull ImageView back, @NonNull FrameLayout bannerContainer, @NonNull TextView cacheSize,
      @NonNull TextView clearCache, @NonNull TextView identity, @NonNull TextView nickname,
      @NonNull TextView sign, @NonNull TextView title, @NonNull TextView version,
      @NonNull TextView versionNumber) {
    // Stores the views exactly as bind found them; no further lookup is made later.
    this.rootView = rootView;
    this.avatar = avatar;
    this.back = back;
    this.bannerContainer = bannerContainer;
    this.cacheSize = cacheSize;
    this.clearCache = clearCache;
    this.identity = identity;
    this.nickname = nickname;
    this.sign = sign;
    this.title = title;
    this.version = version;
    this.versionNumber = versionNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach; the caller places the returned root itself, for example
    // as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent supplies layout params to the root; it must be non-null if attachToParent
    // is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is missing.
    int id;
    String name;
    missingId: {
      id = R.id.avatar;
      name = "avatar";
      // The avatar must be declared as a CircleImageView in the layout; a view of another class
      // under this id throws ClassCastException on assignment.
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

      id = R.id.banner_container;
      name = "bannerContainer";
      FrameLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.cache_size;
      name = "cacheSize";
      TextView cacheSize = rootView.findViewById(id);
      if (cacheSize == null) {
        break missingId;
      }

      id = R.id.clear_cache;
      name = "clearCache";
      TextView clearCache = rootView.findViewById(id);
      if (clearCache == null) {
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

      id = R.id.sign;
      name = "sign";
      TextView sign = rootView.findViewById(id);
      if (sign == null) {
        break missingId;
      }

      // Title resolves through the androidx.loader resource class rather than the app's R.
      id = androidx.loader.R.id.title;
      name = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // version and versionNumber are separate ids; version is checked first because lookups
      // follow field-name order.
      id = R.id.version;
      name = "version";
      TextView version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      id = R.id.version_number;
      name = "versionNumber";
      TextView versionNumber = rootView.findViewById(id);
      if (versionNumber == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ActivityMeBinding((ConstraintLayout) rootView, avatar, back, bannerContainer,
          cacheSize, clearCache, identity, nickname, sign, title, version, versionNumber);
    }
    // Example: if cache_size and sign are both missing, the walk stops at cacheSize and only that
    // name appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
