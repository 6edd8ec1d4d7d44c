/*
 * Binds the item_profit_detail layout, a LinearLayout root with five TextViews, to typed fields.
 * inflate creates the tree from the layout and passes it to bind. bind finds each text view by id
 * in a fixed order and throws on the first absent one, reporting its resource name. The
 * merchant-share field is not looked up but is the root itself, so it and getRoot() return the
 * same LinearLayout.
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

public final class ItemProfitDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAgentIncomeTv;

  @NonNull
  public final TextView itemFeeTv;

  @NonNull
  public final LinearLayout itemMerchantShareProfitAllLl;

  @NonNull
  public final TextView itemRatioTv;

  @NonNull
  public final TextView itemTradeAmountTv;

  @NonNull
  public final TextView itemTradeCountTv;

  private ItemProfitDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAgentIncomeTv, @NonNull TextView itemFeeTv,
      @NonNull LinearLayout itemMerchantShareProfitAllLl, @NonNull TextView itemRatioTv,
      @NonNull TextView itemTradeAmountTv, @NonNull TextView itemTradeCountTv) {
    this.rootView = rootView;
    this.itemAgentIncomeTv = itemAgentIncomeTv;
    this.itemFeeTv = itemFeeTv;
    this.itemMerchantShareProfitAllLl = itemMerchantShareProfitAllLl;
    this.itemRatioTv = itemRatioTv;
    this.itemTradeAmountTv = itemTradeAmountTv;
    this.itemTradeCountTv = itemTradeCountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns the layout root, while parent, if given,
    // still supplies layout params. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_profit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfitDetailBinding bind(@NonNull View rootView) {
    // Remember the id of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_agent_income_tv;
      TextView itemAgentIncomeTv = rootView.findViewById(id);
      if (itemAgentIncomeTv == null) {
        // Each break carries the current id to the throw below. For example, a layout lacking only
        // item_fee_tv passes the income check, then exits at the next check with id set to
        // R.id.item_fee_tv.
        break missingId;
      }

      id = R.id.item_fee_tv;
      TextView itemFeeTv = rootView.findViewById(id);
      if (itemFeeTv == null) {
        break missingId;
      }

      // The root doubles as this field, so id is not updated and this field has no missing-view
      // case. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout itemMerchantShareProfitAllLl = (LinearLayout) rootView;

      id = R.id.item_ratio_tv;
      TextView itemRatioTv = rootView.findViewById(id);
      if (itemRatioTv == null) {
        break missingId;
      }

      id = R.id.item_trade_amount_tv;
      TextView itemTradeAmountTv = rootView.findViewById(id);
      if (itemTradeAmountTv == null) {
        break missingId;
      }

      id = R.id.item_trade_count_tv;
      TextView itemTradeCountTv = rootView.findViewById(id);
      if (itemTradeCountTv == null) {
        break missingId;
      }

      return new ItemProfitDetailBinding((LinearLayout) rootView, itemAgentIncomeTv, itemFeeTv,
          itemMerchantShareProfitAllLl, itemRatioTv, itemTradeAmountTv, itemTradeCountTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/entry form of the failed id, which is appended to the
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
