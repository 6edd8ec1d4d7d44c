/*
 * Binds the item_store_device layout, whose RelativeLayout root holds two ImageViews and two
 * TextViews. inflate creates the tree and delegates to bind, which resolves the four children by
 * ID in a fixed order and stops at the first one missing. The root is stored twice, as rootView
 * behind getRoot and as the public itemDeviceRl, so both refer to one object.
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

public final class ItemStoreDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView deviceNameTv;

  @NonNull
  public final TextView deviceNoTv;

  @NonNull
  public final ImageView devicePicIv;

  @NonNull
  public final RelativeLayout itemDeviceRl;

  private ItemStoreDeviceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowIv,
      @NonNull TextView deviceNameTv, @NonNull TextView deviceNoTv, @NonNull ImageView devicePicIv,
      @NonNull RelativeLayout itemDeviceRl) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.deviceNameTv = deviceNameTv;
    this.deviceNoTv = deviceNoTv;
    this.devicePicIv = devicePicIv;
    this.itemDeviceRl = itemDeviceRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to turn the root's layout_ attributes into
    // LayoutParams, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreDeviceBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the error reports arrow_iv
      // first, then device_name_tv, and so on.
      id = R.id.arrow_iv;
      ImageView arrowIv = rootView.findViewById(id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.device_name_tv;
      TextView deviceNameTv = rootView.findViewById(id);
      if (deviceNameTv == null) {
        break missingId;
      }

      id = R.id.device_no_tv;
      TextView deviceNoTv = rootView.findViewById(id);
      if (deviceNoTv == null) {
        break missingId;
      }

      id = R.id.device_pic_iv;
      ImageView devicePicIv = rootView.findViewById(id);
      if (devicePicIv == null) {
        break missingId;
      }

      // No lookup is made for itemDeviceRl because it is the root itself, so it cannot be missing
      // and needs no entry in the failure path.
      RelativeLayout itemDeviceRl = (RelativeLayout) rootView;

      return new ItemStoreDeviceBinding((RelativeLayout) rootView, arrowIv, deviceNameTv,
          deviceNoTv, devicePicIv, itemDeviceRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
