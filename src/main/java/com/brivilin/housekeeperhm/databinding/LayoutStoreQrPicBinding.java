/*
 * Holds the views of layout_store_qr_pic: a LinearLayout root with two text views and an image
 * view, each looked up once by id. inflate creates the tree and passes its root to bind. bind
 * checks the ids in the order merchant name, QR image, store name, and either builds the holder or
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

public final class LayoutStoreQrPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView merchantNameTv;

  @NonNull
  public final ImageView qrIv;

  @NonNull
  public final TextView storeNameTv;

  private LayoutStoreQrPicBinding(@NonNull LinearLayout rootView,
      @NonNull TextView merchantNameTv, @NonNull ImageView qrIv, @NonNull TextView storeNameTv) {
    this.rootView = rootView;
    this.merchantNameTv = merchantNameTv;
    this.qrIv = qrIv;
    this.storeNameTv = storeNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreQrPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreQrPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still takes the root's layout parameters from parent, while the
    // attach step is left to addView, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_store_qr_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreQrPicBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      TextView merchantNameTv = rootView.findViewById(R.id.merchant_name_tv);
      if (merchantNameTv == null) {
        id = R.id.merchant_name_tv;
        break missingId;
      }

      ImageView qrIv = rootView.findViewById(R.id.qr_iv);
      if (qrIv == null) {
        id = R.id.qr_iv;
        break missingId;
      }

      TextView storeNameTv = rootView.findViewById(R.id.store_name_tv);
      if (storeNameTv == null) {
        id = R.id.store_name_tv;
        break missingId;
      }

      // A root that is not a LinearLayout fails with a ClassCastException here, even when all
      // three children are present.
      return new LayoutStoreQrPicBinding((LinearLayout) rootView, merchantNameTv, qrIv,
          storeNameTv);
    }
    // If both qr_iv and store_name_tv are absent, only qr_iv is reported, because the first failed
    // check breaks out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
