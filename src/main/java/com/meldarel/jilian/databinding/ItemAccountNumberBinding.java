/*
 * Binds the item_account_number layout, whose root is a SwipeMenuLayout, to typed fields for
 * fl_delete, iv_icon, rl_content and tv_name. inflate builds the layout and passes its root to
 * bind, which looks up the four ids in that order. bind then either returns a filled binding or
 * throws, naming the first id it did not find.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldarel.jilian.R;

public final class ItemAccountNumberBinding implements ViewBinding {
  @NonNull
  private final com.mcxtzhang.swipemenulib.SwipeMenuLayout rootView;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvName;

  private ItemAccountNumberBinding(
      @NonNull com.mcxtzhang.swipemenulib.SwipeMenuLayout rootView, @NonNull FrameLayout flDelete,
      @NonNull ImageView ivIcon, @NonNull RelativeLayout rlContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flDelete = flDelete;
    this.ivIcon = ivIcon;
    this.rlContent = rlContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public com.mcxtzhang.swipemenulib.SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_account_number, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountNumberBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // id is set before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.fl_delete;
      FrameLayout flDelete = rootView.findViewById(id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast applies to the root view itself, not to a child found by id.
      return new ItemAccountNumberBinding((com.mcxtzhang.swipemenulib.SwipeMenuLayout) rootView,
          flDelete, ivIcon, rlContent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
