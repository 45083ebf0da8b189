/*
 * Binds the activity_main layout to sixteen typed child views: a content FrameLayout, plus a
 * LinearLayout, an ImageView and a TextView for each of the follow, home, message, mine and
 * publish entries. inflate builds the tree and passes its root to bind. bind looks the views up
 * one by one, throws on the first absent id, and otherwise hands all of them to the private
 * constructor. The root must be a LinearLayout, as bind casts it to that type.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldarel.jilian.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The view given to bind, kept as a LinearLayout so getRoot needs no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final LinearLayout llPublish;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvPublish;

  /**
   * Called only from bind once all sixteen lookups succeed, so none of the public fields is null.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull ImageView ivFollow, @NonNull ImageView ivHome, @NonNull ImageView ivMessage,
      @NonNull ImageView ivMine, @NonNull ImageView ivPublish, @NonNull LinearLayout llFollow,
      @NonNull LinearLayout llHome, @NonNull LinearLayout llMessage, @NonNull LinearLayout llMine,
      @NonNull LinearLayout llPublish, @NonNull TextView tvFollow, @NonNull TextView tvHome,
      @NonNull TextView tvMessage, @NonNull TextView tvMine, @NonNull TextView tvPublish) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivFollow = ivFollow;
    this.ivHome = ivHome;
    this.ivMessage = ivMessage;
    this.ivMine = ivMine;
    this.ivPublish = ivPublish;
    this.llFollow = llFollow;
    this.llHome = llHome;
    this.llMessage = llMessage;
    this.llMine = llMine;
    this.llPublish = llPublish;
    this.tvFollow = tvFollow;
    this.tvHome = tvHome;
    this.tvMessage = tvMessage;
    this.tvMine = tvMine;
    this.tvPublish = tvPublish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent.
    // addView below attaches it only on request, and parent must then not be null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The ids looked up use two spellings. ivFollow, ivMessage, ivMine, llFollow, llMine,
    // tvFollow, tvMessage and tvMine have no underscore, while iv_home, iv_publish, ll_home,
    // ll_message, ll_publish, tv_home and tv_publish do. Each must match the layout's id exactly
    // or bind throws.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = (FrameLayout) rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      // The search covers rootView and its descendants, and the order of these blocks decides
      // which id is reported. If ivFollow and tvMine were both absent, the break here means only
      // ivFollow is named.
      id = R.id.ivFollow;
      ImageView ivFollow = (ImageView) rootView.findViewById(id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = (ImageView) rootView.findViewById(id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = (ImageView) rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivMine;
      ImageView ivMine = (ImageView) rootView.findViewById(id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      ImageView ivPublish = (ImageView) rootView.findViewById(id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.llFollow;
      LinearLayout llFollow = (LinearLayout) rootView.findViewById(id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = (LinearLayout) rootView.findViewById(id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = (LinearLayout) rootView.findViewById(id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.llMine;
      LinearLayout llMine = (LinearLayout) rootView.findViewById(id);
      if (llMine == null) {
        break missingId;
      }

      id = R.id.ll_publish;
      LinearLayout llPublish = (LinearLayout) rootView.findViewById(id);
      if (llPublish == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = (TextView) rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = (TextView) rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMine;
      TextView tvMine = (TextView) rootView.findViewById(id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = (TextView) rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      // Each argument must sit in the position of the constructor parameter of the same name. Many
      // arguments share a type, so two of one type swapped would still compile.
      return new ActivityMainBinding((LinearLayout) rootView, flContent, ivFollow, ivHome,
          ivMessage, ivMine, ivPublish, llFollow, llHome, llMessage, llMine, llPublish, tvFollow,
          tvHome, tvMessage, tvMine, tvPublish);
    }
    // Runs only after a break, when id names the first lookup that failed. The message then ends
    // with that view's full resource name, such as com.meldarel.jilian:id/tv_home.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
