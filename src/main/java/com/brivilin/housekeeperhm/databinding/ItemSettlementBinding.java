/*
 * Binds the item_settlement layout: a RelativeLayout root holding five TextViews. inflate builds
 * the view tree and passes the root to bind, which takes the root as rlItem and then resolves the
 * five text views by id in order. The first id that is not found is named in a
 * NullPointerException; otherwise all seven references go to the private constructor.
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

public final class ItemSettlementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  private ItemSettlementBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlItem,
      @NonNull TextView tvInfo, @NonNull TextView tvMoney, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.tvInfo = tvInfo;
    this.tvMoney = tvMoney;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout params unresolved and the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettlementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a RelativeLayout throws ClassCastException
      // before any id is checked.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new ItemSettlementBinding((RelativeLayout) rootView, rlItem, tvInfo, tvMoney,
          tvStatus, tvTime, tvTip);
    }
    // Example: if tv_status is missing, tv_info and tv_money were found, id holds tv_status, and
    // tv_time and tv_tip are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
