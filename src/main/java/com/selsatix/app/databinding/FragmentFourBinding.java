/*
 * Wraps the fragment_four layout, a ConstraintLayout root whose twelve required children are a
 * CircleImageView, a FrameLayout found by R.id.banner_container and ten TextViews. The inflate
 * overloads and bind form one path: inflate builds the hierarchy, optionally attaches it, and
 * passes it to bind. bind resolves each child once, in field order, so later access through the
 * public fields costs no further tree searches. Any absent id aborts construction with a
 * NullPointerException naming the field.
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

import com.selsatix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentFourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView Withdrawal;

  @NonNull
  public final TextView WithdrawalNumber;

  /**
   * The type comes from the de.hdodenhof circleimageview library, and the lookup assigns straight
   * to it, so a view under R.id.avatar of another class throws ClassCastException.
   */
  @NonNull
  public final CircleImageView avatar;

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

  /**
   * Only bind calls this constructor, and it passes the views in exactly the order it found them,
   * so every field is non-null once an instance exists.
   */
  private FragmentFourBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView Withdrawal, @NonNull TextView WithdrawalNumber,
      @NonNull CircleImageView avatar, @NonNull FrameLayout bannerContainer,
      @NonNull TextView cacheSize, @NonNull TextView clearCache, @NonNull TextView identity,
      @NonNull TextView nickname, @NonNull TextView sign, @NonNull TextView title,
      @NonNull TextView version, @NonNull TextView versionNumber) {
    this.rootView = rootView;
    this.Withdrawal = Withdrawal;
    this.WithdrawalNumber = WithdrawalNumber;
    this.avatar = avatar;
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

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use the root's
   * layout-specific API without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, because attachment is done
    // separately below; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFourBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets every failed lookup jump to the single throw, with missingId already
    // naming the field being resolved.
    missing: {
      missingId = "Withdrawal";
      TextView Withdrawal = rootView.findViewById(R.id.Withdrawal);
      if (Withdrawal == null) {
        break missing;
      }

      missingId = "WithdrawalNumber";
      // The reported name is the field name, so an absent R.id.Withdrawal_number produces "Missing
      // required view with ID: WithdrawalNumber".
      TextView WithdrawalNumber = rootView.findViewById(R.id.Withdrawal_number);
      if (WithdrawalNumber == null) {
        break missing;
      }

      missingId = "avatar";
      CircleImageView avatar = rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        break missing;
      }

      missingId = "bannerContainer";
      // findViewById searches only under rootView, so R.id.banner_container here resolves to this
      // layout's container even if other layouts use the same id.
      FrameLayout bannerContainer = rootView.findViewById(R.id.banner_container);
      if (bannerContainer == null) {
        break missing;
      }

      missingId = "cacheSize";
      TextView cacheSize = rootView.findViewById(R.id.cache_size);
      if (cacheSize == null) {
        break missing;
      }

      missingId = "clearCache";
      TextView clearCache = rootView.findViewById(R.id.clear_cache);
      if (clearCache == null) {
        break missing;
      }

      missingId = "identity";
      TextView identity = rootView.findViewById(R.id.identity);
      if (identity == null) {
        break missing;
      }

      missingId = "nickname";
      TextView nickname = rootView.findViewById(R.id.nickname);
      if (nickname == null) {
        break missing;
      }

      missingId = "sign";
      TextView sign = rootView.findViewById(R.id.sign);
      if (sign == null) {
        break missing;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missing;
      }

      missingId = "version";
      TextView version = rootView.findViewById(R.id.version);
      if (version == null) {
        break missing;
      }

      missingId = "versionNumber";
      // As the last of twelve lookups, a missing versionNumber is only detected after the eleven
      // earlier views have been resolved.
      TextView versionNumber = rootView.findViewById(R.id.version_number);
      if (versionNumber == null) {
        break missing;
      }

      // Casting requires the bound root to be a ConstraintLayout.
      return new FragmentFourBinding((ConstraintLayout) rootView, Withdrawal, WithdrawalNumber,
          avatar, bannerContainer, cacheSize, clearCache, identity, nickname, sign, title, version,
          versionNumber);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
