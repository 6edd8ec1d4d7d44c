/*
 * Binds the item_merchant_ranking row: a RelativeLayout root with three text views, an image view
 * and a PercentBarView, each held in a final field. inflate creates the tree and passes it to
 * bind. bind resolves the five children in order and throws NullPointerException naming the first
 * absent id, so every field of a returned instance is non-null.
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
import com.brivilin.housekeeperhm.view.PercentBarView;

/**
 * 视图绑定
 */
public final class ItemMerchantRankingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemMerchantNameTv;

  /**
   * Typed as PercentBarView. If the element with this id is a different view class, the assignment
   * from findViewById throws ClassCastException.
   */
  @NonNull
  public final PercentBarView itemPercentBarView;

  @NonNull
  public final TextView itemPercentTv;

  @NonNull
  public final ImageView itemRankingIv;

  @NonNull
  public final TextView itemTradeAmountTv;

  private ItemMerchantRankingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemMerchantNameTv, @NonNull PercentBarView itemPercentBarView,
      @NonNull TextView itemPercentTv, @NonNull ImageView itemRankingIv,
      @NonNull TextView itemTradeAmountTv) {
    this.rootView = rootView;
    this.itemMerchantNameTv = itemMerchantNameTv;
    this.itemPercentBarView = itemPercentBarView;
    this.itemPercentTv = itemPercentTv;
    this.itemRankingIv = itemRankingIv;
    this.itemTradeAmountTv = itemTradeAmountTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. attachToParent false here keeps inflate
    // from returning the parent instead of the row root.
    View root = inflater.inflate(R.layout.item_merchant_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantRankingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_merchant_name_tv;
      TextView itemMerchantNameTv = rootView.findViewById(id);
      if (itemMerchantNameTv == null) {
        break missingId;
      }

      // If item_merchant_name_tv is present but item_percent_bar_view is not, id is left at
      // R.id.item_percent_bar_view and the remaining three lookups are skipped.
      id = R.id.item_percent_bar_view;
      PercentBarView itemPercentBarView = rootView.findViewById(id);
      if (itemPercentBarView == null) {
        break missingId;
      }

      id = R.id.item_percent_tv;
      TextView itemPercentTv = rootView.findViewById(id);
      if (itemPercentTv == null) {
        break missingId;
      }

      id = R.id.item_ranking_iv;
      ImageView itemRankingIv = rootView.findViewById(id);
      if (itemRankingIv == null) {
        break missingId;
      }

      id = R.id.item_trade_amount_tv;
      TextView itemTradeAmountTv = rootView.findViewById(id);
      if (itemTradeAmountTv == null) {
        break missingId;
      }

      // Reached only when all five lookups are non-null. The cast requires a RelativeLayout root
      // element.
      return new ItemMerchantRankingBinding((RelativeLayout) rootView, itemMerchantNameTv,
          itemPercentBarView, itemPercentTv, itemRankingIv, itemTradeAmountTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
