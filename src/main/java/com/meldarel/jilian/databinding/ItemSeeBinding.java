/*
 * Binds the item_see layout, whose root is a SwipeMenuLayout from the swipemenulib library, to six
 * child views: a rounded avatar, a delete icon, a RelativeLayout content area and three text
 * views. The inflate methods create the tree and pass the root to bind. bind looks up the children
 * in order and fills the private constructor only if all are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.meldarel.jilian.R;

/**
 * @noinspection all
 */
public final class ItemSeeBinding implements ViewBinding {
  /**
   * Typed as SwipeMenuLayout since bind casts the root to it, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that bind alone creates instances, always with all six views found.
   */
  private ItemSeeBinding(@NonNull SwipeMenuLayout rootView, @NonNull RoundedImageView ivAvatar,
      @NonNull ImageView ivDelete, @NonNull RelativeLayout rlContent, @NonNull TextView tvDelete,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivDelete = ivDelete;
    this.rlContent = rlContent;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the SwipeMenuLayout root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_see, parent, false);
    // parent must not be null when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Checks run avatar, delete icon, content area, then the three text views, and the first null
    // skips the rest.
    missingId: {
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = (RoundedImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rl_content;
      // Cast throws if the view under rl_content is not a RelativeLayout.
      RelativeLayout rlContent = (RelativeLayout) rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast requires the root to be a
      // SwipeMenuLayout.
      return new ItemSeeBinding((SwipeMenuLayout) rootView, ivAvatar, ivDelete, rlContent, tvDelete,
          tvName, tvTime);
    }
    // Example: if iv_avatar is found but iv_delete is not, id equals R.id.iv_delete and the
    // exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
