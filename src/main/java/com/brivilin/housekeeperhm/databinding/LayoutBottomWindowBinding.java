/*
 * Binds the bottom window layout to its record list and cancel text view. The inflate overloads
 * build the view and pass it to bind. bind finds both children by ID, and a missing one aborts
 * construction with an exception naming it.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

public final class LayoutBottomWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bottomRecordRv;

  @NonNull
  public final TextView cancelTv;

  private LayoutBottomWindowBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bottomRecordRv, @NonNull TextView cancelTv) {
    this.rootView = rootView;
    this.bottomRecordRv = bottomRecordRv;
    this.cancelTv = cancelTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless inflate. The result is detached and its root layout_ attributes are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is left to the following check,
    // which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.layout_bottom_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomWindowBinding bind(@NonNull View rootView) {
    int id;
    // The list is checked before the cancel view. If bottom_record_rv is absent, the error names
    // it even when cancel_tv is also absent.
    missingId: {
      id = R.id.bottom_record_rv;
      RecyclerView bottomRecordRv = (RecyclerView) rootView.findViewById(id);
      if (bottomRecordRv == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = (TextView) rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the layout's top element
      // is another type.
      return new LayoutBottomWindowBinding((LinearLayout) rootView, bottomRecordRv, cancelTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
