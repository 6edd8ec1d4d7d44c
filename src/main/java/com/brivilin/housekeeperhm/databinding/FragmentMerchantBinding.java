/*
 * Binds the fragment_merchant layout, including a nested binding for a title bar. bind resolves
 * eight direct child views and then the view at title_activity_search, all in a fixed order. It
 * passes that last view to TitleBarSearchBinding.bind and stores the resulting binding rather than
 * the view. Any missing id stops the sequence and throws a NullPointerException naming it. The
 * inflate overloads inflate the layout and route the root through the same bind, and the private
 * constructor stores every reference in a final field.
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

public final class FragmentMerchantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Four filter fields share the app's RightDrawableCenterTextView type; bind's lookups cast to
   * it, so the views at those ids must be that class or a subclass.
   */
  @NonNull
  public final RightDrawableCenterTextView inquiryEnableTimeTv;

  @NonNull
  public final LinearLayout inquiryFilterLl;

  @NonNull
  public final RightDrawableCenterTextView inquirySalesmanTv;

  @NonNull
  public final RightDrawableCenterTextView inquirySettlementModeTv;

  @NonNull
  public final RightDrawableCenterTextView inquiryStatusTv;

  @NonNull
  public final SmartRefreshLayout merchantInquiryRefresh;

  @NonNull
  public final RecyclerView merchantListRv;

  @NonNull
  public final TextView merchantNothingTv;

  /**
   * Holds the binding built from the view at title_activity_search, not that view itself.
   */
  @NonNull
  public final TitleBarSearchBinding titleActivitySearch;

  private FragmentMerchantBinding(@NonNull LinearLayout rootView,
      @NonNull RightDrawableCenterTextView inquiryEnableTimeTv,
      @NonNull LinearLayout inquiryFilterLl,
      @NonNull RightDrawableCenterTextView inquirySalesmanTv,
      @NonNull RightDrawableCenterTextView inquirySettlementModeTv,
      @NonNull RightDrawableCenterTextView inquiryStatusTv,
      @NonNull SmartRefreshLayout merchantInquiryRefresh, @NonNull RecyclerView merchantListRv,
      @NonNull TextView merchantNothingTv, @NonNull TitleBarSearchBinding titleActivitySearch) {
    this.rootView = rootView;
    this.inquiryEnableTimeTv = inquiryEnableTimeTv;
    this.inquiryFilterLl = inquiryFilterLl;
    this.inquirySalesmanTv = inquirySalesmanTv;
    this.inquirySettlementModeTv = inquirySettlementModeTv;
    this.inquiryStatusTv = inquiryStatusTv;
    this.merchantInquiryRefresh = merchantInquiryRefresh;
    this.merchantListRv = merchantListRv;
    this.merchantNothingTv = merchantNothingTv;
    this.titleActivitySearch = titleActivitySearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so bind receives the layout's own root; a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.inquiry_enable_time_tv;
      RightDrawableCenterTextView inquiryEnableTimeTv = rootView.findViewById(id);
      if (inquiryEnableTimeTv == null) {
        break missingId;
      }

      id = R.id.inquiry_filter_ll;
      LinearLayout inquiryFilterLl = rootView.findViewById(id);
      if (inquiryFilterLl == null) {
        break missingId;
      }

      id = R.id.inquiry_salesman_tv;
      RightDrawableCenterTextView inquirySalesmanTv = rootView.findViewById(id);
      if (inquirySalesmanTv == null) {
        break missingId;
      }

      id = R.id.inquiry_settlement_mode_tv;
      RightDrawableCenterTextView inquirySettlementModeTv = rootView.findViewById(id);
      if (inquirySettlementModeTv == null) {
        break missingId;
      }

      id = R.id.inquiry_status_tv;
      RightDrawableCenterTextView inquiryStatusTv = rootView.findViewById(id);
      if (inquiryStatusTv == null) {
        break missingId;
      }

      id = R.id.merchant_inquiry_refresh;
      SmartRefreshLayout merchantInquiryRefresh = rootView.findViewById(id);
      if (merchantInquiryRefresh == null) {
        break missingId;
      }

      id = R.id.merchant_list_rv;
      RecyclerView merchantListRv = rootView.findViewById(id);
      if (merchantListRv == null) {
        break missingId;
      }

      id = R.id.merchant_nothing_tv;
      TextView merchantNothingTv = rootView.findViewById(id);
      if (merchantNothingTv == null) {
        break missingId;
      }

      id = R.id.title_activity_search;
      // Looked up as a plain View because only its presence is checked here; typed access to what
      // it contains comes from the nested binding below.
      View titleActivitySearch = rootView.findViewById(id);
      if (titleActivitySearch == null) {
        break missingId;
      }
      // Runs only after the null check above and after all eight direct lookups have passed, so
      // the nested bind always receives a non-null view.
      TitleBarSearchBinding binding_titleActivitySearch = TitleBarSearchBinding.bind(titleActivitySearch);

      // The nested binding is the last argument, matching the constructor's parameter order; the
      // root must itself be a LinearLayout for the cast to succeed.
      return new FragmentMerchantBinding((LinearLayout) rootView, inquiryEnableTimeTv,
          inquiryFilterLl, inquirySalesmanTv, inquirySettlementModeTv, inquiryStatusTv,
          merchantInquiryRefresh, merchantListRv, merchantNothingTv, binding_titleActivitySearch);
    }
    // id can be any of the nine ids looked up above, including title_activity_search. Only a break
    // in this method reaches this point, so the nested bind call never leads here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
