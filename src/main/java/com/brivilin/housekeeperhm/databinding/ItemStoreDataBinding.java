/*
 * Binds the item_store_data layout, a RelativeLayout root with one ImageView and three TextViews
 * exposed as final fields. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each child by ID once and either returns a binding with every field set or throws a
 * NullPointerException naming the first absent child.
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

public final class ItemStoreDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView storeLogoIv;

  @NonNull
  public final TextView storeNameTv;

  @NonNull
  public final TextView storeNoTv;

  @NonNull
  public final TextView storeStatusTv;

  private ItemStoreDataBinding(@NonNull RelativeLayout rootView, @NonNull ImageView storeLogoIv,
      @NonNull TextView storeNameTv, @NonNull TextView storeNoTv, @NonNull TextView storeStatusTv) {
    this.rootView = rootView;
    this.storeLogoIv = storeLogoIv;
    this.storeNameTv = storeNameTv;
    this.storeNoTv = storeNoTv;
    this.storeStatusTv = storeStatusTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent, if any, only supplies LayoutParams.
    // Attaching is then done by addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_store_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreDataBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.store_logo_iv;
      ImageView storeLogoIv = rootView.findViewById(id);
      if (storeLogoIv == null) {
        break missingId;
      }

      id = R.id.store_name_tv;
      TextView storeNameTv = rootView.findViewById(id);
      if (storeNameTv == null) {
        break missingId;
      }

      id = R.id.store_no_tv;
      TextView storeNoTv = rootView.findViewById(id);
      if (storeNoTv == null) {
        break missingId;
      }

      id = R.id.store_status_tv;
      TextView storeStatusTv = rootView.findViewById(id);
      if (storeStatusTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Another root type fails here with
      // ClassCastException instead of the missing-view error.
      return new ItemStoreDataBinding((RelativeLayout) rootView, storeLogoIv, storeNameTv,
          storeNoTv, storeStatusTv);
    }
    // For example, if store_no_tv is absent, the first two lookups succeed and the third breaks
    // out with id set to R.id.store_no_tv. getResourceName then turns that int into the full
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
