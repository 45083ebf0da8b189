/*
 * Turns the fragment_message layout into a holder for a toolbar, a list inside a
 * SmartRefreshLayout, a bottom container with delete controls, title and action text views, and a
 * plain status view. Both inflate overloads build the tree from R.layout.fragment_message and pass
 * its root to bind. bind looks up the nine children in order and throws at the first one not
 * found, naming its id. Otherwise it assembles the binding through the private constructor, with
 * the root cast to LinearLayout.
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

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the androidx Toolbar, so the layout must use that class or a subclass for this id.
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
   * Refresh container from the SmartRefreshLayout library, found by id like the other views.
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
   * Kept as a plain View, so any view type carrying v_status satisfies the lookup.
   */
  @NonNull
  public final View vStatus;

  /**
   * Only bind calls this, after checking that each of the nine views is non-null.
   */
  private FragmentMessageBinding(@NonNull LinearLayout rootView, @NonNull Toolbar bar,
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
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the root's layout_* attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only to generate layout params. The attach step below is separate and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Stores the id being searched so that the code after the block knows which view was absent.
    int id;
    // Lookups run top to bottom. If both ll_bottom and tv_title are missing, the reported id is
    // ll_bottom because it is checked earlier.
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
      // The lookup itself does not care about type, but a null result still counts as missing.
      View vStatus = rootView.findViewById(id);
      if (vStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException even when
      // all nine children are present.
      return new FragmentMessageBinding((LinearLayout) rootView, bar, ivAllDelete, llBottom,
          recyclerView, smartRefreshLayout, tvDelete, tvRight, tvTitle, vStatus);
    }
    // For example, if smart_refresh_layout is absent, id holds R.id.smart_refresh_layout and the
    // message ends with "<package>:id/smart_refresh_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
