/*
 * Gives the payment success layout four typed TextView fields under a LinearLayout root. The
 * inflate overloads create the views and route through bind, which resolves each ID in turn and
 * throws on the first absent one. The private constructor stores the found views in final fields,
 * so a binding stays fixed for its lifetime.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldarel.jilian.R;

public final class ActivityPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBackHome;

  @NonNull
  public final TextView tvLookOrder;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPrice;

  private ActivityPaySuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBackHome,
      @NonNull TextView tvLookOrder, @NonNull TextView tvOrderId, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvBackHome = tvBackHome;
    this.tvLookOrder = tvLookOrder;
    this.tvOrderId = tvOrderId;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and attaching turned off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of this call and done below with addView. Layout params come from the
    // parent, while the choice to attach stays with the caller.
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
    int id;
    // All four lookups expect a TextView. A view with a matching ID but an unrelated type makes
    // the assignment throw ClassCastException rather than yielding null.
    missingId: {
      id = R.id.tv_back_home;
      TextView tvBackHome = rootView.findViewById(id);
      if (tvBackHome == null) {
        break missingId;
      }

      id = R.id.tv_look_order;
      TextView tvLookOrder = rootView.findViewById(id);
      if (tvLookOrder == null) {
        break missingId;
      }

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

      return new ActivityPaySuccessBinding((LinearLayout) rootView, tvBackHome, tvLookOrder,
          tvOrderId, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
