/*
 * Binds the item_merchant_ranking_all row, a LinearLayout root holding six text views. Their ids
 * name a creation time, fee, merchant name, merchant number, order count and trade amount. The
 * inflate overloads build the tree and hand it to bind. bind must find all six or it throws, so a
 * caller holding an instance can use every field without null checks.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

/**
 * 视图绑定
 */
public final class ItemMerchantRankingAllBinding implements ViewBinding {
  /**
   * Returned by getRoot(). The six public fields are views found by searching from it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCreateTimeTv;

  @NonNull
  public final TextView itemFeeTv;

  @NonNull
  public final TextView itemMerchantNameTv;

  @NonNull
  public final TextView itemMerchantNoTv;

  @NonNull
  public final TextView itemOrderCountTv;

  @NonNull
  public final TextView itemTradeAmountTv;

  private ItemMerchantRankingAllBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCreateTimeTv, @NonNull TextView itemFeeTv,
      @NonNull TextView itemMerchantNameTv, @NonNull TextView itemMerchantNoTv,
      @NonNull TextView itemOrderCountTv, @NonNull TextView itemTradeAmountTv) {
    this.rootView = rootView;
    this.itemCreateTimeTv = itemCreateTimeTv;
    this.itemFeeTv = itemFeeTv;
    this.itemMerchantNameTv = itemMerchantNameTv;
    this.itemMerchantNoTv = itemMerchantNoTv;
    this.itemOrderCountTv = itemOrderCountTv;
    this.itemTradeAmountTv = itemTradeAmountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantRankingAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantRankingAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_merchant_ranking_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantRankingAllBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. With item_fee_tv absent, only
    // item_create_time_tv has been found, id holds R.id.item_fee_tv, and the remaining four ids
    // are never searched.
    missingId: {
      id = R.id.item_create_time_tv;
      TextView itemCreateTimeTv = rootView.findViewById(id);
      if (itemCreateTimeTv == null) {
        break missingId;
      }

      id = R.id.item_fee_tv;
      TextView itemFeeTv = rootView.findViewById(id);
      if (itemFeeTv == null) {
        break missingId;
      }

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

      id = R.id.item_order_count_tv;
      TextView itemOrderCountTv = rootView.findViewById(id);
      if (itemOrderCountTv == null) {
        break missingId;
      }

      id = R.id.item_trade_amount_tv;
      TextView itemTradeAmountTv = rootView.findViewById(id);
      if (itemTradeAmountTv == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only after all six lookups succeed. A mismatched root
      // type throws ClassCastException, not the NullPointerException below.
      return new ItemMerchantRankingAllBinding((LinearLayout) rootView, itemCreateTimeTv,
          itemFeeTv, itemMerchantNameTv, itemMerchantNoTv, itemOrderCountTv, itemTradeAmountTv);
    }
    // getResourceName gives the id's resource name, so the message identifies which layout entry
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
