/*
 * Wraps the fragment_register_select layout, whose root is a FrameLayout, and exposes its two
 * buttons, bt_email and bt_phone, as typed fields. inflate builds the tree and passes it to bind.
 * bind requires both IDs and throws NullPointerException with the resource name of whichever one
 * is missing first.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldarel.jilian.R;

public final class FragmentRegisterSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btEmail;

  @NonNull
  public final Button btPhone;

  private FragmentRegisterSelectBinding(@NonNull FrameLayout rootView, @NonNull Button btEmail,
      @NonNull Button btPhone) {
    this.rootView = rootView;
    this.btEmail = btEmail;
    this.btPhone = btPhone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the inflated root as the returned view, so bind searches the layout
    // itself; parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_register_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If bt_email is missing the break happens here, so bt_phone is never checked and id names
      // bt_email.
      id = R.id.bt_email;
      Button btEmail = rootView.findViewById(id);
      if (btEmail == null) {
        break missingId;
      }

      id = R.id.bt_phone;
      Button btPhone = rootView.findViewById(id);
      if (btPhone == null) {
        break missingId;
      }

      // Reached only when both buttons were found; the root must be a FrameLayout or this cast
      // throws.
      return new FragmentRegisterSelectBinding((FrameLayout) rootView, btEmail, btPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
