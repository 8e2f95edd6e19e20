/*
 * Wraps the layout_item_cashout_channel layout, a RelativeLayout root holding a TextView found by
 * R.id.channel, ImageViews found by R.id.channel_icon and R.id.select, and a LinearLayout found by
 * R.id.ly. The inflate overloads inflate the layout and pass it to bind, which resolves each child
 * once and throws if any is absent. The resulting instance keeps those four references in public
 * final fields, alongside the root returned by getRoot.
 */
package com.selsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selsatix.app.R;

public final class LayoutItemCashoutChannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView channel;

  @NonNull
  public final ImageView channelIcon;

  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final ImageView select;

  /**
   * Called only by bind, which has already verified that every argument is non-null.
   */
  private LayoutItemCashoutChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView channel, @NonNull ImageView channelIcon, @NonNull LinearLayout ly,
      @NonNull ImageView select) {
    this.rootView = rootView;
    this.channel = channel;
    this.channelIcon = channelIcon;
    this.ly = ly;
    this.select = select;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCashoutChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCashoutChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the explicit addView below is the only attachment; a true
    // flag with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_item_cashout_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCashoutChannelBinding bind(@NonNull View rootView) {
    String missingId;
    // Checks run in the order channel, channelIcon, ly, select; if R.id.channel_icon is absent,
    // only channel has been resolved and the message ends in "channelIcon".
    missing: {
      missingId = "channel";
      TextView channel = rootView.findViewById(R.id.channel);
      if (channel == null) {
        break missing;
      }

      missingId = "channelIcon";
      ImageView channelIcon = rootView.findViewById(R.id.channel_icon);
      if (channelIcon == null) {
        break missing;
      }

      missingId = "ly";
      // The lookup is typed, so a view with this id that is not a LinearLayout throws
      // ClassCastException instead of reaching the null check.
      LinearLayout ly = rootView.findViewById(R.id.ly);
      if (ly == null) {
        break missing;
      }

      missingId = "select";
      ImageView select = rootView.findViewById(R.id.select);
      if (select == null) {
        break missing;
      }

      // The root passed to bind must be a RelativeLayout for this cast to succeed.
      return new LayoutItemCashoutChannelBinding((RelativeLayout) rootView, channel, channelIcon,
          ly, select);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
