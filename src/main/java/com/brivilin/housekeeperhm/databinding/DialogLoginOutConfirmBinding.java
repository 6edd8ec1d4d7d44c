/*
 * Gives typed access to the three child views of the dialog_login_out_confirm layout, so callers
 * do not repeat the ID lookups. Both inflate overloads end in bind, and callers that already hold
 * an inflated root can call bind directly. bind resolves every child by ID and builds the instance
 * only if all are found. The root is held as a RelativeLayout.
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

public final class DialogLoginOutConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final ImageView dialogLoginoutCloseImg;

  private DialogLoginOutConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView confirmTv,
      @NonNull ImageView dialogLoginoutCloseImg) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.dialogLoginoutCloseImg = dialogLoginoutCloseImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginOutConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, and
    // the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginOutConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here lets a non-null parent supply layout params while attaching is done below;
    // attachToParent true needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_login_out_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginOutConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found. The views are checked in a fixed order, so only the first missing one is
    // reported.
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

      id = R.id.dialogLoginoutCloseImg;
      ImageView dialogLoginoutCloseImg = rootView.findViewById(id);
      if (dialogLoginoutCloseImg == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new DialogLoginOutConfirmBinding((RelativeLayout) rootView, cancelTv, confirmTv,
          dialogLoginoutCloseImg);
    }
    // getResourceName gives the full package:type/entry name used in the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
