/*
 * Binds the activity_learning layout to typed references. inflate builds the view tree and hands
 * its root to bind. bind looks up nine child views by id, stops at the first one that is absent,
 * and otherwise stores all of them in final fields through the private constructor. Callers then
 * reach widgets through the public fields and the whole tree through getRoot. The layout's root
 * must be a LinearLayout, because bind casts it to that type.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldarel.jilian.R;
import com.meldarel.jilian.widget.MyToolbar;

public final class ActivityLearningBinding implements ViewBinding {
  /**
   * The same object passed to bind, kept with its LinearLayout type so getRoot can return it
   * without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final Button btSave;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etLearn;

  @NonNull
  public final EditText etMajor;

  @NonNull
  public final EditText etSchool;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvAdmissionTime;

  @NonNull
  public final TextView tvGraduationTime;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so each field is set
   * once and never holds null.
   */
  private ActivityLearningBinding(@NonNull LinearLayout rootView, @NonNull Button btAdd,
      @NonNull Button btSave, @NonNull EditText etDesc, @NonNull EditText etLearn,
      @NonNull EditText etMajor, @NonNull EditText etSchool, @NonNull MyToolbar toolbar,
      @NonNull TextView tvAdmissionTime, @NonNull TextView tvGraduationTime) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.btSave = btSave;
    this.etDesc = etDesc;
    this.etLearn = etLearn;
    this.etMajor = etMajor;
    this.etSchool = etSchool;
    this.toolbar = toolbar;
    this.tvAdmissionTime = tvAdmissionTime;
    this.tvGraduationTime = tvGraduationTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root the parent's layout
    // params without adding it. The attach happens next, and only when asked. With attachToParent
    // true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_learning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearningBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and the first null one breaks out, so only one missing id is
    // reported even when several are absent. For example, if et_learn were absent, id would still
    // hold R.id.et_learn at the break, and the message would end with
    // com.meldarel.jilian:id/et_learn.
    missingId: {
      id = R.id.bt_add;
      Button btAdd = (Button) rootView.findViewById(id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.bt_save;
      Button btSave = (Button) rootView.findViewById(id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText etDesc = (EditText) rootView.findViewById(id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.et_learn;
      EditText etLearn = (EditText) rootView.findViewById(id);
      if (etLearn == null) {
        break missingId;
      }

      id = R.id.et_major;
      EditText etMajor = (EditText) rootView.findViewById(id);
      if (etMajor == null) {
        break missingId;
      }

      id = R.id.et_school;
      EditText etSchool = (EditText) rootView.findViewById(id);
      if (etSchool == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolbar toolbar = (MyToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_admission_time;
      TextView tvAdmissionTime = (TextView) rootView.findViewById(id);
      if (tvAdmissionTime == null) {
        break missingId;
      }

      id = R.id.tv_graduation_time;
      TextView tvGraduationTime = (TextView) rootView.findViewById(id);
      if (tvGraduationTime == null) {
        break missingId;
      }

      return new ActivityLearningBinding((LinearLayout) rootView, btAdd, btSave, etDesc, etLearn,
          etMajor, etSchool, toolbar, tvAdmissionTime, tvGraduationTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
