/*
 * Gives typed access to the activity_publish_shangban_type layout: two RelativeLayout areas, a
 * toolbar and four TextViews, all held in final fields. Both inflate methods end in bind, which
 * looks the ids up in a fixed order. If every id is found, bind returns an immutable holder;
 * otherwise it throws with the name of the first missing id. getRoot returns the LinearLayout that
 * bind was given.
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

public final class ActivityPublishShangbanTypeBinding implements ViewBinding {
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

  /**
   * Private, so instances only come from bind with every reference already checked as non-null.
   */
  private ActivityPublishShangbanTypeBinding(@NonNull LinearLayout rootView,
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
  public static ActivityPublishShangbanTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() to a window or container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishShangbanTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand below. A non-null
    // parent only lends layout params during inflation.
    View root = inflater.inflate(R.layout.activity_publish_shangban_type, parent, false);
    // parent must be non-null when attachToParent is true. The one-argument overload passes null
    // with false and skips this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishShangbanTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out with id left at the failing id, which skips the
    // return and falls through to the throw. For example, if rl_zhaopin is absent, rl_yingpin
    // passes and the message names rl_zhaopin.
    missingId: {
      id = R.id.rl_yingpin;
      RelativeLayout rlYingpin = rootView.findViewById(id);
      if (rlYingpin == null) {
        break missingId;
      }

      id = R.id.rl_zhaopin;
      RelativeLayout rlZhaopin = rootView.findViewById(id);
      if (rlZhaopin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_fabu_1;
      TextView tvFabu1 = rootView.findViewById(id);
      if (tvFabu1 == null) {
        break missingId;
      }

      id = R.id.tv_fabu_2;
      TextView tvFabu2 = rootView.findViewById(id);
      if (tvFabu2 == null) {
        break missingId;
      }

      id = R.id.tv_yingpin_1;
      TextView tvYingpin1 = rootView.findViewById(id);
      if (tvYingpin1 == null) {
        break missingId;
      }

      id = R.id.tv_yingpin_2;
      TextView tvYingpin2 = rootView.findViewById(id);
      if (tvYingpin2 == null) {
        break missingId;
      }

      // Reached only when all seven lookups have succeeded. Several arguments are TextViews, so
      // their order must match the constructor exactly, or the fields would get the wrong views
      // without any compile error.
      return new ActivityPublishShangbanTypeBinding((LinearLayout) rootView, rlYingpin, rlZhaopin,
          toolbar, tvFabu1, tvFabu2, tvYingpin1, tvYingpin2);
    }
    // Converts the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
