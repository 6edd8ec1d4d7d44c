/*
 * Binds the item_pos_term_no layout to typed fields for an ImageView, a TextView and the
 * RelativeLayout root itself. inflate builds the view tree and hands it to bind. bind looks up the
 * two children by id and throws naming the first missing one, so any returned binding has every
 * field set.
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

public final class ItemPosTermNoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemPosTermNoCheckbox;

  /**
   * Holds the same object as rootView, because bind takes it from the root rather than by lookup.
   */
  @NonNull
  public final RelativeLayout itemPosTermNoRl;

  @NonNull
  public final TextView itemPosTermNoTv;

  private ItemPosTermNoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemPosTermNoCheckbox, @NonNull RelativeLayout itemPosTermNoRl,
      @NonNull TextView itemPosTermNoTv) {
    this.rootView = rootView;
    this.itemPosTermNoCheckbox = itemPosTermNoCheckbox;
    this.itemPosTermNoRl = itemPosTermNoRl;
    this.itemPosTermNoTv = itemPosTermNoTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPosTermNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPosTermNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. The
    // root is attached by hand only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_pos_term_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPosTermNoBinding bind(@NonNull View rootView) {
    // Remember the id of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_pos_term_no_checkbox;
      ImageView itemPosTermNoCheckbox = rootView.findViewById(id);
      if (itemPosTermNoCheckbox == null) {
        break missingId;
      }

      // No lookup here: the root itself is this view, so id still holds the checkbox id and this
      // field can never be reported missing. The cast throws ClassCastException for a root that is
      // not a RelativeLayout.
      RelativeLayout itemPosTermNoRl = (RelativeLayout) rootView;

      id = R.id.item_pos_term_no_tv;
      TextView itemPosTermNoTv = rootView.findViewById(id);
      if (itemPosTermNoTv == null) {
        break missingId;
      }

      return new ItemPosTermNoBinding((RelativeLayout) rootView, itemPosTermNoCheckbox,
          itemPosTermNoRl, itemPosTermNoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
