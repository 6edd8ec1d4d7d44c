/*
 * Wraps one merchant-warning list row so callers can fill its text and image views without
 * searching the view tree again. The two inflate methods build the row from item_merchant_warning
 * and pass its root to bind. bind is the only caller of the private constructor. It either returns
 * a binding with every view present or throws naming the first id it could not find. The root is
 * also exposed as itemLl, so the layout must have a LinearLayout at its top level.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

/**
 * 商户预警列表项
 */
public final class ItemMerchantWarningBinding implements ViewBinding {
  /**
   * Same object as itemLl, since bind passes the root in for both; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view whose layout id is beloneSaleTv.
   */
  @NonNull
  public final TextView belongSaleTv;

  @NonNull
  public final TextView dateTimeTv;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView itemPercentTv;

  @NonNull
  public final TextView merchantNoTv;

  @NonNull
  public final ImageView picIv;

  @NonNull
  public final TextView recentSevenDealTv;

  @NonNull
  public final TextView riskLevelTv;

  @NonNull
  public final TextView titleNameTv;

  private ItemMerchantWarningBinding(@NonNull LinearLayout rootView,
      @NonNull TextView belongSaleTv, @NonNull TextView dateTimeTv, @NonNull LinearLayout itemLl,
      @NonNull TextView itemPercentTv, @NonNull TextView merchantNoTv, @NonNull ImageView picIv,
      @NonNull TextView recentSevenDealTv, @NonNull TextView riskLevelTv,
      @NonNull TextView titleNameTv) {
    this.rootView = rootView;
    this.belongSaleTv = belongSaleTv;
    this.dateTimeTv = dateTimeTv;
    this.itemLl = itemLl;
    this.itemPercentTv = itemPercentTv;
    this.merchantNoTv = merchantNoTv;
    this.picIv = picIv;
    this.recentSevenDealTv = recentSevenDealTv;
    this.riskLevelTv = riskLevelTv;
    this.titleNameTv = titleNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater create layout params from parent while the branch
    // below decides on attaching. With attachToParent true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_merchant_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantWarningBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each step sets id before its lookup, so a break leaves the id of the first missing view in
    // id. Views are checked in this order, so if dateTimeTv and picIv are both absent, only
    // dateTimeTv is reported.
    missingId: {
      id = R.id.beloneSaleTv;
      TextView belongSaleTv = rootView.findViewById(id);
      if (belongSaleTv == null) {
        break missingId;
      }

      id = R.id.dateTimeTv;
      TextView dateTimeTv = rootView.findViewById(id);
      if (dateTimeTv == null) {
        break missingId;
      }

      // itemLl is the root itself, not a child, so it needs no lookup. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout itemLl = (LinearLayout) rootView;

      id = R.id.itemPercentTv;
      TextView itemPercentTv = rootView.findViewById(id);
      if (itemPercentTv == null) {
        break missingId;
      }

      id = R.id.merchantNoTv;
      TextView merchantNoTv = rootView.findViewById(id);
      if (merchantNoTv == null) {
        break missingId;
      }

      id = R.id.picIv;
      ImageView picIv = rootView.findViewById(id);
      if (picIv == null) {
        break missingId;
      }

      id = R.id.recent_seven_dealTv;
      TextView recentSevenDealTv = rootView.findViewById(id);
      if (recentSevenDealTv == null) {
        break missingId;
      }

      id = R.id.riskLevelTv;
      TextView riskLevelTv = rootView.findViewById(id);
      if (riskLevelTv == null) {
        break missingId;
      }

      id = R.id.titleNameTv;
      TextView titleNameTv = rootView.findViewById(id);
      if (titleNameTv == null) {
        break missingId;
      }

      return new ItemMerchantWarningBinding((LinearLayout) rootView, belongSaleTv, dateTimeTv,
          itemLl, itemPercentTv, merchantNoTv, picIv, recentSevenDealTv, riskLevelTv, titleNameTv);
    }
    // getResourceName turns the int id into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
