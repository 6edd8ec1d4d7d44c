/*
 * Binds the item_tq layout, a RelativeLayout root with one ImageView and two TextViews. inflate
 * creates the tree and calls bind, which exposes the root a second time as itemTqRl. bind finds
 * the three children by ID and throws a NullPointerException named after the first one missing.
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

public final class ItemTqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemTqRl;

  @NonNull
  public final TextView tqNoTv;

  @NonNull
  public final ImageView tqPicIv;

  @NonNull
  public final TextView tqTypeTv;

  private ItemTqBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemTqRl,
      @NonNull TextView tqNoTv, @NonNull ImageView tqPicIv, @NonNull TextView tqTypeTv) {
    this.rootView = rootView;
    this.itemTqRl = itemTqRl;
    this.tqNoTv = tqNoTv;
    this.tqPicIv = tqPicIv;
    this.tqTypeTv = tqTypeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // below.
    View root = inflater.inflate(R.layout.item_tq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTqBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Assigned before any lookup because the cast needs no search. id is first set by the
      // tq_no_tv lookup, so every break path leaves a value in it.
      RelativeLayout itemTqRl = (RelativeLayout) rootView;

      id = R.id.tq_no_tv;
      TextView tqNoTv = rootView.findViewById(id);
      if (tqNoTv == null) {
        break missingId;
      }

      id = R.id.tq_pic_iv;
      ImageView tqPicIv = rootView.findViewById(id);
      if (tqPicIv == null) {
        break missingId;
      }

      id = R.id.tq_type_tv;
      TextView tqTypeTv = rootView.findViewById(id);
      if (tqTypeTv == null) {
        break missingId;
      }

      return new ItemTqBinding((RelativeLayout) rootView, itemTqRl, tqNoTv, tqPicIv, tqTypeTv);
    }
    // getResourceName maps the failing int back to its package:id/name form. For example, it gives
    // the tq_pic_iv entry when the number view exists but the picture does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
