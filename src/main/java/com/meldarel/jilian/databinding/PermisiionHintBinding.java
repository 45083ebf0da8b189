/*
 * Ties the permisiion_hint layout to its FrameLayout root and two text views; inflate builds the
 * tree, and bind finds both text views by ID and then wraps them with the root.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldarel.jilian.R;

public final class PermisiionHintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, obtained by casting the root in bind rather than by searching for an
   * ID.
   */
  @NonNull
  public final FrameLayout permissionHint;

  @NonNull
  public final TextView tvPermissionDesc;

  @NonNull
  public final TextView tvPermissionTitle;

  private PermisiionHintBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout permissionHint, @NonNull TextView tvPermissionDesc,
      @NonNull TextView tvPermissionTitle) {
    this.rootView = rootView;
    this.permissionHint = permissionHint;
    this.tvPermissionDesc = tvPermissionDesc;
    this.tvPermissionTitle = tvPermissionTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermisiionHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermisiionHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent can only lend layout parameters; attaching is left to the next
    // step, which requires parent when attachToParent is true.
    View root = inflater.inflate(R.layout.permisiion_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermisiionHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before either text view is checked.
      FrameLayout permissionHint = (FrameLayout) rootView;

      id = R.id.tv_permission_desc;
      TextView tvPermissionDesc = rootView.findViewById(id);
      if (tvPermissionDesc == null) {
        break missingId;
      }

      id = R.id.tv_permission_title;
      TextView tvPermissionTitle = rootView.findViewById(id);
      if (tvPermissionTitle == null) {
        break missingId;
      }

      return new PermisiionHintBinding((FrameLayout) rootView, permissionHint, tvPermissionDesc,
          tvPermissionTitle);
    }
    // If tv_permission_desc is absent the break skips tv_permission_title, so only the first
    // missing name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
