/*
 * View binding for activity_account_and_security. inflate builds the layout and passes its root to
 * bind, which looks up each required child by id. The root must be a LinearLayout holding
 * ll_update_password and toolbar.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldarel.jilian.R;
import com.meldarel.jilian.widget.MyToolbar;

public final class ActivityAccountAndSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llUpdatePassword;

  @NonNull
  public final MyToolbar toolbar;

  /**
   * Private, so instances come only from bind, after both views are found.
   */
  private ActivityAccountAndSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llUpdatePassword, @NonNull MyToolbar toolbar) {
    this.rootView = rootView;
    this.llUpdatePassword = llUpdatePassword;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountAndSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountAndSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and then added by hand, so the returned root is the layout
    // itself; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account_and_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountAndSecurityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a view is null the break leaves it holding that view's
    // id for the exception below.
    missingId: {
      id = R.id.ll_update_password;
      LinearLayout llUpdatePassword = rootView.findViewById(id);
      if (llUpdatePassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new ActivityAccountAndSecurityBinding((LinearLayout) rootView, llUpdatePassword,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
