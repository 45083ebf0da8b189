/*
 * Binds the personal page layout: an avatar image, a toolbar, a RecyclerView, two text views and
 * six LinearLayout sections, all as typed fields. inflate builds the view tree and passes its root
 * to bind. bind searches for each of the eleven children by ID in the order the fields are
 * declared and throws on the first one missing. The constructor is private and called only from
 * bind, so every public field of a returned binding refers to a found view. getRoot returns the
 * LinearLayout at the top of the tree.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.meldarel.jilian.R;
import com.meldarel.jilian.widget.MyToolbar;

public final class ActivityPersonalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final LinearLayout llHerCommon;

  @NonNull
  public final LinearLayout llHerSeeMine;

  @NonNull
  public final LinearLayout llHerZan;

  @NonNull
  public final LinearLayout llMinCommon;

  @NonNull
  public final LinearLayout llMinZan;

  @NonNull
  public final LinearLayout llMySeeHer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  private ActivityPersonalBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull LinearLayout llHerCommon,
      @NonNull LinearLayout llHerSeeMine, @NonNull LinearLayout llHerZan,
      @NonNull LinearLayout llMinCommon, @NonNull LinearLayout llMinZan,
      @NonNull LinearLayout llMySeeHer, @NonNull RecyclerView recyclerView,
      @NonNull MyToolbar toolbar, @NonNull TextView tvId, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llHerCommon = llHerCommon;
    this.llHerSeeMine = llHerSeeMine;
    this.llHerZan = llHerZan;
    this.llMinCommon = llMinCommon;
    this.llMinZan = llMinZan;
    this.llMySeeHer = llMySeeHer;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvId = tvId;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when the caller places the root itself; nothing is attached and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout params. With attachToParent true, it must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in sequence, and id is reassigned before each so a break leaves it on the
    // failed one. For example, if only tv_name is absent, ten views are found and the message
    // names tv_name.
    missingId: {
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_her_common;
      // These six lookups all expect a LinearLayout. If one of those IDs sits on a different
      // widget type, the assignment throws ClassCastException instead of breaking out.
      LinearLayout llHerCommon = rootView.findViewById(id);
      if (llHerCommon == null) {
        break missingId;
      }

      id = R.id.ll_her_see_mine;
      LinearLayout llHerSeeMine = rootView.findViewById(id);
      if (llHerSeeMine == null) {
        break missingId;
      }

      id = R.id.ll_her_zan;
      LinearLayout llHerZan = rootView.findViewById(id);
      if (llHerZan == null) {
        break missingId;
      }

      id = R.id.ll_min_common;
      LinearLayout llMinCommon = rootView.findViewById(id);
      if (llMinCommon == null) {
        break missingId;
      }

      id = R.id.ll_min_zan;
      LinearLayout llMinZan = rootView.findViewById(id);
      if (llMinZan == null) {
        break missingId;
      }

      id = R.id.ll_my_see_her;
      LinearLayout llMySeeHer = rootView.findViewById(id);
      if (llMySeeHer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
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

      // Arguments follow the constructor's parameter order. Swapping two of the same type, such as
      // the LinearLayouts, would still compile but would bind the wrong views.
      return new ActivityPersonalBinding((LinearLayout) rootView, ivAvatar, llHerCommon,
          llHerSeeMine, llHerZan, llMinCommon, llMinZan, llMySeeHer, recyclerView, toolbar, tvId,
          tvName);
    }
    // getResourceName gives the package-qualified name of the ID, which makes the error message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
