/*
 * Binds the item_learning1 layout to typed view references. inflate builds the view tree from that
 * layout and hands its root to bind. bind looks up five TextViews beneath that root by id and
 * stores them, with the root LinearLayout, in final fields. Each field is set once in the private
 * constructor, so a binding either holds every view or is never created.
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

public final class ItemLearning1Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so a layout whose top view is
   * another type fails with a ClassCastException there.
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

  private ItemLearning1Binding(@NonNull LinearLayout rootView, @NonNull TextView tvDesc,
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
  public static ItemLearning1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML layout params of the root cannot be resolved against a container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearning1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only uses parent to build layout params; attaching
    // is done below by hand, and attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_learning1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearning1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Views are checked in field order, so if tv_desc and tv_major were both absent the
      // exception would name tv_desc.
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

      return new ItemLearning1Binding((LinearLayout) rootView, tvDesc, tvLearn, tvMajor, tvSchool,
          tvSchoolHours);
    }
    // getResourceName turns the int id left by the break into its full resource name, so a layout
    // lacking tv_school reports that name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
