/*
 * Binds the item_store_select layout: a RelativeLayout root with two ImageViews and four TextViews
 * found by ID, plus itemStoreRl, which is the root itself. inflate builds the tree and hands it to
 * bind. bind checks the six children in declaration order and builds the binding only when every
 * one is present; otherwise it throws a NullPointerException with the resource name of the first
 * gap.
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

public final class ItemStoreSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemStoreCheckbox;

  /**
   * Same object as the value getRoot() returns.
   */
  @NonNull
  public final RelativeLayout itemStoreRl;

  @NonNull
  public final TextView merchantNameTv;

  @NonNull
  public final ImageView picIv;

  @NonNull
  public final TextView storeNameTv;

  @NonNull
  public final TextView storeNoTv;

  @NonNull
  public final TextView storeTimeTv;

  private ItemStoreSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemStoreCheckbox, @NonNull RelativeLayout itemStoreRl,
      @NonNull TextView merchantNameTv, @NonNull ImageView picIv, @NonNull TextView storeNameTv,
      @NonNull TextView storeNoTv, @NonNull TextView storeTimeTv) {
    this.rootView = rootView;
    this.itemStoreCheckbox = itemStoreCheckbox;
    this.itemStoreRl = itemStoreRl;
    this.merchantNameTv = merchantNameTv;
    this.picIv = picIv;
    this.storeNameTv = storeNameTv;
    this.storeNoTv = storeNoTv;
    this.storeTimeTv = storeTimeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and the parent is null, addView is called on null and throws. With
    // a non-null parent, the view is added as its last child.
    View root = inflater.inflate(R.layout.item_store_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.item_store_checkbox;
      ImageView itemStoreCheckbox = rootView.findViewById(id);
      if (itemStoreCheckbox == null) {
        break missingId;
      }

      // Taken by casting, between the checkbox and merchant-name lookups. It cannot fail as a
      // lookup, but it throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout itemStoreRl = (RelativeLayout) rootView;

      id = R.id.merchant_name_tv;
      TextView merchantNameTv = rootView.findViewById(id);
      if (merchantNameTv == null) {
        break missingId;
      }

      id = R.id.pic_iv;
      ImageView picIv = rootView.findViewById(id);
      if (picIv == null) {
        break missingId;
      }

      id = R.id.store_name_tv;
      TextView storeNameTv = rootView.findViewById(id);
      if (storeNameTv == null) {
        break missingId;
      }

      id = R.id.store_no_tv;
      TextView storeNoTv = rootView.findViewById(id);
      if (storeNoTv == null) {
        break missingId;
      }

      id = R.id.store_time_tv;
      TextView storeTimeTv = rootView.findViewById(id);
      if (storeTimeTv == null) {
        break missingId;
      }

      return new ItemStoreSelectBinding((RelativeLayout) rootView, itemStoreCheckbox, itemStoreRl,
          merchantNameTv, picIv, storeNameTv, storeNoTv, storeTimeTv);
    }
    // id holds whichever lookup broke out. For example, it is R.id.pic_iv when the checkbox and
    // merchant name were found but the picture was not, and the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
