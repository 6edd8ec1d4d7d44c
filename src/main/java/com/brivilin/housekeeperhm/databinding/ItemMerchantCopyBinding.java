/*
 * Binds the item_merchant_copy layout to typed fields for its two text views, its image and its
 * root. The itemLl field is not looked up by id; it is the root view itself, so itemLl and
 * getRoot() return the same RelativeLayout object. bind checks the three children in order and
 * throws on the first one absent.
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

/**
 * 视图绑定
 */
public final class ItemMerchantCopyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, so changing it changes the whole row.
   */
  @NonNull
  public final RelativeLayout itemLl;

  @NonNull
  public final TextView merchantNameTv;

  @NonNull
  public final TextView merchantNoTv;

  @NonNull
  public final ImageView picIv;

  private ItemMerchantCopyBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemLl,
      @NonNull TextView merchantNameTv, @NonNull TextView merchantNoTv, @NonNull ImageView picIv) {
    this.rootView = rootView;
    this.itemLl = itemLl;
    this.merchantNameTv = merchantNameTv;
    this.merchantNoTv = merchantNoTv;
    this.picIv = picIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_merchant_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantCopyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup. A view whose root is not a RelativeLayout therefore
      // throws ClassCastException rather than the missing-id NullPointerException.
      RelativeLayout itemLl = (RelativeLayout) rootView;

      id = R.id.merchant_name_tv;
      TextView merchantNameTv = rootView.findViewById(id);
      if (merchantNameTv == null) {
        break missingId;
      }

      id = R.id.merchant_no_tv;
      TextView merchantNoTv = rootView.findViewById(id);
      if (merchantNoTv == null) {
        break missingId;
      }

      // If merchant_name_tv and merchant_no_tv are found but pic_iv is not, id equals R.id.pic_iv
      // at the break and the thrown message names pic_iv.
      id = R.id.pic_iv;
      ImageView picIv = rootView.findViewById(id);
      if (picIv == null) {
        break missingId;
      }

      return new ItemMerchantCopyBinding((RelativeLayout) rootView, itemLl, merchantNameTv,
          merchantNoTv, picIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
