/*
 * Gives typed access to the views of the item_learning layout. inflate creates the view hierarchy
 * and passes its root to bind. bind finds the five required TextViews by id under that root, and
 * the private constructor keeps them with the root in final fields. A caller either gets a binding
 * where no field is null or gets an exception naming the first view it could not find.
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

public final class ItemLearningBinding implements ViewBinding {
  /**
   * bind casts whatever root it is given to LinearLayout, so this holds only when the layout's top
   * element is one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLearn;

  @NonNull
  public final TextView tvMajor;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvSchoolHours;

  private ItemLearningBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDesc,
      @NonNull TextView tvLearn, @NonNull TextView tvMajor, @NonNull TextView tvSchool,
      @NonNull TextView tvSchoolHours) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvLearn = tvLearn;
    this.tvMajor = tvMajor;
    this.tvSchool = tvSchool;
    this.tvSchoolHours = tvSchoolHours;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearningBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates detached and without a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards lets parent supply layout params even when
    // the caller does not want the view attached yet.
    View root = inflater.inflate(R.layout.item_learning, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // findViewById searches the root and its descendants, so each id may sit at any depth in the
      // layout.
      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_learn;
      TextView tvLearn = (TextView) rootView.findViewById(id);
      if (tvLearn == null) {
        break missingId;
      }

      id = R.id.tv_major;
      TextView tvMajor = (TextView) rootView.findViewById(id);
      if (tvMajor == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = (TextView) rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_school_hours;
      TextView tvSchoolHours = (TextView) rootView.findViewById(id);
      if (tvSchoolHours == null) {
        break missingId;
      }

      return new ItemLearningBinding((LinearLayout) rootView, tvDesc, tvLearn, tvMajor, tvSchool,
          tvSchoolHours);
    }
    // id still holds the lookup that failed; for example, if only tv_school_hours is missing, the
    // loop of checks reaches the last one and the message names tv_school_hours.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
