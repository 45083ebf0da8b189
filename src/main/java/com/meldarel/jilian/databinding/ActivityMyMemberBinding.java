/*
 * Wraps the root of the activity_my_member layout, a ConstraintLayout, and has no child view
 * fields. inflate creates the tree, and bind checks and casts its root.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldarel.jilian.R;

public final class ActivityMyMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityMyMemberBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. With attachToParent true the root is added
    // below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMemberBinding bind(@NonNull View rootView) {
    // No child lookups run, so only this check keeps a null rootView from being cast and stored,
    // since a cast of null succeeds.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityMyMemberBinding((ConstraintLayout) rootView);
  }
}
