/*
 * Binds the six views of the dialog_confirm layout, whose root is a FrameLayout, to typed fields.
 * inflate creates the view tree and passes its root to bind. bind finds each ID under that root in
 * declaration order and returns a binding holding all six. If any ID is absent, it throws, naming
 * the first missing one.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final LinearLayout doubleBtn;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView singleBtn;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so every instance comes from bind with all six views found and none null.
   */
  private DialogConfirmBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView confirmTv, @NonNull LinearLayout doubleBtn, @NonNull TextView messageTv,
      @NonNull TextView singleBtn, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.doubleBtn = doubleBtn;
    this.messageTv = messageTv;
    this.singleBtn = singleBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so the returned view is the dialog root, not the parent. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    // id is updated before each lookup, so a break exits with id naming the view that was not
    // found. With both cancelTv and titleTv missing, cancelTv is reported because it is checked
    // first.
    missingId: {
      id = R.id.cancelTv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirmTv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.doubleBtn;
      LinearLayout doubleBtn = rootView.findViewById(id);
      if (doubleBtn == null) {
        break missingId;
      }

      id = R.id.messageTv;
      TextView messageTv = rootView.findViewById(id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.singleBtn;
      TextView singleBtn = rootView.findViewById(id);
      if (singleBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Unlike the activity bindings, this root is cast to FrameLayout; a layout with another top
      // view type throws ClassCastException here.
      return new DialogConfirmBinding((FrameLayout) rootView, cancelTv, confirmTv, doubleBtn,
          messageTv, singleBtn, titleTv);
    }
    // The failed ID is converted to its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
