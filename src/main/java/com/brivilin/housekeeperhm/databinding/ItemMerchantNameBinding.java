/*
 * Gives typed access to the item_merchant_name row: a name text view, a number text view, and the
 * root RelativeLayout. The root is exposed twice, as getRoot() and as itemMerchantNameLl. bind
 * checks the two text views in order and throws on the first one absent; inflate only adds the
 * step of building the view.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

/**
 * 视图绑定
 */
public final class ItemMerchantNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not searched by id in bind. It is the root cast to RelativeLayout, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout itemMerchantNameLl;

  @NonNull
  public final TextView itemMerchantNameTv;

  @NonNull
  public final TextView itemMerchantNoTv;

  private ItemMerchantNameBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemMerchantNameLl, @NonNull TextView itemMerchantNameTv,
      @NonNull TextView itemMerchantNoTv) {
    this.rootView = rootView;
    this.itemMerchantNameLl = itemMerchantNameLl;
    this.itemMerchantNameTv = itemMerchantNameTv;
    this.itemMerchantNoTv = itemMerchantNoTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the parent generate layout parameters for the
    // root without adding it. The root is added below only when requested.
    View root = inflater.inflate(R.layout.item_merchant_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens first, so a wrong root type fails with ClassCastException before either
      // text view is searched.
      RelativeLayout itemMerchantNameLl = (RelativeLayout) rootView;

      id = R.id.item_merchant_name_tv;
      TextView itemMerchantNameTv = rootView.findViewById(id);
      if (itemMerchantNameTv == null) {
        break missingId;
      }

      id = R.id.item_merchant_no_tv;
      TextView itemMerchantNoTv = rootView.findViewById(id);
      if (itemMerchantNoTv == null) {
        break missingId;
      }

      return new ItemMerchantNameBinding((RelativeLayout) rootView, itemMerchantNameLl,
          itemMerchantNameTv, itemMerchantNoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
