/*
 * Ties the item_user_name_and_id layout to typed fields. inflate builds the view tree and hands
 * its root to bind. bind finds each required child by ID, throws on the first one absent, and
 * passes every view to the private constructor. An instance holds only these final references, so
 * it belongs to one inflated tree and never looks views up again.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.meldarel.jilian.R;
import com.meldarel.jilian.widget.StarLayout;

public final class ItemUserNameAndIdBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final ImageView ivBaiyin;

  @NonNull
  public final ImageView ivYouqian;

  /**
   * Refers to the same object as rootView: bind casts the root for this field instead of searching
   * for a child with an ID.
   */
  @NonNull
  public final FlexboxLayout llName;

  @NonNull
  public final StarLayout starLayout;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  private ItemUserNameAndIdBinding(@NonNull FlexboxLayout rootView, @NonNull ImageView ivBaiyin,
      @NonNull ImageView ivYouqian, @NonNull FlexboxLayout llName, @NonNull StarLayout starLayout,
      @NonNull TextView tvId, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBaiyin = ivBaiyin;
    this.ivYouqian = ivYouqian;
    this.llName = llName;
    this.starLayout = starLayout;
    this.tvId = tvId;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserNameAndIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserNameAndIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply the root's layout parameters;
    // attaching happens only in the next step, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_user_name_and_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserNameAndIdBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id before searching, so a break leaves id naming the first
    // absent view; if star_layout is missing, tv_id and tv_name are never searched and the message
    // names star_layout.
    missingId: {
      id = R.id.iv_baiyin;
      ImageView ivBaiyin = rootView.findViewById(id);
      if (ivBaiyin == null) {
        break missingId;
      }

      id = R.id.iv_youqian;
      ImageView ivYouqian = rootView.findViewById(id);
      if (ivYouqian == null) {
        break missingId;
      }

      FlexboxLayout llName = (FlexboxLayout) rootView;

      id = R.id.star_layout;
      StarLayout starLayout = rootView.findViewById(id);
      if (starLayout == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemUserNameAndIdBinding((FlexboxLayout) rootView, ivBaiyin, ivYouqian, llName,
          starLayout, tvId, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
