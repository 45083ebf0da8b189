/*
 * Binds the item_photo layout, whose root is a CardView, to three text views. The inflate methods
 * build the tree and pass the root to bind. bind looks each view up in turn and either returns the
 * filled holder or throws a NullPointerException naming the first id it could not find.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.meldarel.jilian.R;

/**
 * @noinspection all
 */
public final class ItemPhotoBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the received view to it, and getRoot returns it with that
   * narrower type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMinePhotoAlbum;

  @NonNull
  public final TextView tvPhoto;

  /**
   * Only bind calls this, after confirming every view is non-null.
   */
  private ItemPhotoBinding(@NonNull CardView rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvMinePhotoAlbum, @NonNull TextView tvPhoto) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvMinePhotoAlbum = tvMinePhotoAlbum;
    this.tvPhoto = tvPhoto;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are built for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated CardView rather than the parent; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in the order tv_cancel, tv_mine_photo_album, tv_photo, and the first null ends
    // the block.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_mine_photo_album;
      TextView tvMinePhotoAlbum = (TextView) rootView.findViewById(id);
      if (tvMinePhotoAlbum == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = (TextView) rootView.findViewById(id);
      if (tvPhoto == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the root is not a CardView.
      return new ItemPhotoBinding((CardView) rootView, tvCancel, tvMinePhotoAlbum, tvPhoto);
    }
    // getResourceName turns the integer id left over from the failed lookup into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
