/*
 * Binds the activity_merchant_detail_new layout to typed fields under a RelativeLayout root: an
 * audit status row with its text, four MenuGridView grids each paired with a title TextView, and
 * the title bar sub-binding. Both inflate methods inflate without attaching, add the root to the
 * parent when asked, and hand the tree to bind. bind checks the eleven ids in order. It builds the
 * binding only when every id resolves; otherwise it throws NullPointerException with the resource
 * name of the first absent id.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;
import com.brivilin.housekeeperhm.view.MenuGridView;

public final class ActivityMerchantDetailNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as LinearLayout, so a view of another type under auditStatusRl makes the assignment
   * in bind fail with ClassCastException.
   */
  @NonNull
  public final LinearLayout auditStatusRl;

  @NonNull
  public final TextView auditStatusTv;

  /**
   * Each grid is matched to its title TextView only by id; the binding sets up no further link
   * between them.
   */
  @NonNull
  public final MenuGridView channelGv;

  @NonNull
  public final TextView channelGvTitle;

  @NonNull
  public final MenuGridView merchantGv;

  @NonNull
  public final TextView merchantGvTitle;

  @NonNull
  public final MenuGridView otherGv;

  @NonNull
  public final TextView otherGvTitle;

  @NonNull
  public final MenuGridView storeGv;

  @NonNull
  public final TextView storeGvTitle;

  @NonNull
  public final TitleBarBinding titleActivity;

  /**
   * Private, so instances come only from bind, after each lookup has been null-checked.
   */
  private ActivityMerchantDetailNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout auditStatusRl, @NonNull TextView auditStatusTv,
      @NonNull MenuGridView channelGv, @NonNull TextView channelGvTitle,
      @NonNull MenuGridView merchantGv, @NonNull TextView merchantGvTitle,
      @NonNull MenuGridView otherGv, @NonNull TextView otherGvTitle, @NonNull MenuGridView storeGv,
      @NonNull TextView storeGvTitle, @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.auditStatusRl = auditStatusRl;
    this.auditStatusTv = auditStatusTv;
    this.channelGv = channelGv;
    this.channelGvTitle = channelGvTitle;
    this.merchantGv = merchantGv;
    this.merchantGvTitle = merchantGvTitle;
    this.otherGv = otherGv;
    this.otherGvTitle = otherGvTitle;
    this.storeGv = storeGv;
    this.storeGvTitle = storeGvTitle;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for LayoutParams but never attaches to it, so the returned View
    // is always the layout root.
    View root = inflater.inflate(R.layout.activity_merchant_detail_new, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantDetailNewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // Checks follow the field order. For example, with both channel_gv and store_gv missing, the
    // error names channel_gv, which is reached first.
    missingId: {
      id = R.id.auditStatusRl;
      LinearLayout auditStatusRl = rootView.findViewById(id);
      if (auditStatusRl == null) {
        break missingId;
      }

      id = R.id.auditStatusTv;
      TextView auditStatusTv = rootView.findViewById(id);
      if (auditStatusTv == null) {
        break missingId;
      }

      id = R.id.channel_gv;
      MenuGridView channelGv = rootView.findViewById(id);
      if (channelGv == null) {
        break missingId;
      }

      id = R.id.channel_gv_title;
      TextView channelGvTitle = rootView.findViewById(id);
      if (channelGvTitle == null) {
        break missingId;
      }

      id = R.id.merchant_gv;
      MenuGridView merchantGv = rootView.findViewById(id);
      if (merchantGv == null) {
        break missingId;
      }

      id = R.id.merchant_gv_title;
      TextView merchantGvTitle = rootView.findViewById(id);
      if (merchantGvTitle == null) {
        break missingId;
      }

      id = R.id.other_gv;
      MenuGridView otherGv = rootView.findViewById(id);
      if (otherGv == null) {
        break missingId;
      }

      id = R.id.other_gv_title;
      TextView otherGvTitle = rootView.findViewById(id);
      if (otherGvTitle == null) {
        break missingId;
      }

      id = R.id.store_gv;
      MenuGridView storeGv = rootView.findViewById(id);
      if (storeGv == null) {
        break missingId;
      }

      id = R.id.store_gv_title;
      TextView storeGvTitle = rootView.findViewById(id);
      if (storeGvTitle == null) {
        break missingId;
      }

      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      // The include's root is found only as a View; its inner views are resolved by
      // TitleBarBinding.bind.
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      // rootView is cast to RelativeLayout only here, after all lookups. A root of another type
      // that has every id fails with ClassCastException.
      return new ActivityMerchantDetailNewBinding((RelativeLayout) rootView, auditStatusRl,
          auditStatusTv, channelGv, channelGvTitle, merchantGv, merchantGvTitle, otherGv,
          otherGvTitle, storeGv, storeGvTitle, binding_titleActivity);
    }
    // Example message: "Missing required view with ID: com.brivilin.housekeeperhm:id/store_gv".
    String missingId = rootView.getResources().getResourceName(id);
    // Because the failure is thrown, bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
