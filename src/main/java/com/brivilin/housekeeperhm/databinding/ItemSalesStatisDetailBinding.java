/*
 * Binds the item_sales_statis_detail layout, a LinearLayout root with five TextViews, to public
 * fields. inflate builds the views and passes the root to bind, which checks the five ids in
 * order. The first missing one stops the search and is named in a NullPointerException; otherwise
 * all six references go to the private constructor. itemTransStatisAllLl is the root itself, not a
 * separate child.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

public final class ItemSalesStatisDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemExtraFeeTv;

  @NonNull
  public final TextView itemSalesNewAddTv;

  @NonNull
  public final TextView itemTotalFeeTv;

  @NonNull
  public final TextView itemTotalMerchantTv;

  @NonNull
  public final TextView itemTransAmountTv;

  @NonNull
  public final LinearLayout itemTransStatisAllLl;

  private ItemSalesStatisDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemExtraFeeTv, @NonNull TextView itemSalesNewAddTv,
      @NonNull TextView itemTotalFeeTv, @NonNull TextView itemTotalMerchantTv,
      @NonNull TextView itemTransAmountTv, @NonNull LinearLayout itemTransStatisAllLl) {
    this.rootView = rootView;
    this.itemExtraFeeTv = itemExtraFeeTv;
    this.itemSalesNewAddTv = itemSalesNewAddTv;
    this.itemTotalFeeTv = itemTotalFeeTv;
    this.itemTotalMerchantTv = itemTotalMerchantTv;
    this.itemTransAmountTv = itemTransAmountTv;
    this.itemTransStatisAllLl = itemTransStatisAllLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalesStatisDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout params unresolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalesStatisDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent only supplies layout params, so attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_sales_statis_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalesStatisDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      // findViewById searches the whole tree under rootView, so these views may sit at any depth
      // inside it.
      id = R.id.item_extra_fee_tv;
      TextView itemExtraFeeTv = rootView.findViewById(id);
      if (itemExtraFeeTv == null) {
        break missingId;
      }

      id = R.id.item_sales_new_add_tv;
      TextView itemSalesNewAddTv = rootView.findViewById(id);
      if (itemSalesNewAddTv == null) {
        break missingId;
      }

      id = R.id.item_total_fee_tv;
      TextView itemTotalFeeTv = rootView.findViewById(id);
      if (itemTotalFeeTv == null) {
        break missingId;
      }

      id = R.id.item_total_merchant_tv;
      TextView itemTotalMerchantTv = rootView.findViewById(id);
      if (itemTotalMerchantTv == null) {
        break missingId;
      }

      id = R.id.item_trans_amount_tv;
      TextView itemTransAmountTv = rootView.findViewById(id);
      if (itemTransAmountTv == null) {
        break missingId;
      }

      // The cast comes after all five lookups, so a wrong root type is reported only when every id
      // was found.
      LinearLayout itemTransStatisAllLl = (LinearLayout) rootView;

      return new ItemSalesStatisDetailBinding((LinearLayout) rootView, itemExtraFeeTv,
          itemSalesNewAddTv, itemTotalFeeTv, itemTotalMerchantTv, itemTransAmountTv,
          itemTransStatisAllLl);
    }
    // Example: if item_total_fee_tv is missing, the first two lookups succeed, id equals
    // item_total_fee_tv at the break, and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
