/*
 * Ties the item_work1 layout to six typed text views under a LinearLayout root, reading the same
 * IDs in the same order as ItemWorkBinding reads from item_work. inflate builds the tree and calls
 * bind; bind must find all six before the private constructor runs, so a returned instance never
 * holds a missing view.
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

public final class ItemWork1Binding implements ViewBinding {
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

  /**
   * Arguments are positional and all six share the TextView type, so their order must match the
   * call in bind; swapping two would still compile and bind the wrong widgets.
   */
  private ItemWork1Binding(@NonNull LinearLayout rootView, @NonNull TextView tvCompany,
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
  public static ItemWork1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWork1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters here; the root is added to
    // parent separately below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_work1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWork1Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that a break leaves it on the first absent view; with
    // tv_company and tv_desc present but tv_post missing, the last three are never searched.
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

      return new ItemWork1Binding((LinearLayout) rootView, tvCompany, tvDesc, tvPost, tvSalary,
          tvSalaryType, tvWorkingHours);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
