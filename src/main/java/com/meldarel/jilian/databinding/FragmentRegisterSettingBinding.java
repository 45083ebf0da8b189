/*
 * Binds fragment_register_setting, a FrameLayout-rooted layout, giving typed access to its login
 * button, name and password fields, code-login row and hint text. The inflate methods create the
 * tree and hand its root to bind. bind finds the five child IDs in order and throws
 * NullPointerException naming the first one that is absent, instead of returning a partial
 * binding.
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

public final class FragmentRegisterSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final LinearLayout llCodeLogin;

  @NonNull
  public final TextView tvHint;

  /**
   * Private so that only bind, after every lookup succeeds, can create an instance.
   */
  private FragmentRegisterSettingBinding(@NonNull FrameLayout rootView, @NonNull Button btLogin,
      @NonNull EditText etName, @NonNull EditText etPassword, @NonNull LinearLayout llCodeLogin,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.etName = etName;
    this.etPassword = etPassword;
    this.llCodeLogin = llCodeLogin;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself. Attaching with addView
    // afterwards avoids the inflater returning parent, which bind would then search instead.
    View root = inflater.inflate(R.layout.fragment_register_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before each findViewById is what lets the error path report the exact failing
      // ID.
      id = R.id.bt_login;
      Button btLogin = rootView.findViewById(id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ll_code_login;
      LinearLayout llCodeLogin = rootView.findViewById(id);
      if (llCodeLogin == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      return new FragmentRegisterSettingBinding((FrameLayout) rootView, btLogin, etName, etPassword,
          llCodeLogin, tvHint);
    }
    // For example, with bt_login and et_name present but et_password absent, the break leaves id
    // as R.id.et_password, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
