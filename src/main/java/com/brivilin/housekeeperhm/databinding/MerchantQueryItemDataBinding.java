/*
 * Binds merchant_query_item_data, a LinearLayout item carrying merchant name, number, phone and
 * transaction-limit texts, a contract name, a date, a status, a picture, a title pair, a
 * trans_static text, and a refuse_rl group with its reason text. bind looks up thirteen ids in a
 * fixed order and takes itemLl from the root itself. It builds the holder only after every lookup
 * succeeds; the first missing id ends the labelled block and becomes the message of a
 * NullPointerException. Both inflate overloads funnel into bind, so inflated views and existing
 * views go through the same checks.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;
import com.brivilin.housekeeperhm.view.EllipsizeLayout;

public final class MerchantQueryItemDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contractNameTv;

  @NonNull
  public final TextView dateTimeTv;

  /**
   * Same object as rootView and getRoot(), not a separate child view.
   */
  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView merchantNameTv;

  @NonNull
  public final TextView merchantNoTv;

  @NonNull
  public final TextView merchantPhoneTv;

  @NonNull
  public final TextView merchantTransLimitTv;

  @NonNull
  public final ImageView picIv;

  @NonNull
  public final TextView refuseReasonTv;

  /**
   * Typed as RelativeLayout, so the view with id refuse_rl must be one, or the assignment in bind
   * throws a ClassCastException.
   */
  @NonNull
  public final RelativeLayout refuseRl;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final EllipsizeLayout titleNameLl;

  @NonNull
  public final TextView titleNameTv;

  @NonNull
  public final TextView transStaticTv;

  private MerchantQueryItemDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contractNameTv, @NonNull TextView dateTimeTv, @NonNull LinearLayout itemLl,
      @NonNull TextView merchantNameTv, @NonNull TextView merchantNoTv,
      @NonNull TextView merchantPhoneTv, @NonNull TextView merchantTransLimitTv,
      @NonNull ImageView picIv, @NonNull TextView refuseReasonTv, @NonNull RelativeLayout refuseRl,
      @NonNull TextView statusTv, @NonNull EllipsizeLayout titleNameLl,
      @NonNull TextView titleNameTv, @NonNull TextView transStaticTv) {
    this.rootView = rootView;
    this.contractNameTv = contractNameTv;
    this.dateTimeTv = dateTimeTv;
    this.itemLl = itemLl;
    this.merchantNameTv = merchantNameTv;
    this.merchantNoTv = merchantNoTv;
    this.merchantPhoneTv = merchantPhoneTv;
    this.merchantTransLimitTv = merchantTransLimitTv;
    this.picIv = picIv;
    this.refuseReasonTv = refuseReasonTv;
    this.refuseRl = refuseRl;
    this.statusTv = statusTv;
    this.titleNameLl = titleNameLl;
    this.titleNameTv = titleNameTv;
    this.transStaticTv = transStaticTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantQueryItemDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantQueryItemDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; addView below attaches the view, and with
    // attachToParent true a null parent would fail there.
    View root = inflater.inflate(R.layout.merchant_query_item_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantQueryItemDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      TextView contractNameTv = rootView.findViewById(R.id.contract_name_tv);
      if (contractNameTv == null) {
        id = R.id.contract_name_tv;
        break missingId;
      }

      TextView dateTimeTv = rootView.findViewById(R.id.date_time_tv);
      if (dateTimeTv == null) {
        id = R.id.date_time_tv;
        break missingId;
      }

      // The root itself serves as itemLl, so no id is checked; the cast fails with a
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout itemLl = (LinearLayout) rootView;

      TextView merchantNameTv = rootView.findViewById(R.id.merchant_name_tv);
      if (merchantNameTv == null) {
        id = R.id.merchant_name_tv;
        break missingId;
      }

      TextView merchantNoTv = rootView.findViewById(R.id.merchant_no_tv);
      if (merchantNoTv == null) {
        id = R.id.merchant_no_tv;
        break missingId;
      }

      TextView merchantPhoneTv = rootView.findViewById(R.id.merchant_phone_tv);
      if (merchantPhoneTv == null) {
        id = R.id.merchant_phone_tv;
        break missingId;
      }

      TextView merchantTransLimitTv = rootView.findViewById(R.id.merchant_trans_limit_tv);
      if (merchantTransLimitTv == null) {
        id = R.id.merchant_trans_limit_tv;
        break missingId;
      }

      ImageView picIv = rootView.findViewById(R.id.pic_iv);
      if (picIv == null) {
        id = R.id.pic_iv;
        break missingId;
      }

      // refuse_reason_tv is checked before refuse_rl, so if both are missing the message names
      // refuse_reason_tv, whatever their nesting.
      TextView refuseReasonTv = rootView.findViewById(R.id.refuse_reason_tv);
      if (refuseReasonTv == null) {
        id = R.id.refuse_reason_tv;
        break missingId;
      }

      RelativeLayout refuseRl = rootView.findViewById(R.id.refuse_rl);
      if (refuseRl == null) {
        id = R.id.refuse_rl;
        break missingId;
      }

      TextView statusTv = rootView.findViewById(R.id.status_tv);
      if (statusTv == null) {
        id = R.id.status_tv;
        break missingId;
      }

      EllipsizeLayout titleNameLl = rootView.findViewById(R.id.title_name_ll);
      if (titleNameLl == null) {
        id = R.id.title_name_ll;
        break missingId;
      }

      TextView titleNameTv = rootView.findViewById(R.id.title_name_tv);
      if (titleNameTv == null) {
        id = R.id.title_name_tv;
        break missingId;
      }

      TextView transStaticTv = rootView.findViewById(R.id.trans_static_tv);
      if (transStaticTv == null) {
        id = R.id.trans_static_tv;
        break missingId;
      }

      // The root is passed twice, once as rootView and once as itemLl.
      return new MerchantQueryItemDataBinding((LinearLayout) rootView, contractNameTv, dateTimeTv,
          itemLl, merchantNameTv, merchantNoTv, merchantPhoneTv, merchantTransLimitTv, picIv,
          refuseReasonTv, refuseRl, statusTv, titleNameLl, titleNameTv, transStaticTv);
    }
    // The name is in package:type/entry form, for example "com.brivilin.housekeeperhm:id/refuse_rl".
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if the first seven lookups succeed and refuse_reason_tv is absent, bind throws with
    // "Missing required view with ID: " plus the name of refuse_reason_tv, and refuse_rl and the
    // later ids are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
