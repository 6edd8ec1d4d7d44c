/*
 * Wraps the pay_way_item_data layout so callers reach its check image, name text and outer
 * RelativeLayout through typed fields instead of repeated id lookups. Both inflate overloads end
 * in bind, which checks every required child before the private constructor runs, so an instance
 * exists only when all views were found.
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

public final class PayWayItemDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemPayWayCheckImg;

  @NonNull
  public final TextView itemPayWayNameTv;

  /**
   * Holds the same object as rootView, because bind casts the root itself rather than looking up a
   * child; changes made through this field apply to the whole item.
   */
  @NonNull
  public final RelativeLayout itemPayWayRl;

  private PayWayItemDataBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemPayWayCheckImg, @NonNull TextView itemPayWayNameTv,
      @NonNull RelativeLayout itemPayWayRl) {
    this.rootView = rootView;
    this.itemPayWayCheckImg = itemPayWayCheckImg;
    this.itemPayWayNameTv = itemPayWayNameTv;
    this.itemPayWayRl = itemPayWayRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayWayItemDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params for, so the root's
    // layout_ attributes are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayWayItemDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while parent still supplies layout params;
    // attaching happens below, and a true flag needs a non-null parent at addView.
    View root = inflater.inflate(R.layout.pay_way_item_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayWayItemDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_pay_way_check_img;
      ImageView itemPayWayCheckImg = rootView.findViewById(id);
      if (itemPayWayCheckImg == null) {
        break missingId;
      }

      id = R.id.item_pay_way_name_tv;
      TextView itemPayWayNameTv = rootView.findViewById(id);
      if (itemPayWayNameTv == null) {
        break missingId;
      }

      RelativeLayout itemPayWayRl = (RelativeLayout) rootView;

      return new PayWayItemDataBinding((RelativeLayout) rootView, itemPayWayCheckImg,
          itemPayWayNameTv, itemPayWayRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
