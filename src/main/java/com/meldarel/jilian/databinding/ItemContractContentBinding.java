/*
 * Binds the item_contract_content layout, a LinearLayout root holding eight EditText fields, to
 * typed references so callers can read or fill the inputs directly. inflate builds the layout,
 * attaches it to a parent only when asked, and passes the root to bind. bind finds the eight ids
 * in a fixed order, from et_email to et_wechat_word. It either returns a binding with all eight
 * set or throws, naming the first id that is absent.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldarel.jilian.R;

public final class ItemContractContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etEmailWord;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etQq;

  @NonNull
  public final EditText etQqWord;

  @NonNull
  public final EditText etSmsPhone;

  @NonNull
  public final EditText etWechat;

  @NonNull
  public final EditText etWechatWord;

  /**
   * Private and unchecked; bind is the only caller and passes in views it has already tested for
   * null.
   */
  private ItemContractContentBinding(@NonNull LinearLayout rootView, @NonNull EditText etEmail,
      @NonNull EditText etEmailWord, @NonNull EditText etPhone, @NonNull EditText etQq,
      @NonNull EditText etQqWord, @NonNull EditText etSmsPhone, @NonNull EditText etWechat,
      @NonNull EditText etWechatWord) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etEmailWord = etEmailWord;
    this.etPhone = etPhone;
    this.etQq = etQq;
    this.etQqWord = etQqWord;
    this.etSmsPhone = etSmsPhone;
    this.etWechat = etWechat;
    this.etWechatWord = etWechatWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent; the caller places getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contract_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractContentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // Every field here is an EditText, so a view of another class under any of these ids throws
    // ClassCastException at its assignment instead of being reported as missing.
    missingId: {
      id = R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_email_word;
      EditText etEmailWord = rootView.findViewById(id);
      if (etEmailWord == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_qq;
      EditText etQq = rootView.findViewById(id);
      if (etQq == null) {
        break missingId;
      }

      // Checked after et_qq, so a layout lacking both et_qq and et_qq_word reports only et_qq.
      id = R.id.et_qq_word;
      EditText etQqWord = rootView.findViewById(id);
      if (etQqWord == null) {
        break missingId;
      }

      id = R.id.et_sms_phone;
      EditText etSmsPhone = rootView.findViewById(id);
      if (etSmsPhone == null) {
        break missingId;
      }

      id = R.id.et_wechat;
      EditText etWechat = rootView.findViewById(id);
      if (etWechat == null) {
        break missingId;
      }

      id = R.id.et_wechat_word;
      EditText etWechatWord = rootView.findViewById(id);
      if (etWechatWord == null) {
        break missingId;
      }

      // All eight lookups passed, so every field in the returned binding is non-null; the root
      // must be a LinearLayout for the cast to succeed.
      return new ItemContractContentBinding((LinearLayout) rootView, etEmail, etEmailWord, etPhone,
          etQq, etQqWord, etSmsPhone, etWechat, etWechatWord);
    }
    // Runs only after a break; the exception message carries the resource name of id, not the raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
