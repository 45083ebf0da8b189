/*
 * Exposes the three child views of the activity_web layout, together with its LinearLayout root,
 * as final fields. inflate builds the tree and then calls bind, which resolves each child by id
 * and throws NullPointerException naming the first one missing.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.meldarel.jilian.R;
import com.meldarel.jilian.widget.MyToolbar;

public final class ActivityWebBinding implements ViewBinding {
  
  /**
   * bind casts the view it receives to LinearLayout, so the layout's top element must be of that
   * type.
   */
  private final LinearLayout rootView;

  public final ProgressBar progressBar;

  public final MyToolbar toolbar;

  public final WebView webView;

  private ActivityWebBinding(LinearLayout rootView, ProgressBar progressBar, MyToolbar toolbar,
      WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityWebBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is invoked on it after
   * inflating without attaching.
   */
  public static ActivityWebBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up progress_bar, then toolbar, then web_view. If web_view alone is absent, the first two
   * lookups succeed, and the break leaves id holding web_view.
   */
  public static ActivityWebBinding bind(View rootView) {
    // On the first missing view, break out and report its resource id.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebBinding((LinearLayout) rootView, progressBar, toolbar, webView);
    }
    // getResourceName turns the saved id into a readable name of the form package:id/web_view for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
