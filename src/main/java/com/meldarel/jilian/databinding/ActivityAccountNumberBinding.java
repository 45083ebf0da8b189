/*
 * View binding for activity_account_number. inflate builds the layout and hands its root to bind,
 * which finds recycler_view and toolbar by id and fails when either is absent. The root must be a
 * LinearLayout.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldarel.jilian.R;
import com.meldarel.jilian.widget.MyToolbar;

public final class ActivityAccountNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MyToolbar toolbar;

  /**
   * Private; bind is the only caller, once both views have been found.
   */
  private ActivityAccountNumberBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull MyToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here and a manual addView keep the inflated layout as the root that
    // bind receives; a null parent with attachToParent true fails.
    View root = inflater.inflate(R.layout.activity_account_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountNumberBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, and the first missing view ends the block with its id still in id.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAccountNumberBinding((LinearLayout) rootView, recyclerView, toolbar);
    }
    // The resource name of the missing id is put into the message, for example the name of
    // recycler_view when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
