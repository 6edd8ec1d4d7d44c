/*
 * Binds the item_merchant_category layout, whose root is a RelativeLayout, to four typed fields:
 * an icon image, a LinearLayout and two text views. inflate builds the tree and delegates to bind.
 * bind checks the children in declaration order and throws NullPointerException naming the first
 * absent id.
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

/**
 * 视图绑定
 */
public final class ItemMerchantCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView categoryIconIv;

  /**
   * Looked up as a LinearLayout. If the element with this id is another type, the findViewById
   * assignment throws ClassCastException instead of reaching the null check.
   */
  @NonNull
  public final LinearLayout categoryIconLl;

  @NonNull
  public final TextView categoryNameTv;

  @NonNull
  public final TextView merchantCountTv;

  private ItemMerchantCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView categoryIconIv, @NonNull LinearLayout categoryIconLl,
      @NonNull TextView categoryNameTv, @NonNull TextView merchantCountTv) {
    this.rootView = rootView;
    this.categoryIconIv = categoryIconIv;
    this.categoryIconLl = categoryIconLl;
    this.categoryNameTv = categoryNameTv;
    this.merchantCountTv = merchantCountTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_merchant_category, parent, false);
    // parent is only dereferenced here, so a null parent is allowed as long as attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.category_icon_iv;
      ImageView categoryIconIv = rootView.findViewById(id);
      if (categoryIconIv == null) {
        break missingId;
      }

      id = R.id.category_icon_ll;
      LinearLayout categoryIconLl = rootView.findViewById(id);
      if (categoryIconLl == null) {
        break missingId;
      }

      id = R.id.category_name_tv;
      TextView categoryNameTv = rootView.findViewById(id);
      if (categoryNameTv == null) {
        break missingId;
      }

      id = R.id.merchant_count_tv;
      TextView merchantCountTv = rootView.findViewById(id);
      if (merchantCountTv == null) {
        break missingId;
      }

      // The RelativeLayout cast holds only when the layout's root element is that type. The four
      // children found above are passed in the same order as the fields.
      return new ItemMerchantCategoryBinding((RelativeLayout) rootView, categoryIconIv,
          categoryIconLl, categoryNameTv, merchantCountTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
