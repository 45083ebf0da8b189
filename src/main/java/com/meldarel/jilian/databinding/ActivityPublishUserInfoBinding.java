/*
 * Wraps the views of R.layout.activity_publish_user_info in final fields so callers reach each one
 * without their own lookups. Both inflate overloads end in bind, which finds every required view
 * by id in a fixed order, and the private constructor only stores what bind found. Callers either
 * inflate the layout through this class or hand an already inflated root to bind, then use getRoot
 * as the content view. The fields are set once and never reassigned, so a binding always reflects
 * the views found when it was built.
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

public final class ActivityPublishUserInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as LinearLayout because bind casts the passed view to that
   * class, so a layout whose root is another type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAffective;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llConstellation;

  @NonNull
  public final LinearLayout llLearn;

  @NonNull
  public final LinearLayout llShengxiao;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAffective;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvLearn;

  @NonNull
  public final TextView tvShengxiao;

  /**
   * Only bind calls this, after checking each argument for null, so every field it sets is
   * non-null.
   */
  private ActivityPublishUserInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btSubmit,
      @NonNull EditText etHeight, @NonNull EditText etWeight, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llAffective, @NonNull LinearLayout llBirthday,
      @NonNull LinearLayout llConstellation, @NonNull LinearLayout llLearn,
      @NonNull LinearLayout llShengxiao, @NonNull MyToolbar toolbar, @NonNull TextView tvAddress,
      @NonNull TextView tvAffective, @NonNull TextView tvBirthday,
      @NonNull TextView tvConstellation, @NonNull TextView tvLearn,
      @NonNull TextView tvShengxiao) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etHeight = etHeight;
    this.etWeight = etWeight;
    this.llAddress = llAddress;
    this.llAffective = llAffective;
    this.llBirthday = llBirthday;
    this.llConstellation = llConstellation;
    this.llLearn = llLearn;
    this.llShengxiao = llShengxiao;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvAffective = tvAffective;
    this.tvBirthday = tvBirthday;
    this.tvConstellation = tvConstellation;
    this.tvLearn = tvLearn;
    this.tvShengxiao = tvShengxiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and gets no layout params from a parent.
   */
  @NonNull
  public static ActivityPublishUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because LayoutInflater would otherwise return the parent rather
    // than the layout's own root, which bind needs; the parent still supplies layout params, and
    // attaching is done by the addView that follows, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_publish_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for sixteen ids, btSubmit through tvShengxiao, and
   * returns a binding holding them, or throws NullPointerException naming the first id not found.
   * Any view whose subtree holds these ids works, not only one returned by inflate.
   */
  @NonNull
  public static ActivityPublishUserInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each null check jumps past the return to the error path with id still holding the failed
    // lookup; the block cannot end any other way because its last statement returns.
    missingId: {
      // Order matters for reporting: if both bt_submit and tv_learn are absent, only bt_submit is
      // named, since no lookup runs after the first miss.
      id = R.id.bt_submit;
      Button btSubmit = rootView.findViewById(id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_height;
      EditText etHeight = rootView.findViewById(id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.et_weight;
      EditText etWeight = rootView.findViewById(id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_affective;
      LinearLayout llAffective = rootView.findViewById(id);
      if (llAffective == null) {
        break missingId;
      }

      id = R.id.ll_birthday;
      LinearLayout llBirthday = rootView.findViewById(id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.ll_constellation;
      LinearLayout llConstellation = rootView.findViewById(id);
      if (llConstellation == null) {
        break missingId;
      }

      id = R.id.ll_learn;
      LinearLayout llLearn = rootView.findViewById(id);
      if (llLearn == null) {
        break missingId;
      }

      id = R.id.ll_shengxiao;
      LinearLayout llShengxiao = rootView.findViewById(id);
      if (llShengxiao == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_affective;
      TextView tvAffective = rootView.findViewById(id);
      if (tvAffective == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_constellation;
      TextView tvConstellation = rootView.findViewById(id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tv_learn;
      TextView tvLearn = rootView.findViewById(id);
      if (tvLearn == null) {
        break missingId;
      }

      id = R.id.tv_shengxiao;
      TextView tvShengxiao = rootView.findViewById(id);
      if (tvShengxiao == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root throws
      // ClassCastException here even when all sixteen children were found.
      return new ActivityPublishUserInfoBinding((LinearLayout) rootView, btSubmit, etHeight,
          etWeight, llAddress, llAffective, llBirthday, llConstellation, llLearn, llShengxiao,
          toolbar, tvAddress, tvAffective, tvBirthday, tvConstellation, tvLearn, tvShengxiao);
    }
    // Turns the numeric id into its full resource name, e.g. "com.meldarel.jilian:id/et_height".
    // The message then names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, so id always names the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
