/*
 * Binds the dialog_share layout to typed references for its delete label and four share labels.
 * inflate creates the tree and passes its root to bind, and a caller that already holds the
 * inflated view can call bind directly. Either way, every field is resolved once and the same
 * TextView objects are shared for as long as the binding is kept.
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

import com.meldarel.jilian.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView shareLink;

  @NonNull
  public final TextView shareQq;

  @NonNull
  public final TextView shareWebo;

  @NonNull
  public final TextView shareWechat;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull TextView delete,
      @NonNull TextView shareLink, @NonNull TextView shareQq, @NonNull TextView shareWebo,
      @NonNull TextView shareWechat) {
    this.rootView = rootView;
    this.delete = delete;
    this.shareLink = shareLink;
    this.shareQq = shareQq;
    this.shareWebo = shareWebo;
    this.shareWechat = shareWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    // addView without an index appends the root as the parent's last child, after inflation has
    // finished.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.delete;
      // findViewById searches the root and all of its descendants, so these labels may sit at any
      // depth of the layout. If an ID is duplicated, the first match found in the traversal is the
      // one bound.
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.share_link;
      TextView shareLink = rootView.findViewById(id);
      if (shareLink == null) {
        break missingId;
      }

      id = R.id.share_qq;
      TextView shareQq = rootView.findViewById(id);
      if (shareQq == null) {
        break missingId;
      }

      id = R.id.share_webo;
      TextView shareWebo = rootView.findViewById(id);
      if (shareWebo == null) {
        break missingId;
      }

      id = R.id.share_wechat;
      TextView shareWechat = rootView.findViewById(id);
      if (shareWechat == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException instead of
      // the missing-view error below.
      return new DialogShareBinding((LinearLayout) rootView, delete, shareLink, shareQq, shareWebo,
          shareWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, removing share_webo from the layout makes bind fail here with a message ending
    // in id/share_webo, even though the other four labels were found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
