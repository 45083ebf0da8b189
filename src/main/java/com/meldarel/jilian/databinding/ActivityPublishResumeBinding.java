/*
 * Gives typed access to the views of the activity_publish_resume layout through final fields, so
 * callers avoid repeated id lookups. Both inflate methods end in bind, and a caller holding an
 * already inflated tree can call bind directly. bind looks up every required id in a fixed order
 * and builds an instance only when all of them are found; otherwise it throws, naming the first id
 * that was absent. An instance holds nothing beyond these references, and getRoot returns the same
 * LinearLayout that the fields were found under.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldarel.jilian.R;
import com.meldarel.jilian.widget.MyToolbar;

public final class ActivityPublishResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etPost;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llExpectedSalary;

  @NonNull
  public final LinearLayout llLearn;

  @NonNull
  public final LinearLayout llLearning;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llWork;

  @NonNull
  public final RecyclerView rvDesc;

  @NonNull
  public final RecyclerView rvLearning;

  @NonNull
  public final RecyclerView rvWork;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvExpectedSalary;

  @NonNull
  public final TextView tvLearn;

  @NonNull
  public final TextView tvLearning;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvWork;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. It only stores references and changes no view.
   */
  private ActivityPublishResumeBinding(@NonNull LinearLayout rootView, @NonNull Button btSubmit,
      @NonNull EditText etDesc, @NonNull EditText etPost, @NonNull LinearLayout llBirthday,
      @NonNull LinearLayout llExpectedSalary, @NonNull LinearLayout llLearn,
      @NonNull LinearLayout llLearning, @NonNull LinearLayout llSex, @NonNull LinearLayout llWork,
      @NonNull RecyclerView rvDesc, @NonNull RecyclerView rvLearning,
      @NonNull RecyclerView rvWork, @NonNull MyToolbar toolbar, @NonNull TextView tvBirthday,
      @NonNull TextView tvExpectedSalary, @NonNull TextView tvLearn, @NonNull TextView tvLearning,
      @NonNull TextView tvSex, @NonNull TextView tvWork) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etDesc = etDesc;
    this.etPost = etPost;
    this.llBirthday = llBirthday;
    this.llExpectedSalary = llExpectedSalary;
    this.llLearn = llLearn;
    this.llLearning = llLearning;
    this.llSex = llSex;
    this.llWork = llWork;
    this.rvDesc = rvDesc;
    this.rvLearning = rvLearning;
    this.rvWork = rvWork;
    this.toolbar = toolbar;
    this.tvBirthday = tvBirthday;
    this.tvExpectedSalary = tvExpectedSalary;
    this.tvLearn = tvLearn;
    this.tvLearning = tvLearning;
    this.tvSex = tvSex;
    this.tvWork = tvWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params declared on the XML root are not resolved
    // against any container; the caller must attach getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, and the root is added by hand
    // below. When parent is given, it only supplies layout params during inflation.
    View root = inflater.inflate(R.layout.activity_publish_resume, parent, false);
    // parent must be non-null whenever attachToParent is true. The one-argument inflate passes
    // null together with false, so it never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added, so a missing id throws while the root is already a
    // child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPublishResumeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that failed, which
    // skips the return and falls through to the throw. For example, if et_post is absent,
    // bt_submit and et_desc pass, id is left as R.id.et_post, and the message names that resource.
    missingId: {
      id = R.id.bt_submit;
      // findViewById searches the root and all of its descendants, so each of these views may sit
      // at any depth. If an id occurs more than once, the first match found is used.
      Button btSubmit = rootView.findViewById(id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText etDesc = rootView.findViewById(id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.et_post;
      EditText etPost = rootView.findViewById(id);
      if (etPost == null) {
        break missingId;
      }

      id = R.id.ll_birthday;
      LinearLayout llBirthday = rootView.findViewById(id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.ll_expected_salary;
      LinearLayout llExpectedSalary = rootView.findViewById(id);
      if (llExpectedSalary == null) {
        break missingId;
      }

      id = R.id.ll_learn;
      LinearLayout llLearn = rootView.findViewById(id);
      if (llLearn == null) {
        break missingId;
      }

      id = R.id.ll_learning;
      LinearLayout llLearning = rootView.findViewById(id);
      if (llLearning == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = rootView.findViewById(id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.ll_work;
      LinearLayout llWork = rootView.findViewById(id);
      if (llWork == null) {
        break missingId;
      }

      id = R.id.rv_desc;
      RecyclerView rvDesc = rootView.findViewById(id);
      if (rvDesc == null) {
        break missingId;
      }

      id = R.id.rv_learning;
      RecyclerView rvLearning = rootView.findViewById(id);
      if (rvLearning == null) {
        break missingId;
      }

      id = R.id.rv_work;
      RecyclerView rvWork = rootView.findViewById(id);
      if (rvWork == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_expected_salary;
      TextView tvExpectedSalary = rootView.findViewById(id);
      if (tvExpectedSalary == null) {
        break missingId;
      }

      id = R.id.tv_learn;
      TextView tvLearn = rootView.findViewById(id);
      if (tvLearn == null) {
        break missingId;
      }

      id = R.id.tv_learning;
      TextView tvLearning = rootView.findViewById(id);
      if (tvLearning == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_work;
      TextView tvWork = rootView.findViewById(id);
      if (tvWork == null) {
        break missingId;
      }

      // Reached only when all 19 lookups have succeeded. The argument order must follow the
      // constructor's parameter order, because many parameters share a type and a swap would still
      // compile while binding the wrong views.
      return new ActivityPublishResumeBinding((LinearLayout) rootView, btSubmit, etDesc, etPost,
          llBirthday, llExpectedSalary, llLearn, llLearning, llSex, llWork, rvDesc, rvLearning,
          rvWork, toolbar, tvBirthday, tvExpectedSalary, tvLearn, tvLearning, tvSex, tvWork);
    }
    // getResourceName turns the numeric id into its full resource name for the message. The lookup
    // needs the id to exist in the app's resources; that holds here because id always comes from
    // R.id.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the signal that the layout lacks a view this binding requires, and
    // the message carries the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
