/*
 * Binds the item_sales_team layout: a RelativeLayout root holding four TextViews and a nested
 * LinearLayout. inflate builds the view tree and passes the root to bind, which resolves all five
 * children by id in order. salesNameLl is found by id like the text views, so it is a child view
 * distinct from the root. Any missing id ends in a NullPointerException naming it.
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

public final class ItemSalesTeamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemAgentNameTv;

  @NonNull
  public final TextView itemLevelTv;

  @NonNull
  public final TextView itemSalesNameTv;

  @NonNull
  public final TextView itemStatusTv;

  @NonNull
  public final LinearLayout salesNameLl;

  private ItemSalesTeamBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemAgentNameTv, @NonNull TextView itemLevelTv,
      @NonNull TextView itemSalesNameTv, @NonNull TextView itemStatusTv,
      @NonNull LinearLayout salesNameLl) {
    this.rootView = rootView;
    this.itemAgentNameTv = itemAgentNameTv;
    this.itemLevelTv = itemLevelTv;
    this.itemSalesNameTv = itemSalesNameTv;
    this.itemStatusTv = itemStatusTv;
    this.salesNameLl = salesNameLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalesTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout params unresolved and the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalesTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_sales_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalesTeamBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.item_agent_name_tv;
      TextView itemAgentNameTv = rootView.findViewById(id);
      if (itemAgentNameTv == null) {
        break missingId;
      }

      id = R.id.item_level_tv;
      TextView itemLevelTv = rootView.findViewById(id);
      if (itemLevelTv == null) {
        break missingId;
      }

      id = R.id.item_sales_name_tv;
      TextView itemSalesNameTv = rootView.findViewById(id);
      if (itemSalesNameTv == null) {
        break missingId;
      }

      id = R.id.item_status_tv;
      TextView itemStatusTv = rootView.findViewById(id);
      if (itemStatusTv == null) {
        break missingId;
      }

      // Checked last; if absent, the message names sales_name_ll even though all four text views
      // were found.
      id = R.id.sales_name_ll;
      LinearLayout salesNameLl = rootView.findViewById(id);
      if (salesNameLl == null) {
        break missingId;
      }

      // The cast runs after all five lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only at this point.
      return new ItemSalesTeamBinding((RelativeLayout) rootView, itemAgentNameTv, itemLevelTv,
          itemSalesNameTv, itemStatusTv, salesNameLl);
    }
    // getResourceName returns the full package:type/name form, so the message carries the whole
    // resource name, not just the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
