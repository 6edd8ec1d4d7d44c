/*
 * Binds the item_profit_statis layout, a LinearLayout root holding eight TextViews and one
 * ImageView, to public final fields. The inflate overloads produce the view tree and delegate to
 * bind. bind checks the nine children in the order listed, stops at the first one not found and
 * throws with that child's resource name. The private constructor is reached only after all nine
 * lookups succeed, so no field of a returned binding is null.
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

public final class ItemProfitStatisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAgentIncomeTv;

  @NonNull
  public final TextView itemAgentNameTv;

  @NonNull
  public final TextView itemAgentNoTv;

  @NonNull
  public final TextView itemRatioTv;

  @NonNull
  public final TextView itemTotalFeeTv;

  @NonNull
  public final TextView itemTotalMerchantCountTv;

  @NonNull
  public final TextView itemTotalTransAmountTv;

  @NonNull
  public final TextView itemTotalTransNbTv;

  @NonNull
  public final ImageView picIv;

  private ItemProfitStatisBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAgentIncomeTv, @NonNull TextView itemAgentNameTv,
      @NonNull TextView itemAgentNoTv, @NonNull TextView itemRatioTv,
      @NonNull TextView itemTotalFeeTv, @NonNull TextView itemTotalMerchantCountTv,
      @NonNull TextView itemTotalTransAmountTv, @NonNull TextView itemTotalTransNbTv,
      @NonNull ImageView picIv) {
    this.rootView = rootView;
    this.itemAgentIncomeTv = itemAgentIncomeTv;
    this.itemAgentNameTv = itemAgentNameTv;
    this.itemAgentNoTv = itemAgentNoTv;
    this.itemRatioTv = itemRatioTv;
    this.itemTotalFeeTv = itemTotalFeeTv;
    this.itemTotalMerchantCountTv = itemTotalMerchantCountTv;
    this.itemTotalTransAmountTv = itemTotalTransAmountTv;
    this.itemTotalTransNbTv = itemTotalTransNbTv;
    this.picIv = picIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfitStatisBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfitStatisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params from parent and returns the
    // root itself. The optional attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_profit_statis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfitStatisBinding bind(@NonNull View rootView) {
    // Remember the id of each lookup so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and only the first missing view is reported. If both
    // item_ratio_tv and pic_iv are absent, the message names item_ratio_tv, because the block is
    // left at that check.
    missingId: {
      // This id is also used by ItemProfitDetailBinding. findViewById searches only the subtree of
      // rootView, so the match comes from the view handed to bind.
      id = R.id.item_agent_income_tv;
      TextView itemAgentIncomeTv = rootView.findViewById(id);
      if (itemAgentIncomeTv == null) {
        break missingId;
      }

      id = R.id.item_agent_name_tv;
      TextView itemAgentNameTv = rootView.findViewById(id);
      if (itemAgentNameTv == null) {
        break missingId;
      }

      id = R.id.item_agent_no_tv;
      TextView itemAgentNoTv = rootView.findViewById(id);
      if (itemAgentNoTv == null) {
        break missingId;
      }

      id = R.id.item_ratio_tv;
      TextView itemRatioTv = rootView.findViewById(id);
      if (itemRatioTv == null) {
        break missingId;
      }

      id = R.id.item_total_fee_tv;
      TextView itemTotalFeeTv = rootView.findViewById(id);
      if (itemTotalFeeTv == null) {
        break missingId;
      }

      id = R.id.item_total_merchant_count_tv;
      TextView itemTotalMerchantCountTv = rootView.findViewById(id);
      if (itemTotalMerchantCountTv == null) {
        break missingId;
      }

      id = R.id.item_total_trans_amount_tv;
      TextView itemTotalTransAmountTv = rootView.findViewById(id);
      if (itemTotalTransAmountTv == null) {
        break missingId;
      }

      id = R.id.item_total_trans_nb_tv;
      TextView itemTotalTransNbTv = rootView.findViewById(id);
      if (itemTotalTransNbTv == null) {
        break missingId;
      }

      id = R.id.pic_iv;
      ImageView picIv = rootView.findViewById(id);
      if (picIv == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new ItemProfitStatisBinding((LinearLayout) rootView, itemAgentIncomeTv, itemAgentNameTv,
          itemAgentNoTv, itemRatioTv, itemTotalFeeTv, itemTotalMerchantCountTv,
          itemTotalTransAmountTv, itemTotalTransNbTv, picIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, for example ending in
    // id/pic_iv when only the last lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
