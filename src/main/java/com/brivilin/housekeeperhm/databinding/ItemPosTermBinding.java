/*
 * Binds the item_pos_term layout, whose root must be a RelativeLayout, to typed fields for one
 * image view and two text views. Both inflate overloads end in bind. bind looks up each child by
 * id and either returns a binding or throws naming the first id it could not find, so a returned
 * binding never holds a null view.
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

public final class ItemPosTermBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView posPicIv;

  @NonNull
  public final TextView posSerialNoTv;

  @NonNull
  public final TextView posTerminalNoTv;

  private ItemPosTermBinding(@NonNull RelativeLayout rootView, @NonNull ImageView posPicIv,
      @NonNull TextView posSerialNoTv, @NonNull TextView posTerminalNoTv) {
    this.rootView = rootView;
    this.posPicIv = posPicIv;
    this.posSerialNoTv = posSerialNoTv;
    this.posTerminalNoTv = posTerminalNoTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPosTermBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPosTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent for layout params while returning the
    // layout root, not parent. If attachToParent is true, parent must be non-null or addView below
    // fails.
    View root = inflater.inflate(R.layout.item_pos_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPosTermBinding bind(@NonNull View rootView) {
    // Remember the id of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pos_pic_iv;
      ImageView posPicIv = rootView.findViewById(id);
      if (posPicIv == null) {
        // Breaking here leaves id at R.id.pos_pic_iv, so the thrown message names that view; the
        // same holds for each later lookup.
        break missingId;
      }

      id = R.id.pos_serial_no_tv;
      TextView posSerialNoTv = rootView.findViewById(id);
      if (posSerialNoTv == null) {
        break missingId;
      }

      id = R.id.pos_terminal_no_tv;
      TextView posTerminalNoTv = rootView.findViewById(id);
      if (posTerminalNoTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemPosTermBinding((RelativeLayout) rootView, posPicIv, posSerialNoTv,
          posTerminalNoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
