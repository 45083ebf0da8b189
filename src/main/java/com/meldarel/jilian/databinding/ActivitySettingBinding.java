/*
 * Maps the activity_setting layout to eleven typed fields: two buttons, a RoundedImageView, five
 * LinearLayout rows, a MyToolbar and two text views. inflate builds the view tree and hands the
 * root to bind, and bind can also be called on a root inflated elsewhere. bind checks every id
 * before constructing anything, so a binding either holds all eleven views or is never created.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.meldarel.jilian.R;
import com.meldarel.jilian.widget.MyToolbar;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, whose return type narrows the
   * ViewBinding contract to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btLogout;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final LinearLayout llAccountAndSecurity;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPrivateAgreement;

  @NonNull
  public final LinearLayout llUserAgreement;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserId;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull Button btLogout, @NonNull RoundedImageView ivAvatar,
      @NonNull LinearLayout llAccountAndSecurity, @NonNull LinearLayout llAvatar,
      @NonNull LinearLayout llName, @NonNull LinearLayout llPrivateAgreement,
      @NonNull LinearLayout llUserAgreement, @NonNull MyToolbar toolbar, @NonNull TextView tvName,
      @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btLogout = btLogout;
    this.ivAvatar = ivAvatar;
    this.llAccountAndSecurity = llAccountAndSecurity;
    this.llAvatar = llAvatar;
    this.llName = llName;
    this.llPrivateAgreement = llPrivateAgreement;
    this.llUserAgreement = llUserAgreement;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so no layout parameters come from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The manual addView below does, and it throws when attachToParent
    // is true but parent is null.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // All eleven ids are resolved in the order listed, and the block is left at the first null
    // with id naming that view. Later ids are never checked, so restoring one missing view can
    // reveal the next.
    missingId: {
      id = R.id.bt_cancel;
      Button btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_logout;
      Button btLogout = rootView.findViewById(id);
      if (btLogout == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The assignment casts to RoundedImageView, so a plain ImageView with this id fails with
      // ClassCastException rather than the missing-view error.
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_account_and_security;
      LinearLayout llAccountAndSecurity = rootView.findViewById(id);
      if (llAccountAndSecurity == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      LinearLayout llAvatar = rootView.findViewById(id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_private_agreement;
      LinearLayout llPrivateAgreement = rootView.findViewById(id);
      if (llPrivateAgreement == null) {
        break missingId;
      }

      id = R.id.ll_user_agreement;
      LinearLayout llUserAgreement = rootView.findViewById(id);
      if (llUserAgreement == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Only after it succeeds does the constructor store
      // the root and the eleven views.
      return new ActivitySettingBinding((LinearLayout) rootView, btCancel, btLogout, ivAvatar,
          llAccountAndSecurity, llAvatar, llName, llPrivateAgreement, llUserAgreement, toolbar,
          tvName, tvUserId);
    }
    // Reached only through a break, so id always holds the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
