/*
 * View binding for activity_capture. inflate builds the layout and hands its root to bind, which
 * looks up iv_flash, surface_view, toolbar and viewfinder_view by id in that order. The first one
 * absent makes bind throw with that id's name. The root must be a FrameLayout.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.king.zxing.ViewfinderView;
import com.meldarel.jilian.R;
import com.meldarel.jilian.widget.MyToolbar;

public final class ActivityCaptureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Private; bind is the only caller, after all four views are found.
   */
  private ActivityCaptureBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivFlash,
      @NonNull SurfaceView surfaceView, @NonNull MyToolbar toolbar,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.ivFlash = ivFlash;
    this.surfaceView = surfaceView;
    this.toolbar = toolbar;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand when attachToParent is true, so the returned root is
    // the layout itself; parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, and a break leaves it holding the id of the first view that is
    // null.
    missingId: {
      id = R.id.iv_flash;
      ImageView ivFlash = rootView.findViewById(id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.surface_view;
      SurfaceView surfaceView = rootView.findViewById(id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Looked up last, so it is named only when the three earlier views are all present.
      id = R.id.viewfinder_view;
      ViewfinderView viewfinderView = rootView.findViewById(id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout.
      return new ActivityCaptureBinding((FrameLayout) rootView, ivFlash, surfaceView, toolbar,
          viewfinderView);
    }
    // For example, when surface_view and viewfinder_view are both missing, the message names
    // surface_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
