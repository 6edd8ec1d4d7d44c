/*
 * Binds the activity_industry_act layout: two RelativeLayout rows, charge_rate_rl and
 * wx_discount_rate_rl, and an included title bar on a LinearLayout root. inflate passes the
 * inflated root to bind. bind checks charge_rate_rl, then title_activity (wrapping it in a
 * TitleBarBinding), then wx_discount_rate_rl. The first id it cannot find is reported by resource
 * name in a NullPointerException, so a returned binding always holds all three.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

public final class ActivityIndustryActBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout chargeRateRl;

  @NonNull
  public final TitleBarBinding titleActivity;

  @NonNull
  public final RelativeLayout wxDiscountRateRl;

  private ActivityIndustryActBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout chargeRateRl, @NonNull TitleBarBinding titleActivity,
      @NonNull RelativeLayout wxDiscountRateRl) {
    this.rootView = rootView;
    this.chargeRateRl = chargeRateRl;
    this.titleActivity = titleActivity;
    this.wxDiscountRateRl = wxDiscountRateRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndustryActBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndustryActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so layout params can come from parent without adding the view; the manual
    // addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_industry_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndustryActBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.charge_rate_rl;
      RelativeLayout chargeRateRl = rootView.findViewById(id);
      if (chargeRateRl == null) {
        break missingId;
      }

      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      // Built before wx_discount_rate_rl is checked, so the title bar has already been bound when
      // that last lookup fails.
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      id = R.id.wx_discount_rate_rl;
      RelativeLayout wxDiscountRateRl = rootView.findViewById(id);
      if (wxDiscountRateRl == null) {
        break missingId;
      }

      // Lookup order differs from the field order; a non-LinearLayout root throws
      // ClassCastException at this cast.
      return new ActivityIndustryActBinding((LinearLayout) rootView, chargeRateRl,
          binding_titleActivity, wxDiscountRateRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
