/*
 * Wraps a view tree inflated from R.layout.item_custom_pickerview_options1, whose root must be a
 * LinearLayout, and exposes ten of its children as final fields: two Buttons, three WheelViews,
 * the optionspicker LinearLayout, a RadioGroup, two RadioButtons and a RelativeLayout. inflate
 * builds the tree and hands its root to bind. bind finds each child by id before it calls the
 * private constructor, so a returned instance never holds a null field.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.meldarel.jilian.R;

public final class ItemCustomPickerviewOptions1Binding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to LinearLayout, so a root of
   * any other type fails in bind with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RelativeLayout rvTopbar;

  /**
   * Private, so only bind calls it, and only after every argument has been checked for null.
   */
  private ItemCustomPickerviewOptions1Binding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSubmit, @NonNull WheelView options1,
      @NonNull WheelView options2, @NonNull WheelView options3, @NonNull LinearLayout optionspicker,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioGroup rg,
      @NonNull RelativeLayout rvTopbar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rg = rg;
    this.rvTopbar = rvTopbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomPickerviewOptions1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomPickerviewOptions1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because LayoutInflater would otherwise return the parent
    // instead of the inflated root that bind needs. A non-null parent still supplies the root's
    // layout params, and attachment happens through addView instead.
    View root = inflater.inflate(R.layout.item_custom_pickerview_options1, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent reaches this call and throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomPickerviewOptions1Binding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before calling findViewById, so a null result breaks out with id still
    // holding the view that was not found. Lookups run in the order written, and only the first
    // absent view is reported.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = (Button) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.options1;
      WheelView options1 = (WheelView) rootView.findViewById(id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = (WheelView) rootView.findViewById(id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = (WheelView) rootView.findViewById(id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = (LinearLayout) rootView.findViewById(id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.rb_1;
      RadioButton rb1 = (RadioButton) rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = (RadioButton) rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = (RadioGroup) rootView.findViewById(id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rv_topbar;
      RelativeLayout rvTopbar = (RelativeLayout) rootView.findViewById(id);
      if (rvTopbar == null) {
        break missingId;
      }

      return new ItemCustomPickerviewOptions1Binding((LinearLayout) rootView, btnCancel, btnSubmit,
          options1, options2, options3, optionspicker, rb1, rb2, rg, rvTopbar);
    }
    // getResourceName yields the full package:id/entry name. For example, if options1 and options2
    // are found but options3 is not, id still holds R.id.options3 and the message ends with
    // id/options3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
