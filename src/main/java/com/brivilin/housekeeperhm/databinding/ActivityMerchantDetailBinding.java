/*
 * Gives typed, non-null access to the views of the activity_merchant_detail layout: nine
 * RelativeLayout rows and the title bar sub-binding, all under a LinearLayout root. Both inflate
 * methods end in bind, and callers can also call bind on a view tree they already hold. bind
 * resolves all ten ids before it constructs anything. An instance therefore exists only when every
 * view was found; otherwise bind throws NullPointerException naming the first missing id.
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

public final class ActivityMerchantDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout additionalInfoAddRl;

  @NonNull
  public final RelativeLayout bankcardBindRl;

  @NonNull
  public final RelativeLayout channelRegisterSettingRl;

  @NonNull
  public final RelativeLayout merchantDetailRl;

  @NonNull
  public final RelativeLayout merchantOperatorRl;

  @NonNull
  public final RelativeLayout payProductSettingRl;

  @NonNull
  public final RelativeLayout rateSettingRl;

  @NonNull
  public final RelativeLayout s0Rl;

  @NonNull
  public final RelativeLayout storeEditRl;

  /**
   * Nested binding for the included title bar, built by TitleBarBinding.bind from the view found
   * under title_activity.
   */
  @NonNull
  public final TitleBarBinding titleActivity;

  /**
   * Private, so every instance comes from bind, which has already null-checked each view it looked
   * up.
   */
  private ActivityMerchantDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout additionalInfoAddRl, @NonNull RelativeLayout bankcardBindRl,
      @NonNull RelativeLayout channelRegisterSettingRl, @NonNull RelativeLayout merchantDetailRl,
      @NonNull RelativeLayout merchantOperatorRl, @NonNull RelativeLayout payProductSettingRl,
      @NonNull RelativeLayout rateSettingRl, @NonNull RelativeLayout s0Rl,
      @NonNull RelativeLayout storeEditRl, @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.additionalInfoAddRl = additionalInfoAddRl;
    this.bankcardBindRl = bankcardBindRl;
    this.channelRegisterSettingRl = channelRegisterSettingRl;
    this.merchantDetailRl = merchantDetailRl;
    this.merchantOperatorRl = merchantOperatorRl;
    this.payProductSettingRl = payProductSettingRl;
    this.rateSettingRl = rateSettingRl;
    this.s0Rl = s0Rl;
    this.storeEditRl = storeEditRl;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the caller must add getRoot() to a container or window
   * itself.
   */
  @NonNull
  public static ActivityMerchantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. The parent still lets the
    // inflater build fitting LayoutParams, and adding the view by hand below makes the returned
    // View the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_merchant_detail, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // Lookups run in field order and stop at the first null. For example, with both s0_rl and
    // store_edit_rl absent, id stays at R.id.s0_rl and only that id is reported.
    missingId: {
      id = R.id.additional_info_add_rl;
      RelativeLayout additionalInfoAddRl = rootView.findViewById(id);
      if (additionalInfoAddRl == null) {
        break missingId;
      }

      id = R.id.bankcard_bind_rl;
      RelativeLayout bankcardBindRl = rootView.findViewById(id);
      if (bankcardBindRl == null) {
        break missingId;
      }

      id = R.id.channel_register_setting_rl;
      RelativeLayout channelRegisterSettingRl = rootView.findViewById(id);
      if (channelRegisterSettingRl == null) {
        break missingId;
      }

      id = R.id.merchant_detail_rl;
      RelativeLayout merchantDetailRl = rootView.findViewById(id);
      if (merchantDetailRl == null) {
        break missingId;
      }

      id = R.id.merchant_operator_rl;
      RelativeLayout merchantOperatorRl = rootView.findViewById(id);
      if (merchantOperatorRl == null) {
        break missingId;
      }

      id = R.id.pay_product_setting_rl;
      RelativeLayout payProductSettingRl = rootView.findViewById(id);
      if (payProductSettingRl == null) {
        break missingId;
      }

      id = R.id.rate_setting_rl;
      RelativeLayout rateSettingRl = rootView.findViewById(id);
      if (rateSettingRl == null) {
        break missingId;
      }

      id = R.id.s0_rl;
      RelativeLayout s0Rl = rootView.findViewById(id);
      if (s0Rl == null) {
        break missingId;
      }

      id = R.id.store_edit_rl;
      RelativeLayout storeEditRl = rootView.findViewById(id);
      if (storeEditRl == null) {
        break missingId;
      }

      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      // The root is cast only after every lookup succeeds, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new ActivityMerchantDetailBinding((LinearLayout) rootView, additionalInfoAddRl,
          bankcardBindRl, channelRegisterSettingRl, merchantDetailRl, merchantOperatorRl,
          payProductSettingRl, rateSettingRl, s0Rl, storeEditRl, binding_titleActivity);
    }
    // getResourceName returns the "package:type/entry" form. For example, a missing s0_rl gives
    // "Missing required view with ID: com.brivilin.housekeeperhm:id/s0_rl".
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown rather than returned as null, so a successful result from bind needs no
    // null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
