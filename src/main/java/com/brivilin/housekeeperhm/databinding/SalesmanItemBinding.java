/*
 * Binds the salesman_item layout to typed fields: a checkbox image, a name text view and the
 * RelativeLayout root. salesmanItemRl is not searched for but set to the root, so it and getRoot
 * return the same object. Inflation goes through the inflate overloads into bind, which fills all
 * fields once.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

public final class SalesmanItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView salesmanCheckbox;

  @NonNull
  public final RelativeLayout salesmanItemRl;

  @NonNull
  public final TextView salesmanNameTv;

  private SalesmanItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView salesmanCheckbox, @NonNull RelativeLayout salesmanItemRl,
      @NonNull TextView salesmanNameTv) {
    this.rootView = rootView;
    this.salesmanCheckbox = salesmanCheckbox;
    this.salesmanItemRl = salesmanItemRl;
    this.salesmanNameTv = salesmanNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesmanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesmanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the parent, if any, only supplies layout params; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.salesman_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesmanItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a failed lookup reports its resource name.
    int id;
    missingId: {
      id = R.id.salesman_checkbox;
      ImageView salesmanCheckbox = rootView.findViewById(id);
      if (salesmanCheckbox == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, so this step has no null check and leaves id
      // unchanged; the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout salesmanItemRl = (RelativeLayout) rootView;

      // Checked after the checkbox, so when both are missing the checkbox id is reported.
      id = R.id.salesman_name_tv;
      TextView salesmanNameTv = rootView.findViewById(id);
      if (salesmanNameTv == null) {
        break missingId;
      }

      return new SalesmanItemBinding((RelativeLayout) rootView, salesmanCheckbox, salesmanItemRl,
          salesmanNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
