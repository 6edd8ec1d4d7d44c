/*
 * Binds merchant_home_search_item_data, whose root is a RelativeLayout rather than a LinearLayout,
 * exposing merchant name and number texts, a picture, a status text and an EllipsizeLayout title
 * holder. inflate builds the tree from the layout resource and hands its root to bind. bind checks
 * five ids in order and returns a holder only when all of them are found. getRoot is typed
 * RelativeLayout, so callers can use RelativeLayout methods on it without a cast.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;
import com.brivilin.housekeeperhm.view.EllipsizeLayout;

public final class MerchantHomeSearchItemDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView merchantNameTv;

  @NonNull
  public final TextView merchantNoTv;

  @NonNull
  public final ImageView picIv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final EllipsizeLayout titleNameLl;

  private MerchantHomeSearchItemDataBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView merchantNameTv, @NonNull TextView merchantNoTv, @NonNull ImageView picIv,
      @NonNull TextView statusTv, @NonNull EllipsizeLayout titleNameLl) {
    this.rootView = rootView;
    this.merchantNameTv = merchantNameTv;
    this.merchantNoTv = merchantNoTv;
    this.picIv = picIv;
    this.statusTv = statusTv;
    this.titleNameLl = titleNameLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantHomeSearchItemDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantHomeSearchItemDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout parameters; attaching is done by addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.merchant_home_search_item_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantHomeSearchItemDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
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

      // Typed as EllipsizeLayout; a title_name_ll of another view class makes this assignment
      // throw a ClassCastException rather than reach the null check.
      EllipsizeLayout titleNameLl = rootView.findViewById(R.id.title_name_ll);
      if (titleNameLl == null) {
        id = R.id.title_name_ll;
        break missingId;
      }

      // Casting to RelativeLayout means this binding cannot wrap a root of another layout class,
      // even one that contains all five ids.
      return new MerchantHomeSearchItemDataBinding((RelativeLayout) rootView, merchantNameTv,
          merchantNoTv, picIv, statusTv, titleNameLl);
    }
    // With merchant_name_tv present but merchant_no_tv absent, the second check sets id and breaks
    // out, so the message names merchant_no_tv and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
