/*
 * Wraps the fragment_three layout, a FrameLayout root whose thirteen required children are a
 * RecyclerView and twelve TextViews. Construction runs through bind, reached either directly with
 * an existing view or from the inflate overloads after inflating R.layout.fragment_three. bind
 * checks the children in field order and stops at the first absent one. Callers then reach every
 * child through a public final field without further lookups.
 */
package com.selsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selsatix.app.R;

public final class FragmentThreeBinding implements ViewBinding {
  /**
   * Typed as FrameLayout so getRoot returns the exact root type, which bind's cast requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView Withdrawal;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView doubleCoin;

  @NonNull
  public final TextView downloadNum;

  @NonNull
  public final TextView goVideo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView signInDays;

  @NonNull
  public final TextView signNow;

  @NonNull
  public final TextView signText;

  @NonNull
  public final TextView videoNum;

  @NonNull
  public final TextView watchNow;

  @NonNull
  public final TextView watchVideo;

  @NonNull
  public final TextView watchVideoNum;

  /**
   * Receives all thirteen views in bind's lookup order; the private access keeps construction
   * behind that null-checking path.
   */
  private FragmentThreeBinding(@NonNull FrameLayout rootView, @NonNull TextView Withdrawal,
      @NonNull TextView balance, @NonNull TextView doubleCoin, @NonNull TextView downloadNum,
      @NonNull TextView goVideo, @NonNull RecyclerView recyclerView,
      @NonNull TextView signInDays, @NonNull TextView signNow, @NonNull TextView signText,
      @NonNull TextView videoNum, @NonNull TextView watchNow, @NonNull TextView watchVideo,
      @NonNull TextView watchVideoNum) {
    this.rootView = rootView;
    this.Withdrawal = Withdrawal;
    this.balance = balance;
    this.doubleCoin = doubleCoin;
    this.downloadNum = downloadNum;
    this.goVideo = goVideo;
    this.recyclerView = recyclerView;
    this.signInDays = signInDays;
    this.signNow = signNow;
    this.signText = signText;
    this.videoNum = videoNum;
    this.watchNow = watchNow;
    this.watchVideo = watchVideo;
    this.watchVideoNum = watchVideoNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the optional addView below does that, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThreeBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId tracks the current field, so if R.id.go_video is absent, the first four lookups
    // succeed and the message reads "Missing required view with ID: goVideo".
    missing: {
      missingId = "Withdrawal";
      TextView Withdrawal = rootView.findViewById(R.id.Withdrawal);
      if (Withdrawal == null) {
        break missing;
      }

      missingId = "balance";
      TextView balance = rootView.findViewById(R.id.balance);
      if (balance == null) {
        break missing;
      }

      missingId = "doubleCoin";
      TextView doubleCoin = rootView.findViewById(R.id.double_coin);
      if (doubleCoin == null) {
        break missing;
      }

      missingId = "downloadNum";
      TextView downloadNum = rootView.findViewById(R.id.download_num);
      if (downloadNum == null) {
        break missing;
      }

      missingId = "goVideo";
      TextView goVideo = rootView.findViewById(R.id.go_video);
      if (goVideo == null) {
        break missing;
      }

      missingId = "recyclerView";
      // This resource id is already camelCase, so the field and id names match, unlike the
      // snake_case ids around it.
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missing;
      }

      missingId = "signInDays";
      TextView signInDays = rootView.findViewById(R.id.sign_in_days);
      if (signInDays == null) {
        break missing;
      }

      missingId = "signNow";
      TextView signNow = rootView.findViewById(R.id.sign_now);
      if (signNow == null) {
        break missing;
      }

      missingId = "signText";
      TextView signText = rootView.findViewById(R.id.sign_text);
      if (signText == null) {
        break missing;
      }

      missingId = "videoNum";
      TextView videoNum = rootView.findViewById(R.id.video_num);
      if (videoNum == null) {
        break missing;
      }

      missingId = "watchNow";
      TextView watchNow = rootView.findViewById(R.id.watch_now);
      if (watchNow == null) {
        break missing;
      }

      missingId = "watchVideo";
      TextView watchVideo = rootView.findViewById(R.id.watch_video);
      if (watchVideo == null) {
        break missing;
      }

      missingId = "watchVideoNum";
      // A missing watchVideoNum is found only after twelve successful lookups, since the chain has
      // no early exit for it.
      TextView watchVideoNum = rootView.findViewById(R.id.watch_video_num);
      if (watchVideoNum == null) {
        break missing;
      }

      // The root must be a FrameLayout; a root of another type throws ClassCastException at this
      // cast.
      return new FragmentThreeBinding((FrameLayout) rootView, Withdrawal, balance, doubleCoin,
          downloadNum, goVideo, recyclerView, signInDays, signNow, signText, videoNum, watchNow,
          watchVideo, watchVideoNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
