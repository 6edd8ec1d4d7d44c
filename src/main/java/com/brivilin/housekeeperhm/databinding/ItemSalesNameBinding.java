/*
 * Gives typed access to the item_sales_name layout: a LinearLayout root and one TextView. inflate
 * builds the view tree and hands its root to bind, which looks up the single text view and throws
 * a NullPointerException naming its id if it is absent.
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

public final class ItemSalesNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemSalesNameLl;

  @NonNull
  public final TextView itemSalesNameTv;

  private ItemSalesNameBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemSalesNameLl, @NonNull TextView itemSalesNameTv) {
    this.rootView = rootView;
    this.itemSalesNameLl = itemSalesNameLl;
    this.itemSalesNameTv = itemSalesNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalesNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalesNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; the parent gives layout params only, and a true flag needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_sales_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalesNameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      // The cast happens before the lookup, so a root that is not a LinearLayout fails with
      // ClassCastException first.
      LinearLayout itemSalesNameLl = (LinearLayout) rootView;

      id = R.id.item_sales_name_tv;
      TextView itemSalesNameTv = rootView.findViewById(id);
      if (itemSalesNameTv == null) {
        break missingId;
      }

      return new ItemSalesNameBinding((LinearLayout) rootView, itemSalesNameLl, itemSalesNameTv);
    }
    // Only one lookup exists, so id here is always item_sales_name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
