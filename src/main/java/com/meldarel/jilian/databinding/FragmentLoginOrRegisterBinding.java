/*
 * Turns the fragment_login_or_register layout into a holder for a login button and a register
 * button under a FrameLayout root. bind finds both by id, and the first one missing raises an
 * exception naming it.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldarel.jilian.R;

public final class FragmentLoginOrRegisterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final Button btRegister;

  private FragmentLoginOrRegisterBinding(@NonNull FrameLayout rootView, @NonNull Button btLogin,
      @NonNull Button btRegister) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.btRegister = btRegister;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginOrRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and never attaches, so the root's layout_* attributes have no
    // effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginOrRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login_or_register, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginOrRegisterBinding bind(@NonNull View rootView) {
    // After a break, this still holds whichever of the two ids was not found.
    int id;
    missingId: {
      id = R.id.bt_login;
      Button btLogin = rootView.findViewById(id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.bt_register;
      Button btRegister = rootView.findViewById(id);
      if (btRegister == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new FragmentLoginOrRegisterBinding((FrameLayout) rootView, btLogin, btRegister);
    }
    // For example, if bt_register is absent, id is R.id.bt_register and its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
