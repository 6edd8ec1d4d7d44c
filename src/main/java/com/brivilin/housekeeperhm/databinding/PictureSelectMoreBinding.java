/*
 * Binds picture_select_more, a RelativeLayout item holding a shown image, a delete image, and an
 * add area made of a LinearLayout and a hint text. Both inflate overloads end in bind, which
 * confirms all four children exist before the private constructor stores them, so every public
 * field is non-null on a returned binding.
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

public final class PictureSelectMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The hint text is found by its own id from the root, so it may sit at any depth under it, and
   * callers need not know where it is placed in the tree.
   */
  @NonNull
  public final TextView pictureAddHintTv;

  @NonNull
  public final LinearLayout pictureAddLl;

  @NonNull
  public final ImageView pictureMoreDeleteImg;

  @NonNull
  public final ImageView pictureShowImg;

  private PictureSelectMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView pictureAddHintTv, @NonNull LinearLayout pictureAddLl,
      @NonNull ImageView pictureMoreDeleteImg, @NonNull ImageView pictureShowImg) {
    this.rootView = rootView;
    this.pictureAddHintTv = pictureAddHintTv;
    this.pictureAddLl = pictureAddLl;
    this.pictureMoreDeleteImg = pictureMoreDeleteImg;
    this.pictureShowImg = pictureShowImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureSelectMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are ignored, so the returned view takes
    // whatever layout params the container it later joins gives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureSelectMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picture_select_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureSelectMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.picture_add_hint_tv;
      TextView pictureAddHintTv = rootView.findViewById(id);
      if (pictureAddHintTv == null) {
        break missingId;
      }

      id = R.id.picture_add_ll;
      LinearLayout pictureAddLl = rootView.findViewById(id);
      if (pictureAddLl == null) {
        break missingId;
      }

      // Checked before picture_show_img, so when both are absent the error names
      // picture_more_delete_img.
      id = R.id.picture_more_delete_img;
      ImageView pictureMoreDeleteImg = rootView.findViewById(id);
      if (pictureMoreDeleteImg == null) {
        break missingId;
      }

      id = R.id.picture_show_img;
      ImageView pictureShowImg = rootView.findViewById(id);
      if (pictureShowImg == null) {
        break missingId;
      }

      return new PictureSelectMoreBinding((RelativeLayout) rootView, pictureAddHintTv, pictureAddLl,
          pictureMoreDeleteImg, pictureShowImg);
    }
    // getResourceName gives the package:type/entry form, e.g.
    // com.brivilin.housekeeperhm:id/picture_add_ll, which concat appends after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
