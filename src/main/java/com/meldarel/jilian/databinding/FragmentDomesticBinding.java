/*
 * Gives typed access to the views of the fragment_domestic layout: a hot-city container, two
 * RecyclerViews, a SlideBar and three select-city labels. inflate builds the tree and hands the
 * root to bind, which resolves the seven IDs in order and fails with the first unresolved name.
 * Callers keep the returned binding and reach both lists and the SlideBar through it, so the
 * lookups happen once per inflated tree.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldarel.jilian.R;
import com.meldarel.jilian.widget.SlideBar;

public final class FragmentDomesticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHotCity;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final SlideBar slideBar;

  @NonNull
  public final TextView tvSelectCity;

  @NonNull
  public final TextView tvSelectCity1;

  @NonNull
  public final TextView tvSelectCity2;

  /**
   * Private, so instances exist only after bind has found all seven views under a LinearLayout
   * root.
   */
  private FragmentDomesticBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHotCity, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvCity, @NonNull SlideBar slideBar, @NonNull TextView tvSelectCity,
      @NonNull TextView tvSelectCity1, @NonNull TextView tvSelectCity2) {
    this.rootView = rootView;
    this.llHotCity = llHotCity;
    this.recyclerView = recyclerView;
    this.rvCity = rvCity;
    this.slideBar = slideBar;
    this.tvSelectCity = tvSelectCity;
    this.tvSelectCity1 = tvSelectCity1;
    this.tvSelectCity2 = tvSelectCity2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDomesticBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDomesticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here. Passing true would make the inflater return the parent, and the
    // cast in bind would then apply to the wrong view.
    View root = inflater.inflate(R.layout.fragment_domestic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDomesticBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.ll_hot_city;
      LinearLayout llHotCity = rootView.findViewById(id);
      if (llHotCity == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // recycler_view and rv_city are separate IDs, so the layout needs two distinct RecyclerViews
      // for bind to succeed.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_city;
      RecyclerView rvCity = rootView.findViewById(id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.slide_bar;
      // findViewById is generic, so the assignment casts at runtime. A view with this ID that is
      // not a SlideBar fails with ClassCastException rather than the missing-ID error.
      SlideBar slideBar = rootView.findViewById(id);
      if (slideBar == null) {
        break missingId;
      }

      id = R.id.tv_select_city;
      TextView tvSelectCity = rootView.findViewById(id);
      if (tvSelectCity == null) {
        break missingId;
      }

      // tv_select_city1 and tv_select_city2 sort after tv_select_city, so if all three are
      // missing, tv_select_city is the one reported.
      id = R.id.tv_select_city1;
      TextView tvSelectCity1 = rootView.findViewById(id);
      if (tvSelectCity1 == null) {
        break missingId;
      }

      id = R.id.tv_select_city2;
      TextView tvSelectCity2 = rootView.findViewById(id);
      if (tvSelectCity2 == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws after every lookup has passed.
      return new FragmentDomesticBinding((LinearLayout) rootView, llHotCity, recyclerView, rvCity,
          slideBar, tvSelectCity, tvSelectCity1, tvSelectCity2);
    }
    // The id variable always holds the ID of the last lookup tried, so the resource name is that
    // of the first view found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
