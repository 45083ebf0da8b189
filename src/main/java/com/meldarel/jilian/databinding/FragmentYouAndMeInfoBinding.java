/*
 * Connects the views of the fragment_you_and_me_info layout to typed fields, so callers can reach
 * them without their own lookups. An instance comes from inflate, which builds the layout and
 * hands its root to bind, or from calling bind directly on a view that is already inflated. bind
 * finds each required id under the root in a fixed order and wraps the two included sections in
 * their own binding classes. It then either returns a binding with every field set or throws,
 * naming the first id it could not find.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.meldarel.jilian.R;
import com.meldarel.jilian.widget.StarLayout;
import com.youth.banner.Banner;

public final class FragmentYouAndMeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivGuanzhu;

  /**
   * Not a view but the binding of an included section, built by ItemAddressAndTimeBinding.bind on
   * the view with id ll_address_and_time, so its getRoot is that view.
   */
  @NonNull
  public final ItemAddressAndTimeBinding llAddressAndTime;

  @NonNull
  public final LinearLayout llBenren;

  @NonNull
  public final LinearLayout llBottom1;

  @NonNull
  public final LinearLayout llContent1;

  @NonNull
  public final LinearLayout llContent2;

  @NonNull
  public final LinearLayout llMoulder;

  @NonNull
  public final LinearLayout llQidaiduifang;

  @NonNull
  public final LinearLayout llTitle2;

  @NonNull
  public final LinearLayout llYouhua;

  @NonNull
  public final LinearLayout llZuohua;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StarLayout starLayout1;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvLevelSee;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvMoulder;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Binding of the included section found under id user_and_id, built by
   * ItemUserNameAndIdBinding.bind rather than held as a raw view.
   */
  @NonNull
  public final ItemUserNameAndIdBinding userAndId;

  /**
   * Private, so bind is the only way in; it stores what bind found and checks nothing itself,
   * which is why bind tests every lookup for null before calling it.
   */
  private FragmentYouAndMeInfoBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivContact,
      @NonNull ImageView ivGuanzhu, @NonNull ItemAddressAndTimeBinding llAddressAndTime,
      @NonNull LinearLayout llBenren, @NonNull LinearLayout llBottom1,
      @NonNull LinearLayout llContent1, @NonNull LinearLayout llContent2,
      @NonNull LinearLayout llMoulder, @NonNull LinearLayout llQidaiduifang,
      @NonNull LinearLayout llTitle2, @NonNull LinearLayout llYouhua,
      @NonNull LinearLayout llZuohua, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerView, @NonNull StarLayout starLayout1,
      @NonNull TextView tvDesc1, @NonNull TextView tvLevelSee, @NonNull TextView tvLook,
      @NonNull TextView tvMoulder, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle1, @NonNull ItemUserNameAndIdBinding userAndId) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivAvatar = ivAvatar;
    this.ivContact = ivContact;
    this.ivGuanzhu = ivGuanzhu;
    this.llAddressAndTime = llAddressAndTime;
    this.llBenren = llBenren;
    this.llBottom1 = llBottom1;
    this.llContent1 = llContent1;
    this.llContent2 = llContent2;
    this.llMoulder = llMoulder;
    this.llQidaiduifang = llQidaiduifang;
    this.llTitle2 = llTitle2;
    this.llYouhua = llYouhua;
    this.llZuohua = llZuohua;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.starLayout1 = starLayout1;
    this.tvDesc1 = tvDesc1;
    this.tvLevelSee = tvLevelSee;
    this.tvLook = tvLook;
    this.tvMoulder = tvMoulder;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.userAndId = userAndId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYouAndMeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYouAndMeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent to the inflater but always with false, so the inflater can use the parent to
    // build the root's layout parameters while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_you_and_me_info, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it; with
    // false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so if a view is missing the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentYouAndMeInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and breaks out, id still
    // holds the failing id for the message after the block; a full pass returns from inside and
    // never reaches that code.
    missingId: {
      // Lookups run in this order and stop at the first null: if both tv_time and tv_title were
      // absent, only tv_time would be reported, because it is checked first.
      id = R.id.banner;
      // findViewById searches the root and its descendants; a view of another class under this id
      // would fail with ClassCastException at this assignment instead of being reported as
      // missing.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_contact;
      ImageView ivContact = rootView.findViewById(id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.iv_guanzhu;
      ImageView ivGuanzhu = rootView.findViewById(id);
      if (ivGuanzhu == null) {
        break missingId;
      }

      id = R.id.ll_address_and_time;
      View llAddressAndTime = rootView.findViewById(id);
      if (llAddressAndTime == null) {
        break missingId;
      }
      // Binds the included section at once; if ItemAddressAndTimeBinding.bind finds tv_address or
      // tv_create_time missing inside it, that exception escapes from here before the remaining
      // ids are checked.
      ItemAddressAndTimeBinding binding_llAddressAndTime = ItemAddressAndTimeBinding.bind(llAddressAndTime);

      id = R.id.ll_benren;
      LinearLayout llBenren = rootView.findViewById(id);
      if (llBenren == null) {
        break missingId;
      }

      id = R.id.ll_bottom1;
      LinearLayout llBottom1 = rootView.findViewById(id);
      if (llBottom1 == null) {
        break missingId;
      }

      id = R.id.ll_content1;
      LinearLayout llContent1 = rootView.findViewById(id);
      if (llContent1 == null) {
        break missingId;
      }

      id = R.id.ll_content2;
      LinearLayout llContent2 = rootView.findViewById(id);
      if (llContent2 == null) {
        break missingId;
      }

      id = R.id.ll_moulder;
      LinearLayout llMoulder = rootView.findViewById(id);
      if (llMoulder == null) {
        break missingId;
      }

      id = R.id.ll_qidaiduifang;
      LinearLayout llQidaiduifang = rootView.findViewById(id);
      if (llQidaiduifang == null) {
        break missingId;
      }

      id = R.id.ll_title2;
      LinearLayout llTitle2 = rootView.findViewById(id);
      if (llTitle2 == null) {
        break missingId;
      }

      id = R.id.ll_youhua;
      LinearLayout llYouhua = rootView.findViewById(id);
      if (llYouhua == null) {
        break missingId;
      }

      id = R.id.ll_zuohua;
      LinearLayout llZuohua = rootView.findViewById(id);
      if (llZuohua == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.star_layout1;
      StarLayout starLayout1 = rootView.findViewById(id);
      if (starLayout1 == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      TextView tvDesc1 = rootView.findViewById(id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_level_see;
      TextView tvLevelSee = rootView.findViewById(id);
      if (tvLevelSee == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = rootView.findViewById(id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_moulder;
      TextView tvMoulder = rootView.findViewById(id);
      if (tvMoulder == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.user_and_id;
      View userAndId = rootView.findViewById(id);
      if (userAndId == null) {
        break missingId;
      }
      ItemUserNameAndIdBinding binding_userAndId = ItemUserNameAndIdBinding.bind(userAndId);

      // Reached only when all 25 lookups have succeeded; the cast requires the given root itself
      // to be a LinearLayout, or a ClassCastException is thrown.
      return new FragmentYouAndMeInfoBinding((LinearLayout) rootView, banner, ivAvatar, ivContact,
          ivGuanzhu, binding_llAddressAndTime, llBenren, llBottom1, llContent1, llContent2,
          llMoulder, llQidaiduifang, llTitle2, llYouhua, llZuohua, nestedScrollView, recyclerView,
          starLayout1, tvDesc1, tvLevelSee, tvLook, tvMoulder, tvTime, tvTitle, tvTitle1,
          binding_userAndId);
    }
    // getResourceName turns the numeric id into its full resource name, so the message says which
    // view is absent instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
