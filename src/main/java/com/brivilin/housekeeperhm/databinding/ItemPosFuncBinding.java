/*
 * Binds one POS-function row from item_pos_func: a check image and a name text under a
 * RelativeLayout root. The root is also exposed as itemPosFuncRl. inflate creates the tree and
 * passes it to bind, which looks up both children. bind returns a fully filled binding, or throws
 * naming the first missing id.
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

public final class ItemPosFuncBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemPosFuncCheckImg;

  @NonNull
  public final TextView itemPosFuncNameTv;

  /**
   * Same object as rootView; bind casts the root rather than searching for it.
   */
  @NonNull
  public final RelativeLayout itemPosFuncRl;

  private ItemPosFuncBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemPosFuncCheckImg, @NonNull TextView itemPosFuncNameTv,
      @NonNull RelativeLayout itemPosFuncRl) {
    this.rootView = rootView;
    this.itemPosFuncCheckImg = itemPosFuncCheckImg;
    this.itemPosFuncNameTv = itemPosFuncNameTv;
    this.itemPosFuncRl = itemPosFuncRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPosFuncBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row detached, without parent layout params, so the root's layout_ attributes are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPosFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_pos_func, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPosFuncBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The check image is looked up before the name text, so if both are absent the message names
      // itemPosFuncCheckImg.
      id = R.id.itemPosFuncCheckImg;
      ImageView itemPosFuncCheckImg = rootView.findViewById(id);
      if (itemPosFuncCheckImg == null) {
        break missingId;
      }

      id = R.id.itemPosFuncNameTv;
      TextView itemPosFuncNameTv = rootView.findViewById(id);
      if (itemPosFuncNameTv == null) {
        break missingId;
      }

      // Only reached after both lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout itemPosFuncRl = (RelativeLayout) rootView;

      return new ItemPosFuncBinding((RelativeLayout) rootView, itemPosFuncCheckImg,
          itemPosFuncNameTv, itemPosFuncRl);
    }
    // id holds the id of the lookup that returned null, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
