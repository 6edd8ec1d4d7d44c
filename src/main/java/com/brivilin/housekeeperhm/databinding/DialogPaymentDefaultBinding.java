/*
 * Wraps the dialog_payment_default layout in a RelativeLayout-rooted binding holding one TextView
 * and one ImageView. Callers either inflate through an overload or pass an existing root to bind.
 * bind checks that both children exist before it builds the object, so a built instance never
 * holds a null view.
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

public final class DialogPaymentDefaultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogPaymentAgainTv;

  @NonNull
  public final ImageView dialogPaymentCloseImg;

  private DialogPaymentDefaultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogPaymentAgainTv, @NonNull ImageView dialogPaymentCloseImg) {
    this.rootView = rootView;
    this.dialogPaymentAgainTv = dialogPaymentAgainTv;
    this.dialogPaymentCloseImg = dialogPaymentCloseImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root keeps no layout params from a container and is not added to any
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that adding the view is left to the explicit addView step;
    // calling with attachToParent true and a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_payment_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentDefaultBinding bind(@NonNull View rootView) {
    int id;
    // The text view is looked up before the image view, and the first ID that is not found is the
    // one named in the exception.
    missingId: {
      id = R.id.dialog_payment_again_tv;
      TextView dialogPaymentAgainTv = rootView.findViewById(id);
      if (dialogPaymentAgainTv == null) {
        break missingId;
      }

      id = R.id.dialog_payment_close_img;
      ImageView dialogPaymentCloseImg = rootView.findViewById(id);
      // If only the image view is absent, id already holds dialog_payment_close_img when the break
      // runs.
      if (dialogPaymentCloseImg == null) {
        break missingId;
      }

      // The returned binding keeps the same view objects that findViewById returned under this
      // root.
      return new DialogPaymentDefaultBinding((RelativeLayout) rootView, dialogPaymentAgainTv,
          dialogPaymentCloseImg);
    }
    // The failure is raised as a NullPointerException whose message ends with the full resource
    // name of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
