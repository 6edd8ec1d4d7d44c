/*
 * Binds the activity_settlement_list layout: a LinearLayout root containing a RecyclerView, a
 * SmartRefreshLayout, three TextViews and the title bar as a nested binding. bind walks the six
 * IDs in field order, stops at the first missing one and throws with its name. Otherwise it passes
 * all the views to the private constructor. inflate only creates the tree and hands it to bind.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySettlementListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nothingTv;

  /**
   * Declared as the third-party SmartRefreshLayout, so the view under select_refresh must be of
   * that class for the assignment in bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout selectRefresh;

  @NonNull
  public final RecyclerView selectRv;

  @NonNull
  public final TitleBarBinding titleActivity;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTotal;

  private ActivitySettlementListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nothingTv, @NonNull SmartRefreshLayout selectRefresh,
      @NonNull RecyclerView selectRv, @NonNull TitleBarBinding titleActivity,
      @NonNull TextView tvDate, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.nothingTv = nothingTv;
    this.selectRefresh = selectRefresh;
    this.selectRv = selectRv;
    this.titleActivity = titleActivity;
    this.tvDate = tvDate;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettlementListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no parent-derived layout parameters and no attaching, so the caller
    // decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettlementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the returned view is this layout's root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_settlement_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettlementListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.nothing_tv;
      TextView nothingTv = rootView.findViewById(id);
      if (nothingTv == null) {
        break missingId;
      }

      id = R.id.select_refresh;
      SmartRefreshLayout selectRefresh = rootView.findViewById(id);
      if (selectRefresh == null) {
        break missingId;
      }

      id = R.id.select_rv;
      RecyclerView selectRv = rootView.findViewById(id);
      if (selectRv == null) {
        break missingId;
      }

      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      // Converted right after its null check. tv_date and tv_total are looked up only afterwards,
      // so a missing tv_date is reported after the title bar has already been bound.
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; this cast is the last step, after all six lookups
      // have passed.
      return new ActivitySettlementListBinding((LinearLayout) rootView, nothingTv, selectRefresh,
          selectRv, binding_titleActivity, tvDate, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
