/*
 * Binds the item_merchant_ranking_sort_type row, a RelativeLayout root with one text view. inflate
 * builds the view and delegates to bind. bind requires item_sort_type_tv to be present and
 * otherwise throws NullPointerException naming that id.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

/**
 * 视图绑定
 */
public final class ItemMerchantRankingSortTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemSortTypeTv;

  private ItemMerchantRankingSortTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemSortTypeTv) {
    this.rootView = rootView;
    this.itemSortTypeTv = itemSortTypeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantRankingSortTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantRankingSortTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, since the parent is dereferenced
    // only in that branch.
    View root = inflater.inflate(R.layout.item_merchant_ranking_sort_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantRankingSortTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, id can only be R.id.item_sort_type_tv when the break is taken, so
      // the message always names that view.
      id = R.id.item_sort_type_tv;
      TextView itemSortTypeTv = rootView.findViewById(id);
      if (itemSortTypeTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a RelativeLayout.
      return new ItemMerchantRankingSortTypeBinding((RelativeLayout) rootView, itemSortTypeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
