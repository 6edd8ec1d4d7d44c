/*
 * Binds the item_team_performance layout, whose LinearLayout root holds ten TextViews and one
 * ImageView. Both inflate overloads create the view tree and pass its root to bind, which resolves
 * all eleven children by ID in declaration order. The binding is created only when every lookup
 * succeeds; the first null lookup ends the search and its resource name goes into a
 * NullPointerException. Once built, the final fields never change, so the binding stays tied to
 * the one tree it was given.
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

public final class ItemTeamPerformanceBinding implements ViewBinding {
  /**
   * The root is a LinearLayout rather than a RelativeLayout, so getRoot narrows ViewBinding's View
   * return type to LinearLayout and callers can use it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTeamPerformanceLevelTv;

  @NonNull
  public final TextView itemTeamPerformanceSalesNameTv;

  @NonNull
  public final TextView itemTpAgentDealAmountTv;

  @NonNull
  public final TextView itemTpAgentPredictIncomeTv;

  @NonNull
  public final TextView itemTpMerchantDealAmountTv;

  @NonNull
  public final TextView itemTpMerchantPredictIncomeTv;

  @NonNull
  public final TextView itemTpNewAgentTv;

  @NonNull
  public final TextView itemTpNewMerchantTv;

  @NonNull
  public final TextView itemTpTotalAgentTv;

  @NonNull
  public final TextView itemTpTotalMerchantTv;

  @NonNull
  public final ImageView teamSalesManImg;

  private ItemTeamPerformanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTeamPerformanceLevelTv,
      @NonNull TextView itemTeamPerformanceSalesNameTv, @NonNull TextView itemTpAgentDealAmountTv,
      @NonNull TextView itemTpAgentPredictIncomeTv,
      @NonNull TextView itemTpMerchantDealAmountTv,
      @NonNull TextView itemTpMerchantPredictIncomeTv, @NonNull TextView itemTpNewAgentTv,
      @NonNull TextView itemTpNewMerchantTv, @NonNull TextView itemTpTotalAgentTv,
      @NonNull TextView itemTpTotalMerchantTv, @NonNull ImageView teamSalesManImg) {
    this.rootView = rootView;
    this.itemTeamPerformanceLevelTv = itemTeamPerformanceLevelTv;
    this.itemTeamPerformanceSalesNameTv = itemTeamPerformanceSalesNameTv;
    this.itemTpAgentDealAmountTv = itemTpAgentDealAmountTv;
    this.itemTpAgentPredictIncomeTv = itemTpAgentPredictIncomeTv;
    this.itemTpMerchantDealAmountTv = itemTpMerchantDealAmountTv;
    this.itemTpMerchantPredictIncomeTv = itemTpMerchantPredictIncomeTv;
    this.itemTpNewAgentTv = itemTpNewAgentTv;
    this.itemTpNewMerchantTv = itemTpNewMerchantTv;
    this.itemTpTotalAgentTv = itemTpTotalAgentTv;
    this.itemTpTotalMerchantTv = itemTpTotalMerchantTv;
    this.teamSalesManImg = teamSalesManImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent supplies LayoutParams, and the view
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is left to addView below. As a result, the
    // view returned by inflate is the item root itself, not the parent.
    View root = inflater.inflate(R.layout.item_team_performance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamPerformanceBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Each of the eleven lookups follows the same shape: set id, call findViewById, break on
      // null. Assigning id before each call is what lets the failure path report the right view.
      id = R.id.item_team_performance_level_tv;
      TextView itemTeamPerformanceLevelTv = rootView.findViewById(id);
      if (itemTeamPerformanceLevelTv == null) {
        break missingId;
      }

      id = R.id.item_team_performance_sales_name_tv;
      TextView itemTeamPerformanceSalesNameTv = rootView.findViewById(id);
      if (itemTeamPerformanceSalesNameTv == null) {
        break missingId;
      }

      id = R.id.item_tp_agent_deal_amount_tv;
      TextView itemTpAgentDealAmountTv = rootView.findViewById(id);
      if (itemTpAgentDealAmountTv == null) {
        break missingId;
      }

      id = R.id.item_tp_agent_predict_income_tv;
      TextView itemTpAgentPredictIncomeTv = rootView.findViewById(id);
      if (itemTpAgentPredictIncomeTv == null) {
        break missingId;
      }

      id = R.id.item_tp_merchant_deal_amount_tv;
      TextView itemTpMerchantDealAmountTv = rootView.findViewById(id);
      if (itemTpMerchantDealAmountTv == null) {
        break missingId;
      }

      id = R.id.item_tp_merchant_predict_income_tv;
      TextView itemTpMerchantPredictIncomeTv = rootView.findViewById(id);
      if (itemTpMerchantPredictIncomeTv == null) {
        break missingId;
      }

      id = R.id.item_tp_new_agent_tv;
      TextView itemTpNewAgentTv = rootView.findViewById(id);
      if (itemTpNewAgentTv == null) {
        break missingId;
      }

      id = R.id.item_tp_new_merchant_tv;
      TextView itemTpNewMerchantTv = rootView.findViewById(id);
      if (itemTpNewMerchantTv == null) {
        break missingId;
      }

      id = R.id.item_tp_total_agent_tv;
      TextView itemTpTotalAgentTv = rootView.findViewById(id);
      if (itemTpTotalAgentTv == null) {
        break missingId;
      }

      id = R.id.item_tp_total_merchant_tv;
      TextView itemTpTotalMerchantTv = rootView.findViewById(id);
      if (itemTpTotalMerchantTv == null) {
        break missingId;
      }

      // The ImageView is checked last, so a missing picture is reported only after all ten
      // TextViews were found.
      id = R.id.team_sales_man_img;
      ImageView teamSalesManImg = rootView.findViewById(id);
      if (teamSalesManImg == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; binding a different root type throws
      // ClassCastException at this point.
      return new ItemTeamPerformanceBinding((LinearLayout) rootView, itemTeamPerformanceLevelTv,
          itemTeamPerformanceSalesNameTv, itemTpAgentDealAmountTv, itemTpAgentPredictIncomeTv,
          itemTpMerchantDealAmountTv, itemTpMerchantPredictIncomeTv, itemTpNewAgentTv,
          itemTpNewMerchantTv, itemTpTotalAgentTv, itemTpTotalMerchantTv, teamSalesManImg);
    }
    // For example, if item_tp_new_agent_tv is missing, six lookups succeed and the seventh breaks
    // out. The message names that ID, and the last four views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
