/*
 * Binds the item_my_toolbar layout to an appcompat Toolbar, two TextViews and a plain View under a
 * LinearLayout root. inflate creates the hierarchy from the layout and passes its root to bind.
 * bind looks up the four children in field order and either builds the binding or throws, naming
 * the first id it could not find.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.meldarel.jilian.R;

public final class ItemMyToolbarBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar bar;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as View, so any widget with id v_status satisfies the binding.
   */
  @NonNull
  public final View vStatus;

  private ItemMyToolbarBinding(@NonNull LinearLayout rootView, @NonNull Toolbar bar,
      @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull View vStatus) {
    this.rootView = rootView;
    this.bar = bar;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the inflater take layout params from parent without adding the view;
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.item_my_toolbar, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bar;
      // The cast needs the androidx.appcompat Toolbar class or a subclass; a framework
      // android.widget.Toolbar with this id throws a ClassCastException.
      Toolbar bar = (Toolbar) rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_status;
      // No cast is needed because findViewById already returns View; only absence fails this step.
      View vStatus = rootView.findViewById(id);
      if (vStatus == null) {
        break missingId;
      }

      return new ItemMyToolbarBinding((LinearLayout) rootView, bar, tvRight, tvTitle, vStatus);
    }
    // id holds whichever of the four lookups came back null, e.g. tv_title when bar and tv_right
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
