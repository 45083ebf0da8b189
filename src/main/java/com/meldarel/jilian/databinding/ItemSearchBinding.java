/*
 * Binds the item_search layout, rooted in a RelativeLayout, to nine child views: two rounded
 * images, one FrameLayout and six text views. The inflate methods build the tree and pass the root
 * to bind. bind looks up each view in a fixed order and builds the holder only when every lookup
 * returns non-null. Otherwise it throws a NullPointerException naming the first id that failed.
 * The fields are final, so a holder always reflects the tree it was bound to.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.meldarel.jilian.R;

/**
 * @noinspection all
 */
public final class ItemSearchBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that type before constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RoundedImageView ivIcon;

  /**
   * Declared as a FrameLayout; bind casts the view under ll_right to that type, so the layout must
   * supply one.
   */
  @NonNull
  public final FrameLayout llRight;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so instances exist only after bind has found all nine views.
   */
  private ItemSearchBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView ivAvatar,
      @NonNull RoundedImageView ivIcon, @NonNull FrameLayout llRight, @NonNull TextView tvContent,
      @NonNull TextView tvLook, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivIcon = ivIcon;
    this.llRight = llRight;
    this.tvContent = tvContent;
    this.tvLook = tvLook;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: nothing is attached and no container layout params are built for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the inflated root that bind needs, not the parent.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    // With this flag true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any null lookup leaves this block early, and id then names the view that was missing.
    missingId: {
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = (RoundedImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      RoundedImageView ivIcon = (RoundedImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_right;
      // The cast throws ClassCastException if the view under ll_right is not a FrameLayout.
      FrameLayout llRight = (FrameLayout) rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = (TextView) rootView.findViewById(id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = (TextView) rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast throws if it is not a
      // RelativeLayout.
      return new ItemSearchBinding((RelativeLayout) rootView, ivAvatar, ivIcon, llRight, tvContent,
          tvLook, tvName, tvPrice, tvTag, tvTitle);
    }
    // Example: if the first five lookups succeed and tv_name returns null, id equals R.id.tv_name
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
