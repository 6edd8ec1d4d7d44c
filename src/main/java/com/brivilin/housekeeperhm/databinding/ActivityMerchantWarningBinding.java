/*
 * Binds activity_merchant_warning to typed fields over a LinearLayout root: a LinearLayout, a
 * TextView, a SmartRefreshLayout, a RecyclerView, two RightDrawableCenterTextView instances from
 * the app's view package and a search title bar held as TitleBarSearchBinding. Inflation and bind
 * share one path. bind resolves seven ids in order, wraps the title bar as soon as its view is
 * found and throws, naming the first missing id.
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
import com.brivilin.housekeeperhm.view.RightDrawableCenterTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMerchantWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout inquiryFilterLl;

  @NonNull
  public final TextView merchantNothingTv;

  @NonNull
  public final SmartRefreshLayout merchantWarningRefresh;

  @NonNull
  public final RecyclerView merchantWarningRv;

  /**
   * Held as TitleBarSearchBinding, built in bind from the view under title_activity_warning.
   */
  @NonNull
  public final TitleBarSearchBinding titleActivityWarning;

  /**
   * Typed as the app's RightDrawableCenterTextView, so the layout must declare that class or a
   * subclass under warning_risk_level_tv; the same holds for warningSortTv.
   */
  @NonNull
  public final RightDrawableCenterTextView warningRiskLevelTv;

  @NonNull
  public final RightDrawableCenterTextView warningSortTv;

  private ActivityMerchantWarningBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout inquiryFilterLl, @NonNull TextView merchantNothingTv,
      @NonNull SmartRefreshLayout merchantWarningRefresh, @NonNull RecyclerView merchantWarningRv,
      @NonNull TitleBarSearchBinding titleActivityWarning,
      @NonNull RightDrawableCenterTextView warningRiskLevelTv,
      @NonNull RightDrawableCenterTextView warningSortTv) {
    this.rootView = rootView;
    this.inquiryFilterLl = inquiryFilterLl;
    this.merchantNothingTv = merchantNothingTv;
    this.merchantWarningRefresh = merchantWarningRefresh;
    this.merchantWarningRv = merchantWarningRv;
    this.titleActivityWarning = titleActivityWarning;
    this.warningRiskLevelTv = warningRiskLevelTv;
    this.warningSortTv = warningSortTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build matching layout params; attaching is done by hand
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_merchant_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantWarningBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    // Each id is set before its lookup, so a break leaves it on the missing view; if
    // merchant_warning_rv is absent, the first three lookups pass and id holds
    // merchant_warning_rv.
    missingId: {
      id = R.id.inquiry_filter_ll;
      LinearLayout inquiryFilterLl = rootView.findViewById(id);
      if (inquiryFilterLl == null) {
        break missingId;
      }

      id = R.id.merchant_nothing_tv;
      TextView merchantNothingTv = rootView.findViewById(id);
      if (merchantNothingTv == null) {
        break missingId;
      }

      id = R.id.merchant_warning_refresh;
      SmartRefreshLayout merchantWarningRefresh = rootView.findViewById(id);
      if (merchantWarningRefresh == null) {
        break missingId;
      }

      id = R.id.merchant_warning_rv;
      RecyclerView merchantWarningRv = rootView.findViewById(id);
      if (merchantWarningRv == null) {
        break missingId;
      }

      id = R.id.title_activity_warning;
      View titleActivityWarning = rootView.findViewById(id);
      if (titleActivityWarning == null) {
        break missingId;
      }
      // The title bar is wrapped mid-sequence, so if warning_risk_level_tv or warning_sort_tv is
      // missing afterwards, TitleBarSearchBinding.bind has already run and its result is dropped
      // when the throw follows.
      TitleBarSearchBinding binding_titleActivityWarning = TitleBarSearchBinding.bind(titleActivityWarning);

      id = R.id.warning_risk_level_tv;
      RightDrawableCenterTextView warningRiskLevelTv = rootView.findViewById(id);
      if (warningRiskLevelTv == null) {
        break missingId;
      }

      id = R.id.warning_sort_tv;
      RightDrawableCenterTextView warningSortTv = rootView.findViewById(id);
      if (warningSortTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the LinearLayout cast requires bind to
      // receive the layout's root.
      return new ActivityMerchantWarningBinding((LinearLayout) rootView, inquiryFilterLl,
          merchantNothingTv, merchantWarningRefresh, merchantWarningRv,
          binding_titleActivityWarning, warningRiskLevelTv, warningSortTv);
    }
    // For example, a layout lacking warning_sort_tv produces a message ending in
    // "<package>:id/warning_sort_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
