/*
 * Binds the item_header_city layout to its hot-city LinearLayout and city RecyclerView. bind looks
 * up ll_hot_city and then rv_city. It returns a binding when both exist, and otherwise throws a
 * NullPointerException with the resource name of the first one absent.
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

public final class ItemHeaderCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHotCity;

  @NonNull
  public final RecyclerView rvCity;

  private ItemHeaderCityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llHotCity,
      @NonNull RecyclerView rvCity) {
    this.rootView = rootView;
    this.llHotCity = llHotCity;
    this.rvCity = rvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach the view; inflate adds the root itself when asked
    // and then binds it, so bind always starts from the layout's own root view.
    View root = inflater.inflate(R.layout.item_header_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderCityBinding bind(@NonNull View rootView) {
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

      // Both ids also appear in ItemHeaderCity1Binding, but this class requires only these two
      // children.
      return new ItemHeaderCityBinding((LinearLayout) rootView, llHotCity, rvCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
