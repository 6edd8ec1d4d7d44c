/*
 * Holds typed references to the views of the fragment_home layout, so callers reach them without
 * repeated lookups. An instance comes either from an inflate overload, which inflates the layout
 * and hands its root to bind, or from calling bind directly on a root that was already inflated.
 * bind resolves thirty-three child ids against the root in a fixed order. It builds the object
 * through the private constructor only when every id is found, and otherwise throws before any
 * object exists. All fields are final, so a binding keeps pointing at the same views for its whole
 * life.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;
import com.brivilin.housekeeperhm.view.EllipsizeLayout;

/**
 * Final, with a private constructor, so bind (directly or through inflate) is the only way to get
 * an instance; getRoot meets the ViewBinding contract by returning the stored root.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The view that was given to bind, cast to LinearLayout; it is private and read only through
   * getRoot, so callers cannot replace it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is non-null once built, because bind throws before the constructor
   * runs if any lookup returns null; callers need no null checks on them.
   */
  @NonNull
  public final RelativeLayout activityTitleRl;

  @NonNull
  public final TextView agentTv;

  @NonNull
  public final LinearLayout homeThisMonthLl;

  @NonNull
  public final LinearLayout indicatorLl;

  /**
   * indicatorOne and indicatorTwo are typed as plain View, so any view class at those ids passes
   * bind, and only View methods are available without a cast.
   */
  @NonNull
  public final View indicatorOne;

  @NonNull
  public final View indicatorTwo;

  @NonNull
  public final TextView inspectionTaskMessageTv;

  @NonNull
  public final ImageView mainHeadImg;

  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final TextView merchantAuditTv;

  @NonNull
  public final TextView merchantImportTv;

  @NonNull
  public final TextView merchantInquiryTv;

  @NonNull
  public final EllipsizeLayout merchantNameLl;

  @NonNull
  public final TextView merchantNameTv;

  @NonNull
  public final TextView monthDealFeeTv;

  @NonNull
  public final TextView monthDealMoneyTv;

  @NonNull
  public final TextView monthHighRiskMerchantTv;

  @NonNull
  public final TextView monthLowRiskMerchantTv;

  @NonNull
  public final TextView monthMerchantTotalNumberTv;

  @NonNull
  public final TextView monthMiddleRiskMerchantTv;

  @NonNull
  public final TextView monthNewMerchantTv;

  @NonNull
  public final TextView monthStoreNumberTv;

  @NonNull
  public final TextView profitDetailTv;

  @NonNull
  public final RecyclerView realtimeRv;

  @NonNull
  public final TextView salesManTv;

  @NonNull
  public final ImageView scanImg;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final ImageView switchAccountIv;

  @NonNull
  public final TextView teamManagementTv;

  @NonNull
  public final TextView terminalManagementTv;

  @NonNull
  public final TextView updateTimeTv;

  @NonNull
  public final TextView wxComplaintTv;

  /**
   * Only stores its arguments, which are positional: adding or removing a view means changing a
   * field, a parameter here, a lookup in bind and the argument list of the constructor call there,
   * all kept in the same order.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout activityTitleRl, @NonNull TextView agentTv,
      @NonNull LinearLayout homeThisMonthLl, @NonNull LinearLayout indicatorLl,
      @NonNull View indicatorOne, @NonNull View indicatorTwo,
      @NonNull TextView inspectionTaskMessageTv, @NonNull ImageView mainHeadImg,
      @NonNull LinearLayout mainLl, @NonNull TextView merchantAuditTv,
      @NonNull TextView merchantImportTv, @NonNull TextView merchantInquiryTv,
      @NonNull EllipsizeLayout merchantNameLl, @NonNull TextView merchantNameTv,
      @NonNull TextView monthDealFeeTv, @NonNull TextView monthDealMoneyTv,
      @NonNull TextView monthHighRiskMerchantTv, @NonNull TextView monthLowRiskMerchantTv,
      @NonNull TextView monthMerchantTotalNumberTv, @NonNull TextView monthMiddleRiskMerchantTv,
      @NonNull TextView monthNewMerchantTv, @NonNull TextView monthStoreNumberTv,
      @NonNull TextView profitDetailTv, @NonNull RecyclerView realtimeRv,
      @NonNull TextView salesManTv, @NonNull ImageView scanImg, @NonNull EditText searchEt,
      @NonNull TextView searchTv, @NonNull ImageView switchAccountIv,
      @NonNull TextView teamManagementTv, @NonNull TextView terminalManagementTv,
      @NonNull TextView updateTimeTv, @NonNull TextView wxComplaintTv) {
    this.rootView = rootView;
    this.activityTitleRl = activityTitleRl;
    this.agentTv = agentTv;
    this.homeThisMonthLl = homeThisMonthLl;
    this.indicatorLl = indicatorLl;
    this.indicatorOne = indicatorOne;
    this.indicatorTwo = indicatorTwo;
    this.inspectionTaskMessageTv = inspectionTaskMessageTv;
    this.mainHeadImg = mainHeadImg;
    this.mainLl = mainLl;
    this.merchantAuditTv = merchantAuditTv;
    this.merchantImportTv = merchantImportTv;
    this.merchantInquiryTv = merchantInquiryTv;
    this.merchantNameLl = merchantNameLl;
    this.merchantNameTv = merchantNameTv;
    this.monthDealFeeTv = monthDealFeeTv;
    this.monthDealMoneyTv = monthDealMoneyTv;
    this.monthHighRiskMerchantTv = monthHighRiskMerchantTv;
    this.monthLowRiskMerchantTv = monthLowRiskMerchantTv;
    this.monthMerchantTotalNumberTv = monthMerchantTotalNumberTv;
    this.monthMiddleRiskMerchantTv = monthMiddleRiskMerchantTv;
    this.monthNewMerchantTv = monthNewMerchantTv;
    this.monthStoreNumberTv = monthStoreNumberTv;
    this.profitDetailTv = profitDetailTv;
    this.realtimeRv = realtimeRv;
    this.salesManTv = salesManTv;
    this.scanImg = scanImg;
    this.searchEt = searchEt;
    this.searchTv = searchTv;
    this.switchAccountIv = switchAccountIv;
    this.teamManagementTv = teamManagementTv;
    this.terminalManagementTv = terminalManagementTv;
    this.updateTimeTv = updateTimeTv;
    this.wxComplaintTv = wxComplaintTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed from ViewBinding's View to LinearLayout, so callers get the
    // concrete root type without casting.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and its
    // layout_ attributes are not turned into layout params by any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true: the parent only
    // supplies layout params, and attaching is done separately below, so the inflated layout's own
    // root is passed to bind rather than the parent that LayoutInflater would otherwise return.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true makes this call throw a NullPointerException
      // after inflation has already happened.
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a layout that lacks any required id fails here with
    // bind's exception.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // A labelled block used as a jump target. Each failed lookup breaks out with id still holding
    // the id it was looking for, which skips the constructor call and lands on the error code
    // after the block.
    missingId: {
      // The order only affects the error message. If both agent_tv and scan_img are missing, the
      // break happens at agent_tv and scan_img is never looked up, so only agent_tv is named.
      id = R.id.activity_title_rl;
      // findViewById searches the root and its descendants, and its generic result is cast to the
      // declared type. A view of another class at this id therefore throws ClassCastException
      // instead of giving null.
      RelativeLayout activityTitleRl = rootView.findViewById(id);
      if (activityTitleRl == null) {
        break missingId;
      }

      id = R.id.agent_tv;
      TextView agentTv = rootView.findViewById(id);
      if (agentTv == null) {
        break missingId;
      }

      id = R.id.home_this_month_ll;
      LinearLayout homeThisMonthLl = rootView.findViewById(id);
      if (homeThisMonthLl == null) {
        break missingId;
      }

      id = R.id.indicator_ll;
      LinearLayout indicatorLl = rootView.findViewById(id);
      if (indicatorLl == null) {
        break missingId;
      }

      id = R.id.indicator_one;
      View indicatorOne = rootView.findViewById(id);
      if (indicatorOne == null) {
        break missingId;
      }

      id = R.id.indicator_two;
      View indicatorTwo = rootView.findViewById(id);
      if (indicatorTwo == null) {
        break missingId;
      }

      id = R.id.inspection_task_message_tv;
      TextView inspectionTaskMessageTv = rootView.findViewById(id);
      if (inspectionTaskMessageTv == null) {
        break missingId;
      }

      id = R.id.main_head_img;
      ImageView mainHeadImg = rootView.findViewById(id);
      if (mainHeadImg == null) {
        break missingId;
      }

      id = R.id.main_ll;
      LinearLayout mainLl = rootView.findViewById(id);
      if (mainLl == null) {
        break missingId;
      }

      id = R.id.merchant_audit_tv;
      TextView merchantAuditTv = rootView.findViewById(id);
      if (merchantAuditTv == null) {
        break missingId;
      }

      id = R.id.merchant_import_tv;
      TextView merchantImportTv = rootView.findViewById(id);
      if (merchantImportTv == null) {
        break missingId;
      }

      id = R.id.merchant_inquiry_tv;
      TextView merchantInquiryTv = rootView.findViewById(id);
      if (merchantInquiryTv == null) {
        break missingId;
      }

      id = R.id.merchant_name_ll;
      // The result is cast to the app's EllipsizeLayout, so the view at merchant_name_ll must be
      // that class or a subclass.
      EllipsizeLayout merchantNameLl = rootView.findViewById(id);
      if (merchantNameLl == null) {
        break missingId;
      }

      id = R.id.merchant_name_tv;
      TextView merchantNameTv = rootView.findViewById(id);
      if (merchantNameTv == null) {
        break missingId;
      }

      id = R.id.month_deal_fee_tv;
      TextView monthDealFeeTv = rootView.findViewById(id);
      if (monthDealFeeTv == null) {
        break missingId;
      }

      id = R.id.month_deal_money_tv;
      TextView monthDealMoneyTv = rootView.findViewById(id);
      if (monthDealMoneyTv == null) {
        break missingId;
      }

      id = R.id.month_high_risk_merchant_tv;
      TextView monthHighRiskMerchantTv = rootView.findViewById(id);
      if (monthHighRiskMerchantTv == null) {
        break missingId;
      }

      id = R.id.month_low_risk_merchant_tv;
      TextView monthLowRiskMerchantTv = rootView.findViewById(id);
      if (monthLowRiskMerchantTv == null) {
        break missingId;
      }

      id = R.id.month_merchant_total_number_tv;
      TextView monthMerchantTotalNumberTv = rootView.findViewById(id);
      if (monthMerchantTotalNumberTv == null) {
        break missingId;
      }

      id = R.id.month_middle_risk_merchant_tv;
      TextView monthMiddleRiskMerchantTv = rootView.findViewById(id);
      if (monthMiddleRiskMerchantTv == null) {
        break missingId;
      }

      id = R.id.month_new_merchant_tv;
      TextView monthNewMerchantTv = rootView.findViewById(id);
      if (monthNewMerchantTv == null) {
        break missingId;
      }

      id = R.id.month_store_number_tv;
      TextView monthStoreNumberTv = rootView.findViewById(id);
      if (monthStoreNumberTv == null) {
        break missingId;
      }

      id = R.id.profit_detail_tv;
      TextView profitDetailTv = rootView.findViewById(id);
      if (profitDetailTv == null) {
        break missingId;
      }

      id = R.id.realtime_rv;
      RecyclerView realtimeRv = rootView.findViewById(id);
      if (realtimeRv == null) {
        break missingId;
      }

      id = R.id.sales_man_tv;
      TextView salesManTv = rootView.findViewById(id);
      if (salesManTv == null) {
        break missingId;
      }

      id = R.id.scan_img;
      ImageView scanImg = rootView.findViewById(id);
      if (scanImg == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = rootView.findViewById(id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.switch_account_iv;
      ImageView switchAccountIv = rootView.findViewById(id);
      if (switchAccountIv == null) {
        break missingId;
      }

      id = R.id.team_management_tv;
      TextView teamManagementTv = rootView.findViewById(id);
      if (teamManagementTv == null) {
        break missingId;
      }

      id = R.id.terminal_management_tv;
      TextView terminalManagementTv = rootView.findViewById(id);
      if (terminalManagementTv == null) {
        break missingId;
      }

      id = R.id.update_time_tv;
      TextView updateTimeTv = rootView.findViewById(id);
      if (updateTimeTv == null) {
        break missingId;
      }

      id = R.id.wx_complaint_tv;
      TextView wxComplaintTv = rootView.findViewById(id);
      if (wxComplaintTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast also requires the root passed to bind
      // to be a LinearLayout itself, not just to contain these ids; any other root class throws
      // ClassCastException here.
      return new FragmentHomeBinding((LinearLayout) rootView, activityTitleRl, agentTv,
          homeThisMonthLl, indicatorLl, indicatorOne, indicatorTwo, inspectionTaskMessageTv,
          mainHeadImg, mainLl, merchantAuditTv, merchantImportTv, merchantInquiryTv, merchantNameLl,
          merchantNameTv, monthDealFeeTv, monthDealMoneyTv, monthHighRiskMerchantTv,
          monthLowRiskMerchantTv, monthMerchantTotalNumberTv, monthMiddleRiskMerchantTv,
          monthNewMerchantTv, monthStoreNumberTv, profitDetailTv, realtimeRv, salesManTv, scanImg,
          searchEt, searchTv, switchAccountIv, teamManagementTv, terminalManagementTv,
          updateTimeTv, wxComplaintTv);
    }
    // Reached only through a break. getResourceName turns the integer in id into its
    // package:type/entry name, so the message names the first missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
