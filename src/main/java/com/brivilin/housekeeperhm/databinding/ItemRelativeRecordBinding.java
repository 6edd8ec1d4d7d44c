/*
 * Binds the item_relative_record layout, a RelativeLayout root with an arrow ImageView and three
 * TextViews, to typed fields. inflate turns the layout into views and passes the root to bind.
 * bind resolves each child by id and returns a binding only when all four exist; otherwise it
 * throws with the resource name of the first one missing.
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

public final class ItemRelativeRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView itemTransAmountTv;

  @NonNull
  public final TextView itemTransTimeTv;

  @NonNull
  public final TextView itemTransTypeTv;

  private ItemRelativeRecordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowIv,
      @NonNull TextView itemTransAmountTv, @NonNull TextView itemTransTimeTv,
      @NonNull TextView itemTransTypeTv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.itemTransAmountTv = itemTransAmountTv;
    this.itemTransTimeTv = itemTransTimeTv;
    this.itemTransTypeTv = itemTransTypeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelativeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller places getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelativeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching makes the inflater return the layout root and give
    // it parent's layout params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_relative_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelativeRecordBinding bind(@NonNull View rootView) {
    // Remember the id of each lookup so a missing view can be reported by name.
    int id;
    // Each failed check breaks with id still naming that lookup. For example, a missing
    // item_trans_time_tv leaves id as R.id.item_trans_time_tv for the message.
    missingId: {
      id = R.id.arrow_iv;
      ImageView arrowIv = rootView.findViewById(id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.item_trans_amount_tv;
      TextView itemTransAmountTv = rootView.findViewById(id);
      if (itemTransAmountTv == null) {
        break missingId;
      }

      id = R.id.item_trans_time_tv;
      TextView itemTransTimeTv = rootView.findViewById(id);
      if (itemTransTimeTv == null) {
        break missingId;
      }

      id = R.id.item_trans_type_tv;
      TextView itemTransTypeTv = rootView.findViewById(id);
      if (itemTransTypeTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new ItemRelativeRecordBinding((RelativeLayout) rootView, arrowIv, itemTransAmountTv,
          itemTransTimeTv, itemTransTypeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
