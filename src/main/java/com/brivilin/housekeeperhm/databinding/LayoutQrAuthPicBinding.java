/*
 * Binds the QR authorization picture layout, whose root is a RelativeLayout. Its children are a
 * title text, a plain bottom view, a merchant name text and a QR image. Callers go through either
 * inflate overload or bind directly. bind checks the four IDs in order and throws naming the first
 * one missing, so a returned binding has every field set.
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

public final class LayoutQrAuthPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView authTitleTv;

  /**
   * Typed as a plain View, so its lookup needs no cast and accepts any view type with that ID.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView merchantNameTv;

  @NonNull
  public final ImageView qrIv;

  private LayoutQrAuthPicBinding(@NonNull RelativeLayout rootView, @NonNull TextView authTitleTv,
      @NonNull View bottomView, @NonNull TextView merchantNameTv, @NonNull ImageView qrIv) {
    this.rootView = rootView;
    this.authTitleTv = authTitleTv;
    this.bottomView = bottomView;
    this.merchantNameTv = merchantNameTv;
    this.qrIv = qrIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQrAuthPicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view is detached and its root layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQrAuthPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The explicit addView attaches on request and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.layout_qr_auth_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQrAuthPicBinding bind(@NonNull View rootView) {
    int id;
    // The order decides which ID is reported. If both merchant_name_tv and qr_iv are absent,
    // merchant_name_tv is checked first and is the one named.
    missingId: {
      id = R.id.auth_title_tv;
      TextView authTitleTv = (TextView) rootView.findViewById(id);
      if (authTitleTv == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.merchant_name_tv;
      TextView merchantNameTv = (TextView) rootView.findViewById(id);
      if (merchantNameTv == null) {
        break missingId;
      }

      id = R.id.qr_iv;
      ImageView qrIv = (ImageView) rootView.findViewById(id);
      if (qrIv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching the type getRoot returns.
      return new LayoutQrAuthPicBinding((RelativeLayout) rootView, authTitleTv, bottomView,
          merchantNameTv, qrIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
