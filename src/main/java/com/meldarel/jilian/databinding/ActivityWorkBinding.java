/*
 * Turns the activity_work layout into a binding that holds its LinearLayout root and ten child
 * views: two buttons, three text inputs, a toolbar and four text views. inflate creates the view
 * tree without attaching it, optionally adds it to a parent, and hands it to bind. bind resolves
 * each child by id in a fixed order and builds the object only when all ten are present, so every
 * field of a returned binding is set. Otherwise it throws NullPointerException with the resource
 * name of the first absent id.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.meldarel.jilian.R;
import com.meldarel.jilian.widget.MyToolbar;

public final class ActivityWorkBinding implements ViewBinding {
  
  /**
   * bind casts the supplied view to LinearLayout, so the layout's top element must be a
   * LinearLayout or binding fails with ClassCastException.
   */
  private final LinearLayout rootView;

  public final Button btAdd;

  public final Button btSave;

  public final EditText etCompany;

  public final EditText etDesc;

  public final EditText etPost;

  public final MyToolbar toolbar;

  public final TextView tvEntryTime;

  public final TextView tvQuitTime;

  public final TextView tvSalary;

  public final TextView tvSalaryType;

  /**
   * Private, and reached only from bind after all ten lookups succeed, so none of the final fields
   * can hold null.
   */
  private ActivityWorkBinding(LinearLayout rootView, Button btAdd, Button btSave,
      EditText etCompany, EditText etDesc, EditText etPost, MyToolbar toolbar,
      TextView tvEntryTime, TextView tvQuitTime, TextView tvSalary, TextView tvSalaryType) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.btSave = btSave;
    this.etCompany = etCompany;
    this.etDesc = etDesc;
    this.etPost = etPost;
    this.toolbar = toolbar;
    this.tvEntryTime = tvEntryTime;
    this.tvQuitTime = tvQuitTime;
    this.tvSalary = tvSalary;
    this.tvSalaryType = tvSalaryType;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityWorkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so the result is the layout root, not parent. parent is then
   * dereferenced only when attachToParent is true, and must be non-null in that case.
   */
  public static ActivityWorkBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search rootView and its descendants, in the order the fields are declared. id is
   * assigned before each search, so a break leaves it naming the view just found missing.
   */
  public static ActivityWorkBinding bind(View rootView) {
    // On the first missing view, break out and report its resource id.
    int id;
    missingId: {
      id = R.id.bt_add;
      Button btAdd = rootView.findViewById(id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.bt_save;
      Button btSave = rootView.findViewById(id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.et_company;
      EditText etCompany = rootView.findViewById(id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText etDesc = rootView.findViewById(id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.et_post;
      EditText etPost = rootView.findViewById(id);
      if (etPost == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_entry_time;
      TextView tvEntryTime = rootView.findViewById(id);
      if (tvEntryTime == null) {
        break missingId;
      }

      id = R.id.tv_quit_time;
      TextView tvQuitTime = rootView.findViewById(id);
      if (tvQuitTime == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      TextView tvSalary = rootView.findViewById(id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tv_salary_type;
      TextView tvSalaryType = rootView.findViewById(id);
      if (tvSalaryType == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The root is stored alongside the ten children.
      return new ActivityWorkBinding((LinearLayout) rootView, btAdd, btSave, etCompany, etDesc,
          etPost, toolbar, tvEntryTime, tvQuitTime, tvSalary, tvSalaryType);
    }
    // Example: if et_desc is absent, bt_add, bt_save and et_company are found first, and the break
    // leaves id at et_desc. The message then ends with a name of the form package:id/et_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
