/*
 * Binds the item_screen_tab layout: inflate builds the tree, and bind takes the LinearLayout root
 * as the content field and looks up one MySimplePagerTitleView by id. The holder keeps both
 * references fixed. A missing title view ends in a NullPointerException that names its resource.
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
import com.meldarel.jilian.widget.MySimplePagerTitleView;

/**
 * @noinspection all
 */
public final class ItemScreenTabBinding implements ViewBinding {
  /**
   * Same object as llContent, since bind passes the root for both parameters.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final MySimplePagerTitleView mtvTitle;

  /**
   * Private; bind is the only caller, and it supplies the root twice.
   */
  private ItemScreenTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull MySimplePagerTitleView mtvTitle) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.mtvTitle = mtvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreenTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreenTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root instead of the parent; the manual attach below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_screen_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreenTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Only mtv_title is looked up, so it is the only id this method can report as missing.
    missingId: {
      // The root layout doubles as the content container.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.mtv_title;
      MySimplePagerTitleView mtvTitle = (MySimplePagerTitleView) rootView.findViewById(id);
      if (mtvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemScreenTabBinding((LinearLayout) rootView, llContent, mtvTitle);
    }
    // id always holds R.id.mtv_title when this line runs, because that is the only lookup that can
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
