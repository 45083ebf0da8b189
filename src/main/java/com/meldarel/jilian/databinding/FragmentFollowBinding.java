/*
 * Exposes the nine views of the fragment_follow layout through typed final fields, from a toolbar
 * and title to a refresh container, a list and a bottom delete area. inflate creates the tree,
 * with or without a parent, and always passes the root to bind. bind resolves each ID in a fixed
 * order and either builds the binding or throws with the name of the first view it could not find.
 * Nothing is looked up again afterwards, so holding the binding keeps the whole view tree
 * reachable.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meldarel.jilian.R;

public final class FragmentFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The androidx appcompat Toolbar type is expected. A framework android.widget.Toolbar with this
   * ID would fail the runtime cast in bind.
   */
  @NonNull
  public final Toolbar bar;

  @NonNull
  public final ImageView ivAllDelete;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * SmartRefreshLayout comes from the scwang smart refresh library, so that library must be on the
   * classpath both for inflating the layout and for loading this class.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * vStatus is typed as plain View, so the element with ID v_status can be any view class without
   * breaking bind.
   */
  @NonNull
  public final View vStatus;

  private FragmentFollowBinding(@NonNull LinearLayout rootView, @NonNull Toolbar bar,
      @NonNull ImageView ivAllDelete, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvDelete, @NonNull TextView tvRight, @NonNull TextView tvTitle,
      @NonNull View vStatus) {
    this.rootView = rootView;
    this.bar = bar;
    this.ivAllDelete = ivAllDelete;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvDelete = tvDelete;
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
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is attached by hand below so that the value
    // passed to bind stays the layout root.
    View root = inflater.inflate(R.layout.fragment_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.bar;
      Toolbar bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.iv_all_delete;
      ImageView ivAllDelete = rootView.findViewById(id);
      if (ivAllDelete == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      // recycler_view is the same R constant used by FragmentDomesticBinding. IDs are shared
      // app-wide, and each binding finds its own list by searching only its own tree.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = rootView.findViewById(id);
      if (vStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new FragmentFollowBinding((LinearLayout) rootView, bar, ivAllDelete, llBottom,
          recyclerView, smartRefreshLayout, tvDelete, tvRight, tvTitle, vStatus);
    }
    // Example: if only tv_title is absent, the first seven lookups succeed, id is left at
    // R.id.tv_title, and v_status is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
