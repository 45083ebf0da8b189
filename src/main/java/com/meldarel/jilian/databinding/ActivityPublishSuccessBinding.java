/*
 * Gives typed access to the activity_publish_success layout, which must contain a Button with id
 * bt_submit and a MyToolbar with id toolbar. Both inflate methods end in bind, which checks these
 * two ids in that order. bind returns a holder of the root and both views, or throws naming the
 * first id that was absent.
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

public final class ActivityPublishSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final MyToolbar toolbar;

  /**
   * Private, so instances only come from bind after both views have been found.
   */
  private ActivityPublishSuccessBinding(@NonNull LinearLayout rootView, @NonNull Button btSubmit,
      @NonNull MyToolbar toolbar) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; when attachToParent is true, the root is added to
    // parent below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_publish_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id left at that view's id. For example, if bt_submit is
    // present but toolbar is absent, the message names toolbar.
    missingId: {
      id = R.id.bt_submit;
      Button btSubmit = rootView.findViewById(id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityPublishSuccessBinding((LinearLayout) rootView, btSubmit, toolbar);
    }
    // Turns the failed numeric id into its full resource name for the NullPointerException message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
