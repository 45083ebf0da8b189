/*
 * Maps the activity_update_password_success layout to a Button and a MyToolbar under a
 * LinearLayout root. inflate creates the views and then binds them, and bind can also wrap a root
 * inflated elsewhere. A binding is returned only when both views are found.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldarel.jilian.R;
import com.meldarel.jilian.widget.MyToolbar;

public final class ActivityUpdatePasswordSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btBackHome;

  @NonNull
  public final MyToolbar toolbar;

  private ActivityUpdatePasswordSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button btBackHome, @NonNull MyToolbar toolbar) {
    this.rootView = rootView;
    this.btBackHome = btBackHome;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePasswordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update_password_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePasswordSuccessBinding bind(@NonNull View rootView) {
    int id;
    // If bt_back_home is missing, the toolbar lookup never runs and the message names
    // bt_back_home.
    missingId: {
      id = R.id.bt_back_home;
      Button btBackHome = rootView.findViewById(id);
      if (btBackHome == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for any view type other than LinearLayout.
      return new ActivityUpdatePasswordSuccessBinding((LinearLayout) rootView, btBackHome, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
