/*
 * Binds the message window layout to its message text and confirm image. Both inflate overloads
 * finish in bind, which also takes an existing view. bind resolves the two IDs in order and throws
 * naming the first one it cannot find.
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

public final class LayoutMessageWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final ImageView okIv;

  private LayoutMessageWindowBinding(@NonNull LinearLayout rootView, @NonNull TextView messageTv,
      @NonNull ImageView okIv) {
    this.rootView = rootView;
    this.messageTv = messageTv;
    this.okIv = okIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and its root layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate and done by the check below. A true attachToParent with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.layout_message_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageWindowBinding bind(@NonNull View rootView) {
    int id;
    // message_tv is checked before ok_iv, so when both are absent the exception names message_tv.
    missingId: {
      id = R.id.message_tv;
      TextView messageTv = (TextView) rootView.findViewById(id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.ok_iv;
      ImageView okIv = (ImageView) rootView.findViewById(id);
      if (okIv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutMessageWindowBinding((LinearLayout) rootView, messageTv, okIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
