/*
 * Binds the item_sales_ranking layout, a LinearLayout root holding four TextViews, to public
 * fields. inflate turns the layout into views and passes the root to bind, which resolves each
 * text view by id in field order and builds the instance only when all four are present.
 * itemSalesRankingLl is not looked up; it is the root itself.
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

public final class ItemSalesRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemImportFeeAmountTv;

  @NonNull
  public final TextView itemNewNumTv;

  @NonNull
  public final TextView itemSalesNameTv;

  @NonNull
  public final LinearLayout itemSalesRankingLl;

  @NonNull
  public final TextView itemTotalNumTv;

  private ItemSalesRankingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemImportFeeAmountTv, @NonNull TextView itemNewNumTv,
      @NonNull TextView itemSalesNameTv, @NonNull LinearLayout itemSalesRankingLl,
      @NonNull TextView itemTotalNumTv) {
    this.rootView = rootView;
    this.itemImportFeeAmountTv = itemImportFeeAmountTv;
    this.itemNewNumTv = itemNewNumTv;
    this.itemSalesNameTv = itemSalesNameTv;
    this.itemSalesRankingLl = itemSalesRankingLl;
    this.itemTotalNumTv = itemTotalNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalesRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalesRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below is the sole attach step, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sales_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalesRankingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.item_import_fee_amount_tv;
      TextView itemImportFeeAmountTv = rootView.findViewById(id);
      if (itemImportFeeAmountTv == null) {
        break missingId;
      }

      id = R.id.item_new_num_tv;
      TextView itemNewNumTv = rootView.findViewById(id);
      if (itemNewNumTv == null) {
        break missingId;
      }

      // ItemSalesNameBinding and ItemSalesTeamBinding use this same id; each binding searches only
      // under its own root.
      id = R.id.item_sales_name_tv;
      TextView itemSalesNameTv = rootView.findViewById(id);
      if (itemSalesNameTv == null) {
        break missingId;
      }

      // This cast sits between lookups: a root of the wrong type throws ClassCastException only
      // after the first three ids are found, and a missing one of those is reported first.
      LinearLayout itemSalesRankingLl = (LinearLayout) rootView;

      id = R.id.item_total_num_tv;
      TextView itemTotalNumTv = rootView.findViewById(id);
      if (itemTotalNumTv == null) {
        break missingId;
      }

      return new ItemSalesRankingBinding((LinearLayout) rootView, itemImportFeeAmountTv,
          itemNewNumTv, itemSalesNameTv, itemSalesRankingLl, itemTotalNumTv);
    }
    // Example: with the first three views found and item_total_num_tv absent, id still holds that
    // last id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
