/*
 * Gives callers typed, non-null references to the views of the activity_enroll layout, so they
 * need no lookups of their own. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind looks up every required view by id in a fixed order and wraps the
 * title_activity subtree in a TitleBarBinding. Only then does it call the private constructor, so
 * a returned instance never has a null field. The first id that cannot be found ends binding with
 * a NullPointerException naming that resource. The root must be a LinearLayout because bind casts
 * it without checking.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;
import com.brivilin.housekeeperhm.view.StatefulScrollView;

public final class ActivityEnrollBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText activityRateEt;

  @NonNull
  public final RelativeLayout activityTypeRl;

  @NonNull
  public final TextView activityTypeTitle;

  @NonNull
  public final TextView activityTypeTv;

  @NonNull
  public final EditText additionalInfoEt;

  @NonNull
  public final RelativeLayout additionalInfoRl;

  @NonNull
  public final TextView additionalInfoTitle;

  @NonNull
  public final LinearLayout containerLl;

  @NonNull
  public final StatefulScrollView enrollSv;

  @NonNull
  public final TextView merchantNameTitle;

  @NonNull
  public final TextView merchantNameTv;

  @NonNull
  public final TextView merchantNoTv;

  @NonNull
  public final TextView percentSymbolTv;

  @NonNull
  public final TextView submitTv;

  /**
   * Holds a nested binding rather than a raw View, so callers reach the title bar's children
   * through it.
   */
  @NonNull
  public final TitleBarBinding titleActivity;

  @NonNull
  public final TextView wxSubMerchantNoTv;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; each argument is
   * stored as passed.
   */
  private ActivityEnrollBinding(@NonNull LinearLayout rootView, @NonNull EditText activityRateEt,
      @NonNull RelativeLayout activityTypeRl, @NonNull TextView activityTypeTitle,
      @NonNull TextView activityTypeTv, @NonNull EditText additionalInfoEt,
      @NonNull RelativeLayout additionalInfoRl, @NonNull TextView additionalInfoTitle,
      @NonNull LinearLayout containerLl, @NonNull StatefulScrollView enrollSv,
      @NonNull TextView merchantNameTitle, @NonNull TextView merchantNameTv,
      @NonNull TextView merchantNoTv, @NonNull TextView percentSymbolTv,
      @NonNull TextView submitTv, @NonNull TitleBarBinding titleActivity,
      @NonNull TextView wxSubMerchantNoTv) {
    this.rootView = rootView;
    this.activityRateEt = activityRateEt;
    this.activityTypeRl = activityTypeRl;
    this.activityTypeTitle = activityTypeTitle;
    this.activityTypeTv = activityTypeTv;
    this.additionalInfoEt = additionalInfoEt;
    this.additionalInfoRl = additionalInfoRl;
    this.additionalInfoTitle = additionalInfoTitle;
    this.containerLl = containerLl;
    this.enrollSv = enrollSv;
    this.merchantNameTitle = merchantNameTitle;
    this.merchantNameTv = merchantNameTv;
    this.merchantNoTv = merchantNoTv;
    this.percentSymbolTv = percentSymbolTv;
    this.submitTv = submitTv;
    this.titleActivity = titleActivity;
    this.wxSubMerchantNoTv = wxSubMerchantNoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnrollBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build the root's layout params
    // from the parent without adding it. Attaching is done by hand below, so bind always gets the
    // same detached-or-attached root it would search.
    View root = inflater.inflate(R.layout.activity_enroll, parent, false);
    // A true attachToParent with a null parent reaches parent.addView and throws
    // NullPointerException, so a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnrollBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id set.
    int id;
    // Worked case: activity_rate_et is found but activity_type_rl is not. id is left holding
    // R.id.activity_type_rl, and the break skips the return. The message then ends with that id's
    // full resource name in the package:id/activity_type_rl form that getResourceName produces.
    missingId: {
      id = R.id.activity_rate_et;
      // findViewById searches rootView and its descendants. The assignment depends on the generic
      // return type, so a view of another class under this id fails with ClassCastException
      // instead of taking the missing-view path.
      EditText activityRateEt = rootView.findViewById(id);
      if (activityRateEt == null) {
        break missingId;
      }

      id = R.id.activity_type_rl;
      RelativeLayout activityTypeRl = rootView.findViewById(id);
      if (activityTypeRl == null) {
        break missingId;
      }

      id = R.id.activity_type_title;
      TextView activityTypeTitle = rootView.findViewById(id);
      if (activityTypeTitle == null) {
        break missingId;
      }

      id = R.id.activity_type_tv;
      TextView activityTypeTv = rootView.findViewById(id);
      if (activityTypeTv == null) {
        break missingId;
      }

      id = R.id.additional_info_et;
      EditText additionalInfoEt = rootView.findViewById(id);
      if (additionalInfoEt == null) {
        break missingId;
      }

      id = R.id.additional_info_rl;
      RelativeLayout additionalInfoRl = rootView.findViewById(id);
      if (additionalInfoRl == null) {
        break missingId;
      }

      id = R.id.additional_info_title;
      TextView additionalInfoTitle = rootView.findViewById(id);
      if (additionalInfoTitle == null) {
        break missingId;
      }

      id = R.id.container_ll;
      LinearLayout containerLl = rootView.findViewById(id);
      if (containerLl == null) {
        break missingId;
      }

      id = R.id.enroll_sv;
      StatefulScrollView enrollSv = rootView.findViewById(id);
      if (enrollSv == null) {
        break missingId;
      }

      id = R.id.merchant_name_title;
      TextView merchantNameTitle = rootView.findViewById(id);
      if (merchantNameTitle == null) {
        break missingId;
      }

      id = R.id.merchant_name_tv;
      TextView merchantNameTv = rootView.findViewById(id);
      if (merchantNameTv == null) {
        break missingId;
      }

      id = R.id.merchant_no_tv;
      TextView merchantNoTv = rootView.findViewById(id);
      if (merchantNoTv == null) {
        break missingId;
      }

      id = R.id.percent_symbol_tv;
      TextView percentSymbolTv = rootView.findViewById(id);
      if (percentSymbolTv == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = rootView.findViewById(id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.title_activity;
      // Fetched as a plain View because only TitleBarBinding needs its inner structure.
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      // Runs before wx_sub_merchant_no_tv is checked, so the title bar is bound even when binding
      // then fails on that last view.
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      id = R.id.wx_sub_merchant_no_tv;
      TextView wxSubMerchantNoTv = rootView.findViewById(id);
      if (wxSubMerchantNoTv == null) {
        break missingId;
      }

      // All views were found; the unchecked cast fails with ClassCastException if the layout's
      // root is not a LinearLayout.
      return new ActivityEnrollBinding((LinearLayout) rootView, activityRateEt, activityTypeRl,
          activityTypeTitle, activityTypeTv, additionalInfoEt, additionalInfoRl,
          additionalInfoTitle, containerLl, enrollSv, merchantNameTitle, merchantNameTv,
          merchantNoTv, percentSymbolTv, submitTv, binding_titleActivity, wxSubMerchantNoTv);
    }
    // Reached only through a break, so id always names the first view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
