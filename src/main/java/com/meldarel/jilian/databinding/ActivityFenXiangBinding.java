/*
 * Wraps a view tree rooted at a LinearLayout and exposes nine children found by id: a Button, a
 * MyToolbar and seven TextViews. The two inflate overloads build the tree and forward it to bind.
 * bind walks the children in declaration order and stops at the first one it cannot find. A
 * complete tree yields an immutable holder whose public fields callers read directly. An
 * incomplete one yields a NullPointerException naming the missing id.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldarel.jilian.R;
import com.meldarel.jilian.widget.MyToolbar;

/**
 * 分享
 *
 */
public final class ActivityFenXiangBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind gets it by casting the passed view, so the layout's top element must
   * be a LinearLayout or a ClassCastException is thrown.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btInvitationFriend;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvFirstRecommend;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOrderDetails;

  /**
   * findViewById casts to the declared field type, so each of the seven text ids must refer to a
   * TextView or a subclass of it, or bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecommendPrice;

  @NonNull
  public final TextView tvSecondRecommend;

  @NonNull
  public final TextView tvTeamMember;

  private ActivityFenXiangBinding(@NonNull LinearLayout rootView,
      @NonNull Button btInvitationFriend, @NonNull MyToolbar toolbar,
      @NonNull TextView tvFirstRecommend, @NonNull TextView tvNumber,
      @NonNull TextView tvOrderDetails, @NonNull TextView tvPrice,
      @NonNull TextView tvRecommendPrice, @NonNull TextView tvSecondRecommend,
      @NonNull TextView tvTeamMember) {
    this.rootView = rootView;
    this.btInvitationFriend = btInvitationFriend;
    this.toolbar = toolbar;
    this.tvFirstRecommend = tvFirstRecommend;
    this.tvNumber = tvNumber;
    this.tvOrderDetails = tvOrderDetails;
    this.tvPrice = tvPrice;
    this.tvRecommendPrice = tvRecommendPrice;
    this.tvSecondRecommend = tvSecondRecommend;
    this.tvTeamMember = tvTeamMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @CheckResult
  public static ActivityFenXiangBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  @CheckResult
  public static ActivityFenXiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even with a parent. The parent only shapes the layout params, and
    // attaching is done by hand next, which needs parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_fen_xiang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @CheckResult
  public static ActivityFenXiangBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so id names the first absent view after a break.
    // For example, a tree lacking tv_order_details passes four checks and exits at the fifth.
    missingId: {
      id = R.id.bt_invitation_friend;
      Button btInvitationFriend = rootView.findViewById(id);
      if (btInvitationFriend == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_first_recommend;
      TextView tvFirstRecommend = rootView.findViewById(id);
      if (tvFirstRecommend == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_details;
      TextView tvOrderDetails = rootView.findViewById(id);
      if (tvOrderDetails == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_recommend_price;
      TextView tvRecommendPrice = rootView.findViewById(id);
      if (tvRecommendPrice == null) {
        break missingId;
      }

      id = R.id.tv_second_recommend;
      TextView tvSecondRecommend = rootView.findViewById(id);
      if (tvSecondRecommend == null) {
        break missingId;
      }

      id = R.id.tv_team_member;
      TextView tvTeamMember = rootView.findViewById(id);
      if (tvTeamMember == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed, so every field of the result is non-null.
      return new ActivityFenXiangBinding((LinearLayout) rootView, btInvitationFriend, toolbar,
          tvFirstRecommend, tvNumber, tvOrderDetails, tvPrice, tvRecommendPrice, tvSecondRecommend,
          tvTeamMember);
    }
    // The saved id is expanded with getResourceName into its package:type/entry form, so the
    // message ends in the entry name, such as id/tv_team_member.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
