/*
 * Wraps a view tree rooted at a LinearLayout and exposes eight children found by id: a Button, an
 * EditText, three RadioButtons, a RecyclerView, a RadioGroup and a MyToolbar. The two inflate
 * overloads create the tree and pass it to bind. bind looks each child up in declaration order and
 * builds an immutable holder, or throws naming the first id it cannot resolve. Callers read the
 * public fields directly once they hold an instance.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldarel.jilian.R;
import com.meldarel.jilian.widget.MyToolbar;

/**
 * 评论
 *
 */
public final class ActivityEvaluateBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind obtains it with a cast, so the tree's top element must be a
   * LinearLayout or a ClassCastException is thrown.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final EditText etContent;

  /**
   * findViewById casts to the declared type, so the views with ids rb1 to rb3 must each be a
   * RadioButton, or bind fails with a ClassCastException rather than the missing-id message.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final MyToolbar toolbar;

  private ActivityEvaluateBinding(@NonNull LinearLayout rootView, @NonNull Button btConfirm,
      @NonNull EditText etContent, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioButton rb3, @NonNull RecyclerView recyclerView, @NonNull RadioGroup rg,
      @NonNull MyToolbar toolbar) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.etContent = etContent;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.recyclerView = recyclerView;
    this.rg = rg;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @CheckResult
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  @CheckResult
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, since attachToRoot is false. Attaching happens in
    // the next step, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @CheckResult
  public static ActivityEvaluateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to that view. For example, a tree whose RecyclerView is absent breaks at the sixth check
    // with R.id.recycler_view.
    missingId: {
      id = R.id.bt_confirm;
      Button btConfirm = rootView.findViewById(id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton rb3 = rootView.findViewById(id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = rootView.findViewById(id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups return a view, so no field of the result is null.
      return new ActivityEvaluateBinding((LinearLayout) rootView, btConfirm, etContent, rb1, rb2,
          rb3, recyclerView, rg, toolbar);
    }
    // The saved id is expanded to its package:type/entry name, making the exception text identify
    // the exact layout id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
