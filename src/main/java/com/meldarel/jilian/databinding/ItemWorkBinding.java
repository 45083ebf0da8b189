/*
 * Ties the item_work layout to six typed text views under a LinearLayout root, with the same
 * fields, lookup order and failure rule as ItemWork1Binding but a different layout resource.
 * inflate creates the tree and passes it to bind, which returns an instance only after every
 * required view is found.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldarel.jilian.R;

public final class ItemWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvSalaryType;

  @NonNull
  public final TextView tvWorkingHours;

  private ItemWorkBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCompany,
      @NonNull TextView tvDesc, @NonNull TextView tvPost, @NonNull TextView tvSalary,
      @NonNull TextView tvSalaryType, @NonNull TextView tvWorkingHours) {
    this.rootView = rootView;
    this.tvCompany = tvCompany;
    this.tvDesc = tvDesc;
    this.tvPost = tvPost;
    this.tvSalary = tvSalary;
    this.tvSalaryType = tvSalaryType;
    this.tvWorkingHours = tvWorkingHours;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is created without a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null; if only tv_working_hours is missing,
    // five views are found and discarded before the exception, since nothing is returned without
    // all six.
    missingId: {
      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = rootView.findViewById(id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      TextView tvSalary = rootView.findViewById(id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tv_salary_type;
      TextView tvSalaryType = rootView.findViewById(id);
      if (tvSalaryType == null) {
        break missingId;
      }

      id = R.id.tv_working_hours;
      TextView tvWorkingHours = rootView.findViewById(id);
      if (tvWorkingHours == null) {
        break missingId;
      }

      return new ItemWorkBinding((LinearLayout) rootView, tvCompany, tvDesc, tvPost, tvSalary,
          tvSalaryType, tvWorkingHours);
    }
    // getResourceName maps the ID left by the break to its package:type/entry name, which the
    // exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
