/*
 * Wraps the banner_image layout, whose root is a LinearLayout with a RoundedImageView of id
 * iv_cover in its tree. bind looks up only that one id, and the root field and roundImageView end
 * up holding the same view object.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.meldarel.jilian.R;

public final class BannerImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivCover;

  /**
   * Assigned from the root itself in bind, so it needs no id lookup and can never be reported as
   * missing.
   */
  @NonNull
  public final LinearLayout roundImageView;

  private BannerImageBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivCover,
      @NonNull LinearLayout roundImageView) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.roundImageView = roundImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Given parent only for layout params; attaching through the inflater would make it return the
    // parent rather than this layout's root.
    View root = inflater.inflate(R.layout.banner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_cover;
      RoundedImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // The root layout is itself the roundImageView view.
      LinearLayout roundImageView = (LinearLayout) rootView;

      // If the root is not a LinearLayout, the earlier cast for roundImageView already throws
      // ClassCastException, so this second cast never fails on its own.
      return new BannerImageBinding((LinearLayout) rootView, ivCover, roundImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
