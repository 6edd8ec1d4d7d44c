/*
 * Binds the item_trans_ranking layout: a LinearLayout root holding five TextViews, with the root
 * also exposed as itemTransRankingLl. inflate builds the view tree and calls bind. bind looks the
 * five children up by ID in order and either returns the binding or throws a NullPointerException
 * naming the first absent ID.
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

public final class ItemTransRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemMerchantNameTv;

  @NonNull
  public final TextView itemMerchantNoTv;

  @NonNull
  public final TextView itemOrderCountTv;

  @NonNull
  public final TextView itemTradeAmountTv;

  @NonNull
  public final TextView itemTradeFeeTv;

  /**
   * Points at the same LinearLayout as rootView. It is not looked up, so it is never the cause of
   * a missing-view error.
   */
  @NonNull
  public final LinearLayout itemTransRankingLl;

  private ItemTransRankingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemMerchantNameTv, @NonNull TextView itemMerchantNoTv,
      @NonNull TextView itemOrderCountTv, @NonNull TextView itemTradeAmountTv,
      @NonNull TextView itemTradeFeeTv, @NonNull LinearLayout itemTransRankingLl) {
    this.rootView = rootView;
    this.itemMerchantNameTv = itemMerchantNameTv;
    this.itemMerchantNoTv = itemMerchantNoTv;
    this.itemOrderCountTv = itemOrderCountTv;
    this.itemTradeAmountTv = itemTradeAmountTv;
    this.itemTradeFeeTv = itemTradeFeeTv;
    this.itemTransRankingLl = itemTransRankingLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the item root itself. If attachToParent is
    // true, the view is then appended to a parent that must not be null.
    View root = inflater.inflate(R.layout.item_trans_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransRankingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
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

      id = R.id.item_trade_fee_tv;
      TextView itemTradeFeeTv = rootView.findViewById(id);
      if (itemTradeFeeTv == null) {
        break missingId;
      }

      // Set from the cast only after all five lookups succeed, so a wrong root type is detected
      // after the child views were found, not before.
      LinearLayout itemTransRankingLl = (LinearLayout) rootView;

      return new ItemTransRankingBinding((LinearLayout) rootView, itemMerchantNameTv,
          itemMerchantNoTv, itemOrderCountTv, itemTradeAmountTv, itemTradeFeeTv,
          itemTransRankingLl);
    }
    // If item_trade_amount_tv is missing, the first three lookups succeed and the fourth breaks
    // out, so item_trade_fee_tv is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
