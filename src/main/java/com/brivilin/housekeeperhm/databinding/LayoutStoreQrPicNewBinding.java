/*
 * Holds the image view qr_iv and the text view tq_no_tv of layout_store_qr_pic_new under a
 * LinearLayout root. Both inflate overloads end in bind. bind looks the two ids up in that order
 * and throws a NullPointerException for the first one it cannot find, so a returned instance has
 * every field non-null.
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

public final class LayoutStoreQrPicNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView qrIv;

  @NonNull
  public final TextView tqNoTv;

  private LayoutStoreQrPicNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView qrIv,
      @NonNull TextView tqNoTv) {
    this.rootView = rootView;
    this.qrIv = qrIv;
    this.tqNoTv = tqNoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreQrPicNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no layout parameters from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreQrPicNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_store_qr_pic_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreQrPicNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      ImageView qrIv = rootView.findViewById(R.id.qr_iv);
      if (qrIv == null) {
        id = R.id.qr_iv;
        break missingId;
      }

      TextView tqNoTv = rootView.findViewById(R.id.tq_no_tv);
      if (tqNoTv == null) {
        id = R.id.tq_no_tv;
        break missingId;
      }

      // findViewById searches the whole tree under rootView, so qr_iv and tq_no_tv may sit at any
      // depth, not only as direct children.
      return new LayoutStoreQrPicNewBinding((LinearLayout) rootView, qrIv, tqNoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
