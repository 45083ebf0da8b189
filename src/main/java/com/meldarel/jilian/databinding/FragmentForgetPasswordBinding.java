/*
 * Binds the fragment_forget_password layout, whose root is a FrameLayout, to its phone, code and
 * password fields, a code-request label, a hint label, a code-login container and a login button.
 * inflate produces the tree and hands the root to bind. bind looks up each of the seven IDs in
 * turn, constructs the binding only when all are present, and otherwise throws naming the first
 * missing ID.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldarel.jilian.R;

public final class FragmentForgetPasswordBinding implements ViewBinding {
  /**
   * Unlike the other layouts here, the root is a FrameLayout. getRoot and the cast in bind both
   * depend on that.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llCodeLogin;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvHint;

  /**
   * Private, so every field has been checked non-null by bind before an instance exists.
   */
  private FragmentForgetPasswordBinding(@NonNull FrameLayout rootView, @NonNull Button btLogin,
      @NonNull EditText etCode, @NonNull EditText etPassword, @NonNull EditText etPhone,
      @NonNull LinearLayout llCodeLogin, @NonNull TextView tvGetCode, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.llCodeLogin = llCodeLogin;
    this.tvGetCode = tvGetCode;
    this.tvHint = tvHint;
  }

  /**
   * The covariant FrameLayout return type lets callers treat the root as a FrameLayout without a
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself, because that would return the parent, and bind's
    // FrameLayout cast would then apply to the parent.
    View root = inflater.inflate(R.layout.fragment_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.bt_login;
      Button btLogin = rootView.findViewById(id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      // et_phone sorts after et_password, so if both fields are missing, the error names
      // et_password.
      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_code_login;
      LinearLayout llCodeLogin = rootView.findViewById(id);
      if (llCodeLogin == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // A root of any other class throws ClassCastException here after every lookup has succeeded.
      return new FragmentForgetPasswordBinding((FrameLayout) rootView, btLogin, etCode, etPassword,
          etPhone, llCodeLogin, tvGetCode, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with tv_get_code removed, the first five lookups pass, id holds R.id.tv_get_code,
    // and the message ends with id/tv_get_code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
