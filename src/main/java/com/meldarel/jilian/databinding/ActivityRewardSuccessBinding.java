/*
 * Maps the activity_reward_success layout to typed view fields. Both inflate methods end in bind,
 * which looks up three text views under a NestedScrollView root and either returns a binding
 * holding them or throws, naming the first missing id.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.meldarel.jilian.R;

public final class ActivityRewardSuccessBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUserInfo;

  private ActivityRewardSuccessBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView tvOrderId, @NonNull TextView tvPrice, @NonNull TextView tvUserInfo) {
    this.rootView = rootView;
    this.tvOrderId = tvOrderId;
    this.tvPrice = tvPrice;
    this.tvUserInfo = tvUserInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching. The root is attached
    // by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_reward_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardSuccessBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block with id still set to that view, so if
    // tv_price and tv_user_info are both absent the message names tv_price.
    missingId: {
      id = R.id.tv_order_id;
      TextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = rootView.findViewById(id);
      if (tvUserInfo == null) {
        break missingId;
      }

      // Throws ClassCastException when the root passed in is not a NestedScrollView, even after
      // all three lookups succeeded.
      return new ActivityRewardSuccessBinding((NestedScrollView) rootView, tvOrderId, tvPrice,
          tvUserInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
