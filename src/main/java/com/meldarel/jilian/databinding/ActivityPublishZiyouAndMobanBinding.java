/*
 * Gives final, typed references to the seven views of the activity_publish_ziyou_and_moban layout.
 * The inflate overloads build the layout and forward its root to bind. bind looks up each id in
 * turn and builds the binding only when every one is present. Otherwise it throws a
 * NullPointerException naming the first id it could not find. Unlike the publishing forms beside
 * it, this binding has no nested binding and no input fields.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldarel.jilian.R;
import com.meldarel.jilian.widget.MyToolbar;

public final class ActivityPublishZiyouAndMobanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlYingpin;

  @NonNull
  public final RelativeLayout rlZhaopin;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvFabu1;

  @NonNull
  public final TextView tvFabu2;

  @NonNull
  public final TextView tvYingpin1;

  @NonNull
  public final TextView tvYingpin2;

  private ActivityPublishZiyouAndMobanBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlYingpin, @NonNull RelativeLayout rlZhaopin,
      @NonNull MyToolbar toolbar, @NonNull TextView tvFabu1, @NonNull TextView tvFabu2,
      @NonNull TextView tvYingpin1, @NonNull TextView tvYingpin2) {
    this.rootView = rootView;
    this.rlYingpin = rlYingpin;
    this.rlZhaopin = rlZhaopin;
    this.toolbar = toolbar;
    this.tvFabu1 = tvFabu1;
    this.tvFabu2 = tvFabu2;
    this.tvYingpin1 = tvYingpin1;
    this.tvYingpin2 = tvYingpin2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishZiyouAndMobanBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishZiyouAndMobanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind needs.
    // parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_publish_ziyou_and_moban, parent, false);
    // parent must be non-null here, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishZiyouAndMobanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup jumps past the return to the error report below, with id still set to the
    // failing id.
    missingId: {
      id = R.id.rl_yingpin;
      RelativeLayout rlYingpin = (RelativeLayout) rootView.findViewById(id);
      if (rlYingpin == null) {
        break missingId;
      }

      id = R.id.rl_zhaopin;
      RelativeLayout rlZhaopin = (RelativeLayout) rootView.findViewById(id);
      if (rlZhaopin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolbar toolbar = (MyToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_fabu_1;
      TextView tvFabu1 = (TextView) rootView.findViewById(id);
      if (tvFabu1 == null) {
        break missingId;
      }

      id = R.id.tv_fabu_2;
      TextView tvFabu2 = (TextView) rootView.findViewById(id);
      if (tvFabu2 == null) {
        break missingId;
      }

      id = R.id.tv_yingpin_1;
      TextView tvYingpin1 = (TextView) rootView.findViewById(id);
      if (tvYingpin1 == null) {
        break missingId;
      }

      id = R.id.tv_yingpin_2;
      TextView tvYingpin2 = (TextView) rootView.findViewById(id);
      if (tvYingpin2 == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityPublishZiyouAndMobanBinding((LinearLayout) rootView, rlYingpin, rlZhaopin,
          toolbar, tvFabu1, tvFabu2, tvYingpin1, tvYingpin2);
    }
    // Example: rl_yingpin and rl_zhaopin are found but toolbar is missing. id then holds
    // R.id.toolbar, and the message ends with a name of the form package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
