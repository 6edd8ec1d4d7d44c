/*
 * Binds the merchant_audit_create_item_data layout: a LinearLayout root with a date, a status, a
 * picture, a title pair, the views line1 and line2, and three image-and-text step pairs. inflate
 * builds the tree and hands its root to bind. bind performs thirteen lookups in field order and
 * stops at the first missing id with a NullPointerException that names it. itemLl is never looked
 * up, because it is the root itself, so itemLl and getRoot() return the same view.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;
import com.brivilin.housekeeperhm.view.EllipsizeLayout;

public final class MerchantAuditCreateItemDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTimeTv;

  /**
   * Same object as rootView, so changing its padding, visibility or listeners affects the whole
   * item.
   */
  @NonNull
  public final LinearLayout itemLl;

  /**
   * line1 and line2 are typed as plain View, so any view class under those ids satisfies the
   * lookup.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ImageView picIv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final ImageView stepShanghuImg;

  @NonNull
  public final TextView stepShanghuTv;

  @NonNull
  public final ImageView stepZhanghuImg;

  @NonNull
  public final TextView stepZhanghuTv;

  @NonNull
  public final ImageView stepZhifuImg;

  @NonNull
  public final TextView stepZhifuTv;

  /**
   * Typed as the app's EllipsizeLayout; if title_name_ll is declared as another view class, the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final EllipsizeLayout titleNameLl;

  @NonNull
  public final TextView titleNameTv;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private MerchantAuditCreateItemDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateTimeTv, @NonNull LinearLayout itemLl, @NonNull View line1,
      @NonNull View line2, @NonNull ImageView picIv, @NonNull TextView statusTv,
      @NonNull ImageView stepShanghuImg, @NonNull TextView stepShanghuTv,
      @NonNull ImageView stepZhanghuImg, @NonNull TextView stepZhanghuTv,
      @NonNull ImageView stepZhifuImg, @NonNull TextView stepZhifuTv,
      @NonNull EllipsizeLayout titleNameLl, @NonNull TextView titleNameTv) {
    this.rootView = rootView;
    this.dateTimeTv = dateTimeTv;
    this.itemLl = itemLl;
    this.line1 = line1;
    this.line2 = line2;
    this.picIv = picIv;
    this.statusTv = statusTv;
    this.stepShanghuImg = stepShanghuImg;
    this.stepShanghuTv = stepShanghuTv;
    this.stepZhanghuImg = stepZhanghuImg;
    this.stepZhanghuTv = stepZhanghuTv;
    this.stepZhifuImg = stepZhifuImg;
    this.stepZhifuTv = stepZhifuTv;
    this.titleNameLl = titleNameLl;
    this.titleNameTv = titleNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantAuditCreateItemDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantAuditCreateItemDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; it is attached by addView when attachToParent is
    // true, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.merchant_audit_create_item_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantAuditCreateItemDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      TextView dateTimeTv = rootView.findViewById(R.id.date_time_tv);
      if (dateTimeTv == null) {
        id = R.id.date_time_tv;
        break missingId;
      }

      // No lookup happens here, because the root doubles as itemLl, so this step cannot report a
      // missing id; a root that is not a LinearLayout fails the cast with a ClassCastException
      // instead.
      LinearLayout itemLl = (LinearLayout) rootView;

      View line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        id = R.id.line1;
        break missingId;
      }

      View line2 = rootView.findViewById(R.id.line2);
      if (line2 == null) {
        id = R.id.line2;
        break missingId;
      }

      ImageView picIv = rootView.findViewById(R.id.pic_iv);
      if (picIv == null) {
        id = R.id.pic_iv;
        break missingId;
      }

      TextView statusTv = rootView.findViewById(R.id.status_tv);
      if (statusTv == null) {
        id = R.id.status_tv;
        break missingId;
      }

      ImageView stepShanghuImg = rootView.findViewById(R.id.step_shanghu_img);
      if (stepShanghuImg == null) {
        id = R.id.step_shanghu_img;
        break missingId;
      }

      TextView stepShanghuTv = rootView.findViewById(R.id.step_shanghu_tv);
      if (stepShanghuTv == null) {
        id = R.id.step_shanghu_tv;
        break missingId;
      }

      ImageView stepZhanghuImg = rootView.findViewById(R.id.step_zhanghu_img);
      if (stepZhanghuImg == null) {
        id = R.id.step_zhanghu_img;
        break missingId;
      }

      TextView stepZhanghuTv = rootView.findViewById(R.id.step_zhanghu_tv);
      if (stepZhanghuTv == null) {
        id = R.id.step_zhanghu_tv;
        break missingId;
      }

      ImageView stepZhifuImg = rootView.findViewById(R.id.step_zhifu_img);
      if (stepZhifuImg == null) {
        id = R.id.step_zhifu_img;
        break missingId;
      }

      TextView stepZhifuTv = rootView.findViewById(R.id.step_zhifu_tv);
      if (stepZhifuTv == null) {
        id = R.id.step_zhifu_tv;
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

      // The root is passed twice, once as rootView and once as itemLl.
      return new MerchantAuditCreateItemDataBinding((LinearLayout) rootView, dateTimeTv, itemLl,
          line1, line2, picIv, statusTv, stepShanghuImg, stepShanghuTv, stepZhanghuImg,
          stepZhanghuTv, stepZhifuImg, stepZhifuTv, titleNameLl, titleNameTv);
    }
    // The name is in package:type/entry form, for example "com.brivilin.housekeeperhm:id/line1".
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout that lacks step_zhifu_img but has every earlier id passes nine checks and
    // fails the tenth, so the message is "Missing required view with ID: " followed by that id's
    // resource name, and the last three ids are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
