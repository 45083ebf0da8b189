/*
 * Binds the item_goods_follow layout, whose root is a SwipeMenuLayout, to fourteen typed child
 * views: two rounded images, four LinearLayout containers and eight text views. inflate inflates
 * the layout and passes its root to bind. bind searches the whole tree for each id in a fixed
 * order and returns a binding only if every lookup succeeds. The first missing view ends the
 * search and raises a NullPointerException with that view's resource name; views found before it
 * are not kept.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.meldarel.jilian.R;

/**
 * getRoot is typed as SwipeMenuLayout, so callers get the root as that type without casting.
 */
public final class ItemGoodsFollowBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final LinearLayout llConten2;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llContent1;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * The parameter order matches both the field order and the lookup order in bind. The two
   * RoundedImageView arguments share a type, and so do the eight TextView arguments, so swapping
   * two of them would still compile.
   */
  private ItemGoodsFollowBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull RoundedImageView ivCover,
      @NonNull LinearLayout llConten2, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llContent1, @NonNull LinearLayout llDelete,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvHint,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.llConten2 = llConten2;
    this.llContent = llContent;
    this.llContent1 = llContent1;
    this.llDelete = llDelete;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater never attaches the view; a non-null parent only supplies
    // layout parameters for the SwipeMenuLayout root.
    View root = inflater.inflate(R.layout.item_goods_follow, parent, false);
    if (attachToParent) {
      // parent is @Nullable for the two-argument case, but it must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsFollowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundedImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_conten2;
      LinearLayout llConten2 = rootView.findViewById(id);
      if (llConten2 == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_content1;
      LinearLayout llContent1 = rootView.findViewById(id);
      if (llContent1 == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      // findViewById is generic and the assignment casts its result. A view with this id that is
      // not a TextView therefore throws ClassCastException instead of being reported as missing.
      id = R.id.tv_content1;
      TextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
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

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The cast requires the passed root to be a SwipeMenuLayout. Any other root type throws
      // ClassCastException, even after all fourteen lookups succeed.
      return new ItemGoodsFollowBinding((SwipeMenuLayout) rootView, ivAvatar, ivCover, llConten2,
          llContent, llContent1, llDelete, tvContent1, tvContent2, tvHint, tvName, tvPrice, tvTitle,
          tvTitle1, tvTitle2);
    }
    // Only the first missing id is reported; when several views are absent, each rerun after
    // adding one reveals the next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
