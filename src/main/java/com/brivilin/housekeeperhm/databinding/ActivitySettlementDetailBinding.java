/*
 * Maps the activity_settlement_detail layout onto a LinearLayout root, a nested LinearLayout
 * settlementRv, the title bar and nine TextViews. bind checks the eleven IDs in the order the
 * fields are declared and converts the title-bar view to a TitleBarBinding as soon as it is found.
 * It builds the holder only when every lookup has succeeded, and inflate just creates the tree and
 * calls bind. The TextViews are public final fields, so callers can read and set them directly
 * while the holder never changes which views it points to.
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

public final class ActivitySettlementDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the view with R.id.settlement_rv here, so that view must be a LinearLayout or a
   * subclass of it, or the assignment throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout settlementRv;

  @NonNull
  public final TitleBarBinding titleActivity;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvType;

  private ActivitySettlementDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout settlementRv, @NonNull TitleBarBinding titleActivity,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvNo,
      @NonNull TextView tvOrder, @NonNull TextView tvOrderNo, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvTip, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.settlementRv = settlementRv;
    this.titleActivity = titleActivity;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvOrder = tvOrder;
    this.tvOrderNo = tvOrderNo;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettlementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettlementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached afterwards if requested, so bind always receives
    // this layout's LinearLayout root.
    View root = inflater.inflate(R.layout.activity_settlement_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettlementDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.settlement_rv;
      LinearLayout settlementRv = rootView.findViewById(id);
      if (settlementRv == null) {
        break missingId;
      }

      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      // Because the title bar is bound here, before the TextView lookups, TitleBarBinding.bind
      // runs even when a later TextView turns out to be missing and bind throws.
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      // The nine TextView lookups follow. If tv_order were absent, tv_money, tv_name and tv_no
      // would already be found and id would hold R.id.tv_order at the throw.
      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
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

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Since most arguments are
      // TextViews, a swapped pair would still compile but would put views in the wrong fields.
      return new ActivitySettlementDetailBinding((LinearLayout) rootView, settlementRv,
          binding_titleActivity, tvMoney, tvName, tvNo, tvOrder, tvOrderNo, tvStatus, tvTime,
          tvTip, tvType);
    }
    // Reached only through a break, so id is always one of the eleven IDs checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
