/*
 * Binds the item_header_city1 layout to a hot-city LinearLayout, a RecyclerView and three text
 * views. The inflate overloads inflate the layout and call bind. bind finds each of the five
 * children by id and builds the binding only if none is missing; otherwise it throws with the
 * missing view's name.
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

public final class ItemHeaderCity1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHotCity;

  /**
   * Only the reference is bound here; no adapter or layout manager is set, so rvCity must be
   * configured before it can show items.
   */
  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final TextView tvSelectCity;

  @NonNull
  public final TextView tvSelectCity1;

  @NonNull
  public final TextView tvSelectCity2;

  private ItemHeaderCity1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llHotCity,
      @NonNull RecyclerView rvCity, @NonNull TextView tvSelectCity,
      @NonNull TextView tvSelectCity1, @NonNull TextView tvSelectCity2) {
    this.rootView = rootView;
    this.llHotCity = llHotCity;
    this.rvCity = rvCity;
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
  public static ItemHeaderCity1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, so no container-specific layout
    // parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderCity1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_header_city1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderCity1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ll_hot_city;
      LinearLayout llHotCity = rootView.findViewById(id);
      if (llHotCity == null) {
        break missingId;
      }

      id = R.id.rv_city;
      RecyclerView rvCity = rootView.findViewById(id);
      if (rvCity == null) {
        break missingId;
      }

      // The ids tv_select_city, tv_select_city1 and tv_select_city2 are all required, so a layout
      // lacking any one of them cannot be bound with this class.
      id = R.id.tv_select_city;
      TextView tvSelectCity = rootView.findViewById(id);
      if (tvSelectCity == null) {
        break missingId;
      }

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

      // All five lookups have passed, but the root must itself be a LinearLayout for this cast to
      // succeed.
      return new ItemHeaderCity1Binding((LinearLayout) rootView, llHotCity, rvCity, tvSelectCity,
          tvSelectCity1, tvSelectCity2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
