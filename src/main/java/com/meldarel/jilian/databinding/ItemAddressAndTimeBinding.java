/*
 * Binds the item_address_and_time layout, rooted in a FlexboxLayout, to its two text views
 * tv_address and tv_create_time. Besides its own inflate, FragmentYouAndMeInfoBinding uses it by
 * calling bind on an included view. In that case the view passed in must itself be a FlexboxLayout
 * that contains both ids.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.meldarel.jilian.R;

public final class ItemAddressAndTimeBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCreateTime;

  private ItemAddressAndTimeBinding(@NonNull FlexboxLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvCreateTime) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvCreateTime = tvCreateTime;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressAndTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressAndTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_address_and_time, parent, false);
    // With attachToParent true, a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressAndTimeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // tv_address is checked before tv_create_time, so if both are absent the message names
    // tv_address.
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      // The root cast comes last, after both lookups, so a missing child is reported ahead of a
      // wrong root type.
      return new ItemAddressAndTimeBinding((FlexboxLayout) rootView, tvAddress, tvCreateTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
