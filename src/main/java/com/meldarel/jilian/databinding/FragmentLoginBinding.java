/*
 * Turns the fragment_login layout into a holder for a login button, a checkbox, two
 * password-related text fields, a check image, a container and two text links, under a
 * LinearLayout root. Both inflate overloads build the tree from R.layout.fragment_login and pass
 * the root to bind. bind finds the eight children in a fixed order and stops at the first missing
 * one with an exception naming it. Otherwise it builds the binding through the private
 * constructor.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldarel.jilian.R;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * The inflated root, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordPhone;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llPasswordLogin;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvForgetPassword;

  /**
   * Reachable only from bind, which guarantees that none of the eight views is null.
   */
  private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btLogin,
      @NonNull CheckBox checkbox, @NonNull EditText etPassword,
      @NonNull EditText etPasswordPhone, @NonNull ImageView ivCheck,
      @NonNull LinearLayout llPasswordLogin, @NonNull TextView tvAgreement,
      @NonNull TextView tvForgetPassword) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.checkbox = checkbox;
    this.etPassword = etPassword;
    this.etPasswordPhone = etPasswordPhone;
    this.ivCheck = ivCheck;
    this.llPasswordLogin = llPasswordLogin;
    this.tvAgreement = tvAgreement;
    this.tvForgetPassword = tvForgetPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_* attributes are dropped and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose, because attachment is handled by the flag check below.
    // When that flag is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it identifies the failed view.
    int id;
    // The order of the lookups decides which view is reported. If both et_password and
    // tv_agreement are missing, the error names et_password because it is checked first.
    missingId: {
      id = R.id.bt_login;
      Button btLogin = rootView.findViewById(id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_phone;
      EditText etPasswordPhone = rootView.findViewById(id);
      if (etPasswordPhone == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_password_login;
      LinearLayout llPasswordLogin = rootView.findViewById(id);
      if (llPasswordLogin == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = rootView.findViewById(id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      // The root element must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentLoginBinding((LinearLayout) rootView, btLogin, checkbox, etPassword,
          etPasswordPhone, ivCheck, llPasswordLogin, tvAgreement, tvForgetPassword);
    }
    // Turns the id into a name of the form "<package>:id/<entry>" and throws a
    // NullPointerException carrying it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
