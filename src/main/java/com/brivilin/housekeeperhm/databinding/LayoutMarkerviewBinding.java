/*
 * Binds the marker view layout to its count and date text views. Inflation goes through either
 * inflate overload into bind, or bind is called on an existing view. bind throws naming the first
 * absent ID, so no partly filled binding is ever returned.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

public final class LayoutMarkerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView dateTv;

  private LayoutMarkerviewBinding(@NonNull LinearLayout rootView, @NonNull TextView countTv,
      @NonNull TextView dateTv) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.dateTv = dateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarkerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view comes back detached and its root layout_ attributes go unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_markerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkerviewBinding bind(@NonNull View rootView) {
    int id;
    // count_tv is checked before date_tv. After a break, id holds whichever of the two failed
    // first.
    missingId: {
      id = R.id.count_tv;
      TextView countTv = (TextView) rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = (TextView) rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException for any other root type.
      return new LayoutMarkerviewBinding((LinearLayout) rootView, countTv, dateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
