/*
 * Binds the FrameLayout-rooted fragment_register layout and exposes its button, three text fields,
 * check image, code-login row and four text views as final typed fields. inflate builds the tree
 * and passes the root to bind. bind looks up the ten child IDs in declaration order and either
 * builds the binding from all of them or throws NullPointerException naming the first ID it could
 * not find.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldarel.jilian.R;

public final class FragmentRegisterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etCodePhone;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llCodeLogin;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvHint;

  /**
   * Private, so bind is the only way to create an instance and every field is known to be
   * non-null.
   */
  private FragmentRegisterBinding(@NonNull FrameLayout rootView, @NonNull Button btLogin,
      @NonNull EditText etCode, @NonNull EditText etCodePhone, @NonNull EditText etName,
      @NonNull ImageView ivCheck, @NonNull LinearLayout llCodeLogin, @NonNull TextView tvAgreement,
      @NonNull TextView tvAmount, @NonNull TextView tvGetCode, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.etCode = etCode;
    this.etCodePhone = etCodePhone;
    this.etName = etName;
    this.ivCheck = ivCheck;
    this.llCodeLogin = llCodeLogin;
    this.tvAgreement = tvAgreement;
    this.tvAmount = tvAmount;
    this.tvGetCode = tvGetCode;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise it is used directly for
   * addView.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater returns the layout's own root rather than parent,
    // which keeps bind searching the right tree.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this block is the only way to reach the throw below; the block itself ends by
    // returning.
    missingId: {
      // Each lookup first stores its ID in id, so after a break id names the view that was
      // missing.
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

      id = R.id.et_code_phone;
      EditText etCodePhone = rootView.findViewById(id);
      if (etCodePhone == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_code_login;
      LinearLayout llCodeLogin = rootView.findViewById(id);
      if (llCodeLogin == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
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

      // The FrameLayout cast runs after all ten lookups, so a mismatched root type surfaces as
      // ClassCastException.
      return new FragmentRegisterBinding((FrameLayout) rootView, btLogin, etCode, etCodePhone,
          etName, ivCheck, llCodeLogin, tvAgreement, tvAmount, tvGetCode, tvHint);
    }
    // For example, if tv_agreement is absent, id is R.id.tv_agreement here, the later lookups are
    // skipped, and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
