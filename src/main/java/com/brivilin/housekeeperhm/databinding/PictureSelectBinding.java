/*
 * Binds picture_select, a RelativeLayout item with a shown image, a delete image, a name text and
 * a picture_select_ll LinearLayout. inflate produces the view and bind checks the four children in
 * order, throwing a NullPointerException that names the first missing id; otherwise the private
 * constructor stores the views in final fields.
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

public final class PictureSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pictureDeleteImg;

  @NonNull
  public final TextView pictureNameTv;

  @NonNull
  public final LinearLayout pictureSelectLl;

  /**
   * picture_show_img is also looked up by PictureSelectMoreBinding; findViewById searches only
   * under the view it is called on, so each binding finds the image in its own tree.
   */
  @NonNull
  public final ImageView pictureShowImg;

  private PictureSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView pictureDeleteImg, @NonNull TextView pictureNameTv,
      @NonNull LinearLayout pictureSelectLl, @NonNull ImageView pictureShowImg) {
    this.rootView = rootView;
    this.pictureDeleteImg = pictureDeleteImg;
    this.pictureNameTv = pictureNameTv;
    this.pictureSelectLl = pictureSelectLl;
    this.pictureShowImg = pictureShowImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout params; addView below attaches the view when
    // asked, and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.picture_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.picture_delete_img;
      ImageView pictureDeleteImg = rootView.findViewById(id);
      if (pictureDeleteImg == null) {
        break missingId;
      }

      id = R.id.picture_name_tv;
      TextView pictureNameTv = rootView.findViewById(id);
      if (pictureNameTv == null) {
        break missingId;
      }

      id = R.id.picture_select_ll;
      LinearLayout pictureSelectLl = rootView.findViewById(id);
      if (pictureSelectLl == null) {
        break missingId;
      }

      id = R.id.picture_show_img;
      ImageView pictureShowImg = rootView.findViewById(id);
      if (pictureShowImg == null) {
        break missingId;
      }

      // The root cast to RelativeLayout comes last, so a layout whose top element is another type
      // passes all four lookups and then throws ClassCastException.
      return new PictureSelectBinding((RelativeLayout) rootView, pictureDeleteImg, pictureNameTv,
          pictureSelectLl, pictureShowImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
