/*
 * Binds the confirmTv, listRv and titleTv views of the dialog_list_show layout, under a
 * RelativeLayout root, to typed fields. Either inflate overload builds the view tree and passes
 * its root to bind. bind returns a populated binding or throws, naming the first ID it could not
 * find.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

public final class DialogListShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private constructor: bind creates every instance, and only once all three lookups succeed.
   */
  private DialogListShowBinding(@NonNull RelativeLayout rootView, @NonNull TextView confirmTv,
      @NonNull RecyclerView listRv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.listRv = listRv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the new root, with the parent supplying only layout params.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_list_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListShowBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    // id is assigned before each search, so breaking out leaves it on the failed view. Checks go
    // in declaration order, so a missing listRv is reported ahead of a missing titleTv.
    missingId: {
      id = R.id.confirmTv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.listRv;
      RecyclerView listRv = rootView.findViewById(id);
      if (listRv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other top view type throws
      // ClassCastException.
      return new DialogListShowBinding((RelativeLayout) rootView, confirmTv, listRv, titleTv);
    }
    // The failed ID's package:type/entry name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
