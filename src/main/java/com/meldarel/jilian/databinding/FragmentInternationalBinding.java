/*
 * Turns the fragment_international layout into a holder for two text fields, a list, a SlideBar, a
 * container, and a nested binding for an included header. inflate builds the tree and hands the
 * root to bind. bind looks up each child in order and wraps the header view with
 * ItemHeaderCity1Binding.bind before continuing. The first child not found ends the lookup with an
 * exception naming its id.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldarel.jilian.R;
import com.meldarel.jilian.widget.SlideBar;

public final class FragmentInternationalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etCity1;

  /**
   * A nested binding rather than a raw view, so the header's own children are reached through this
   * object.
   */
  @NonNull
  public final ItemHeaderCity1Binding itemHeaderCity;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SlideBar slideBar;

  private FragmentInternationalBinding(@NonNull LinearLayout rootView, @NonNull EditText etCity,
      @NonNull EditText etCity1, @NonNull ItemHeaderCity1Binding itemHeaderCity,
      @NonNull LinearLayout llCity, @NonNull RecyclerView recyclerView,
      @NonNull SlideBar slideBar) {
    this.rootView = rootView;
    this.etCity = etCity;
    this.etCity1 = etCity1;
    this.itemHeaderCity = itemHeaderCity;
    this.llCity = llCity;
    this.recyclerView = recyclerView;
    this.slideBar = slideBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInternationalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInternationalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get matching layout params while leaving attachment to the flag
    // below, which requires a non-null parent when true.
    View root = inflater.inflate(R.layout.fragment_international, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInternationalBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so the exception after the labeled block can name the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.et_city;
      EditText etCity = rootView.findViewById(id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_city1;
      EditText etCity1 = rootView.findViewById(id);
      if (etCity1 == null) {
        break missingId;
      }

      id = R.id.item_header_city;
      // Looked up as a plain View because only the header's presence is checked here. Its contents
      // are handed to the nested bind on the next step.
      View itemHeaderCity = rootView.findViewById(id);
      if (itemHeaderCity == null) {
        break missingId;
      }
      // Runs only once item_header_city has been found. A missing header therefore breaks out
      // before the nested bind is reached.
      ItemHeaderCity1Binding binditemHeaderCity = ItemHeaderCity1Binding.bind(itemHeaderCity);

      id = R.id.ll_city;
      LinearLayout llCity = rootView.findViewById(id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.slide_bar;
      SlideBar slideBar = rootView.findViewById(id);
      if (slideBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and a different root type throws ClassCastException
      // here.
      return new FragmentInternationalBinding((LinearLayout) rootView, etCity, etCity1,
          binditemHeaderCity, llCity, recyclerView, slideBar);
    }
    // For example, if recycler_view is absent, id is R.id.recycler_view when the block is left,
    // and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
