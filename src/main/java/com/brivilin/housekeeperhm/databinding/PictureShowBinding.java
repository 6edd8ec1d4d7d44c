/*
 * Holds typed references to the picture_show layout's views: a name text view, an image view and a
 * plain view under a RelativeLayout root. Both inflate overloads inflate the layout and end in
 * bind, which also accepts a root inflated elsewhere; the fields are set once there and never
 * change.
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

public final class PictureShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView pictureNameTv;

  @NonNull
  public final ImageView pictureShowImg;

  @NonNull
  public final View sharedView;

  private PictureShowBinding(@NonNull RelativeLayout rootView, @NonNull TextView pictureNameTv,
      @NonNull ImageView pictureShowImg, @NonNull View sharedView) {
    this.rootView = rootView;
    this.pictureNameTv = pictureNameTv;
    this.pictureShowImg = pictureShowImg;
    this.sharedView = sharedView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so a given parent only supplies layout params;
    // attaching is left to addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.picture_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureShowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a failed lookup reports its resource name.
    int id;
    // A null from any lookup breaks here to the throw with id still naming that child, so if
    // several are missing the first in lookup order, the name text view, is reported.
    missingId: {
      id = R.id.picture_name_tv;
      TextView pictureNameTv = rootView.findViewById(id);
      if (pictureNameTv == null) {
        break missingId;
      }

      id = R.id.picture_show_img;
      ImageView pictureShowImg = rootView.findViewById(id);
      if (pictureShowImg == null) {
        break missingId;
      }

      id = R.id.shared_view;
      View sharedView = rootView.findViewById(id);
      if (sharedView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the bound root is a RelativeLayout.
      return new PictureShowBinding((RelativeLayout) rootView, pictureNameTv, pictureShowImg,
          sharedView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
