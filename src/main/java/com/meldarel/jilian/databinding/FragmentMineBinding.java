/*
 * Holds typed references to the views of the fragment_mine layout, whose top element is a
 * FrameLayout. Both inflate methods build the tree from that layout and hand the root to bind,
 * which can also be called on a tree inflated elsewhere. bind looks up twenty-four child IDs under
 * the root and either passes them all to the private constructor or throws. Every field is final
 * and set once, so a binding stays tied to the views found at bind time.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.meldarel.jilian.R;
import com.meldarel.jilian.widget.StarLayout;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMember;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivBaiyin;

  /**
   * Typed as TextView despite the iv prefix, so the element with ID iv_setting must be a TextView
   * or a subclass.
   */
  @NonNull
  public final TextView ivSetting;

  @NonNull
  public final ImageView ivYouqian;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llHuiyuan;

  @NonNull
  public final LinearLayout llRelease;

  /**
   * Uses the app's own StarLayout class, so the layout must declare that class for star_layout.
   */
  @NonNull
  public final StarLayout starLayout;

  @NonNull
  public final TextView tvAllOrder;

  @NonNull
  public final TextView tvDaishoukuai;

  @NonNull
  public final TextView tvFanNumber;

  @NonNull
  public final TextView tvFenxiang;

  @NonNull
  public final TextView tvFollowNumber;

  @NonNull
  public final TextView tvFriendNumber;

  @NonNull
  public final TextView tvMemberCenter;

  @NonNull
  public final TextView tvMyAccount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvPersonal;

  @NonNull
  public final TextView tvReleaseNumber;

  @NonNull
  public final TextView tvUnpaid;

  @NonNull
  public final TextView tvYishoukuai;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vStatus;

  private FragmentMineBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flMember,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivBaiyin, @NonNull TextView ivSetting,
      @NonNull ImageView ivYouqian, @NonNull LinearLayout llFollow,
      @NonNull LinearLayout llHuiyuan, @NonNull LinearLayout llRelease,
      @NonNull StarLayout starLayout, @NonNull TextView tvAllOrder, @NonNull TextView tvDaishoukuai,
      @NonNull TextView tvFanNumber, @NonNull TextView tvFenxiang,
      @NonNull TextView tvFollowNumber, @NonNull TextView tvFriendNumber,
      @NonNull TextView tvMemberCenter, @NonNull TextView tvMyAccount, @NonNull TextView tvName,
      @NonNull TextView tvPaid, @NonNull TextView tvPersonal, @NonNull TextView tvReleaseNumber,
      @NonNull TextView tvUnpaid, @NonNull TextView tvYishoukuai, @NonNull View vStatus) {
    this.rootView = rootView;
    this.flMember = flMember;
    this.ivAvatar = ivAvatar;
    this.ivBaiyin = ivBaiyin;
    this.ivSetting = ivSetting;
    this.ivYouqian = ivYouqian;
    this.llFollow = llFollow;
    this.llHuiyuan = llHuiyuan;
    this.llRelease = llRelease;
    this.starLayout = starLayout;
    this.tvAllOrder = tvAllOrder;
    this.tvDaishoukuai = tvDaishoukuai;
    this.tvFanNumber = tvFanNumber;
    this.tvFenxiang = tvFenxiang;
    this.tvFollowNumber = tvFollowNumber;
    this.tvFriendNumber = tvFriendNumber;
    this.tvMemberCenter = tvMemberCenter;
    this.tvMyAccount = tvMyAccount;
    this.tvName = tvName;
    this.tvPaid = tvPaid;
    this.tvPersonal = tvPersonal;
    this.tvReleaseNumber = tvReleaseNumber;
    this.tvUnpaid = tvUnpaid;
    this.tvYishoukuai = tvYishoukuai;
    this.vStatus = vStatus;
  }

  /**
   * Returns the same FrameLayout object that bind received, so changes made through it affect the
   * live tree.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater does not turn the top element's layout_ attributes into
   * LayoutParams.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when a parent is given. The parent still supplies LayoutParams, but the
    // inflater returns the layout root rather than parent, so bind searches the right tree. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order from fl_member to v_status and stops at the first null.
   * Each findViewById result is assigned to a typed local, so a view of the wrong class throws
   * ClassCastException instead of being treated as missing.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this labeled block is the only way to reach the throw below, since the block
    // ends in a return.
    missingId: {
      // id is written before each lookup so that after a break it still holds the ID that failed.
      id = R.id.fl_member;
      FrameLayout flMember = rootView.findViewById(id);
      if (flMember == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_baiyin;
      ImageView ivBaiyin = rootView.findViewById(id);
      if (ivBaiyin == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      TextView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_youqian;
      ImageView ivYouqian = rootView.findViewById(id);
      if (ivYouqian == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = rootView.findViewById(id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_huiyuan;
      LinearLayout llHuiyuan = rootView.findViewById(id);
      if (llHuiyuan == null) {
        break missingId;
      }

      id = R.id.ll_release;
      LinearLayout llRelease = rootView.findViewById(id);
      if (llRelease == null) {
        break missingId;
      }

      id = R.id.star_layout;
      StarLayout starLayout = rootView.findViewById(id);
      if (starLayout == null) {
        break missingId;
      }

      id = R.id.tv_all_order;
      TextView tvAllOrder = rootView.findViewById(id);
      if (tvAllOrder == null) {
        break missingId;
      }

      id = R.id.tv_daishoukuai;
      TextView tvDaishoukuai = rootView.findViewById(id);
      if (tvDaishoukuai == null) {
        break missingId;
      }

      id = R.id.tv_fan_number;
      TextView tvFanNumber = rootView.findViewById(id);
      if (tvFanNumber == null) {
        break missingId;
      }

      id = R.id.tv_fenxiang;
      TextView tvFenxiang = rootView.findViewById(id);
      if (tvFenxiang == null) {
        break missingId;
      }

      id = R.id.tv_follow_number;
      TextView tvFollowNumber = rootView.findViewById(id);
      if (tvFollowNumber == null) {
        break missingId;
      }

      id = R.id.tv_friend_number;
      TextView tvFriendNumber = rootView.findViewById(id);
      if (tvFriendNumber == null) {
        break missingId;
      }

      id = R.id.tv_member_center;
      TextView tvMemberCenter = rootView.findViewById(id);
      if (tvMemberCenter == null) {
        break missingId;
      }

      id = R.id.tv_my_account;
      TextView tvMyAccount = rootView.findViewById(id);
      if (tvMyAccount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_paid;
      TextView tvPaid = rootView.findViewById(id);
      if (tvPaid == null) {
        break missingId;
      }

      id = R.id.tv_personal;
      TextView tvPersonal = rootView.findViewById(id);
      if (tvPersonal == null) {
        break missingId;
      }

      id = R.id.tv_release_number;
      TextView tvReleaseNumber = rootView.findViewById(id);
      if (tvReleaseNumber == null) {
        break missingId;
      }

      id = R.id.tv_unpaid;
      TextView tvUnpaid = rootView.findViewById(id);
      if (tvUnpaid == null) {
        break missingId;
      }

      id = R.id.tv_yishoukuai;
      TextView tvYishoukuai = rootView.findViewById(id);
      if (tvYishoukuai == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = rootView.findViewById(id);
      if (vStatus == null) {
        break missingId;
      }

      // The root is cast only after all twenty-four children are found, so a wrong root type shows
      // up as ClassCastException, not as a missing ID.
      return new FragmentMineBinding((FrameLayout) rootView, flMember, ivAvatar, ivBaiyin,
          ivSetting, ivYouqian, llFollow, llHuiyuan, llRelease, starLayout, tvAllOrder, tvDaishoukuai,
          tvFanNumber, tvFenxiang, tvFollowNumber, tvFriendNumber, tvMemberCenter, tvMyAccount,
          tvName, tvPaid, tvPersonal, tvReleaseNumber, tvUnpaid, tvYishoukuai, vStatus);
    }
    // Turns the failing integer ID into its resource name. For example, if every view up to
    // tv_my_account is present but tv_name is absent, id equals R.id.tv_name here and the later
    // lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
