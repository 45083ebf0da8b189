/*
 * Binds the item_nine_image layout, whose root is a FrameLayout, to a RoundedImageView and an
 * ImageButton. inflate builds the views and passes the root to bind. bind finds both children by
 * id and creates the binding, or throws naming the first id it could not find.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.meldarel.jilian.R;

public final class ItemNineImageBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final ImageButton ivDelete;

  private ItemNineImageBinding(@NonNull FrameLayout rootView, @NonNull RoundedImageView cover,
      @NonNull ImageButton ivDelete) {
    this.rootView = rootView;
    this.cover = cover;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNineImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNineImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; attaching, when asked for, happens through addView,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_nine_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNineImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cover;
      // cover is looked up before iv_delete, so when both are absent the exception names cover.
      RoundedImageView cover = (RoundedImageView) rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      // The view under iv_delete must be an ImageButton or a subclass, otherwise the cast throws a
      // ClassCastException.
      ImageButton ivDelete = (ImageButton) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      return new ItemNineImageBinding((FrameLayout) rootView, cover, ivDelete);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
