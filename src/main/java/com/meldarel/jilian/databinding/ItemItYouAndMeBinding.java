/*
 * Binds the item_it_you_and_me layout, rooted in a RelativeLayout, to an icon, a tag RecyclerView
 * and five text views. inflate creates the layout and passes its root to bind. bind looks up the
 * seven children in a fixed order and builds the binding only if each one is present. A missing
 * child stops the lookups and raises a NullPointerException carrying that view's resource name.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.meldarel.jilian.R;

/**
 * Unlike the LinearLayout-rooted bindings, getRoot here returns a RelativeLayout, matching the
 * cast in bind.
 */
public final class ItemItYouAndMeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivIcon;

  /**
   * rvTag and tvTag are separate views with separate ids, and the layout must contain both.
   */
  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  private ItemItYouAndMeBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivIcon, @NonNull RecyclerView rvTag,
      @NonNull TextView tvContent, @NonNull TextView tvLocation, @NonNull TextView tvLook,
      @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rvTag = rvTag;
    this.tvContent = tvContent;
    this.tvLocation = tvLocation;
    this.tvLook = tvLook;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItYouAndMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItYouAndMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lends layout parameters to the RelativeLayout root without attaching it;
    // with attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_it_you_and_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItYouAndMeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_icon;
      RoundedImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // The lookup order is iv_icon, rv_tag, then the text views, so with rv_tag and tv_title both
      // absent the error names rv_tag.
      id = R.id.rv_tag;
      RecyclerView rvTag = rootView.findViewById(id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = rootView.findViewById(id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a RelativeLayout.
      return new ItemItYouAndMeBinding((RelativeLayout) rootView, ivIcon, rvTag, tvContent,
          tvLocation, tvLook, tvTag, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
