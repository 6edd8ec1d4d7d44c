/*
 * Holds the views of one submitted-task row, found once by id under a LinearLayout root. inflate
 * builds the row from item_my_submit_task and hands it to bind. bind returns a binding whose four
 * child views are all non-null, or throws naming the first absent id. The root doubles as itemLl.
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

public final class ItemMySubmitTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTimeTv;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView merchantNameTv;

  @NonNull
  public final ImageView picIv;

  @NonNull
  public final TextView terminalNoTv;

  private ItemMySubmitTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTimeTv,
      @NonNull LinearLayout itemLl, @NonNull TextView merchantNameTv, @NonNull ImageView picIv,
      @NonNull TextView terminalNoTv) {
    this.rootView = rootView;
    this.dateTimeTv = dateTimeTv;
    this.itemLl = itemLl;
    this.merchantNameTv = merchantNameTv;
    this.picIv = picIv;
    this.terminalNoTv = terminalNoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMySubmitTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Row is neither attached nor given layout params from a parent, so the root's layout_
    // attributes in the XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySubmitTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is attached by hand below, so a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_my_submit_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySubmitTaskBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run dateTimeTv, merchantNameTv, picIv, terminalNoTv. The first null result ends the
    // block with id still pointing at it; if picIv and terminalNoTv are both missing, the message
    // names picIv.
    missingId: {
      id = R.id.dateTimeTv;
      TextView dateTimeTv = rootView.findViewById(id);
      if (dateTimeTv == null) {
        break missingId;
      }

      // The root itself stands in for itemLl; a root of another type throws ClassCastException
      // here, after dateTimeTv was found.
      LinearLayout itemLl = (LinearLayout) rootView;

      id = R.id.merchantNameTv;
      TextView merchantNameTv = rootView.findViewById(id);
      if (merchantNameTv == null) {
        break missingId;
      }

      id = R.id.picIv;
      ImageView picIv = rootView.findViewById(id);
      if (picIv == null) {
        break missingId;
      }

      id = R.id.terminalNoTv;
      TextView terminalNoTv = rootView.findViewById(id);
      if (terminalNoTv == null) {
        break missingId;
      }

      return new ItemMySubmitTaskBinding((LinearLayout) rootView, dateTimeTv, itemLl,
          merchantNameTv, picIv, terminalNoTv);
    }
    // Reached only by a break, so id is always the id of a view that findViewById returned null
    // for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
