/*
 * Binds the activity_member_center layout to eleven typed child views: seven FoldLayout instances,
 * a button, the toolbar and two plain views. inflate builds the tree and passes its root to bind.
 * bind finds each view by id in a fixed order, throws on the first one that is absent, and
 * otherwise builds the binding through the private constructor. The root is cast to LinearLayout,
 * so the layout's top element must be one.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldarel.jilian.R;
import com.meldarel.jilian.widget.FoldLayout;
import com.meldarel.jilian.widget.MyToolbar;

public final class ActivityMemberCenterBinding implements ViewBinding {
  /**
   * Holds the view passed to bind with its LinearLayout type, which is what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btWodequanxian;

  @NonNull
  public final FoldLayout flBaiyin;

  @NonNull
  public final FoldLayout flDashang;

  @NonNull
  public final FoldLayout flDuiyan;

  @NonNull
  public final FoldLayout flHuangjin;

  @NonNull
  public final FoldLayout flMianfei;

  @NonNull
  public final FoldLayout flYouqian;

  @NonNull
  public final FoldLayout flZidingyi;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  /**
   * Reached only from bind after every lookup returned non-null, so all fields are set and final.
   */
  private ActivityMemberCenterBinding(@NonNull LinearLayout rootView,
      @NonNull Button btWodequanxian, @NonNull FoldLayout flBaiyin, @NonNull FoldLayout flDashang,
      @NonNull FoldLayout flDuiyan, @NonNull FoldLayout flHuangjin, @NonNull FoldLayout flMianfei,
      @NonNull FoldLayout flYouqian, @NonNull FoldLayout flZidingyi, @NonNull MyToolbar toolbar,
      @NonNull View vLine3, @NonNull View vLine4) {
    this.rootView = rootView;
    this.btWodequanxian = btWodequanxian;
    this.flBaiyin = flBaiyin;
    this.flDashang = flDashang;
    this.flDuiyan = flDuiyan;
    this.flHuangjin = flHuangjin;
    this.flMianfei = flMianfei;
    this.flYouqian = flYouqian;
    this.flZidingyi = flZidingyi;
    this.toolbar = toolbar;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and attach set to false applies the parent's layout params to the root
    // without adding it. addView below adds it only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_member_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bt_wodequanxian;
      Button btWodequanxian = (Button) rootView.findViewById(id);
      if (btWodequanxian == null) {
        break missingId;
      }

      id = R.id.fl_baiyin;
      // Each cast assumes the view with this id is of the stated type. A view of another type
      // under fl_baiyin would throw ClassCastException rather than the missing-view error.
      FoldLayout flBaiyin = (FoldLayout) rootView.findViewById(id);
      if (flBaiyin == null) {
        break missingId;
      }

      id = R.id.fl_dashang;
      FoldLayout flDashang = (FoldLayout) rootView.findViewById(id);
      if (flDashang == null) {
        break missingId;
      }

      id = R.id.fl_duiyan;
      FoldLayout flDuiyan = (FoldLayout) rootView.findViewById(id);
      if (flDuiyan == null) {
        break missingId;
      }

      id = R.id.fl_huangjin;
      FoldLayout flHuangjin = (FoldLayout) rootView.findViewById(id);
      if (flHuangjin == null) {
        break missingId;
      }

      id = R.id.fl_mianfei;
      FoldLayout flMianfei = (FoldLayout) rootView.findViewById(id);
      if (flMianfei == null) {
        break missingId;
      }

      id = R.id.fl_youqian;
      FoldLayout flYouqian = (FoldLayout) rootView.findViewById(id);
      if (flYouqian == null) {
        break missingId;
      }

      id = R.id.fl_zidingyi;
      FoldLayout flZidingyi = (FoldLayout) rootView.findViewById(id);
      if (flZidingyi == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolbar toolbar = (MyToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // v_line3 and v_line4 are taken as plain View, so any view type with these ids passes
      // without a cast.
      id = R.id.v_line3;
      View vLine3 = rootView.findViewById(id);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.id.v_line4;
      View vLine4 = rootView.findViewById(id);
      if (vLine4 == null) {
        break missingId;
      }

      return new ActivityMemberCenterBinding((LinearLayout) rootView, btWodequanxian, flBaiyin,
          flDashang, flDuiyan, flHuangjin, flMianfei, flYouqian, flZidingyi, toolbar, vLine3,
          vLine4);
    }
    // Reached only through a break, so id holds the failed lookup. If bt_wodequanxian and
    // fl_dashang were both absent, only bt_wodequanxian is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
