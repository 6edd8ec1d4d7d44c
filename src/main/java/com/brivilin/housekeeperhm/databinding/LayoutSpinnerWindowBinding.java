/*
 * Wraps the layout_spinner_window layout, a LinearLayout root holding a RecyclerView with id
 * spinner_lv, so callers reach both views through final fields instead of repeated lookups. Either
 * inflate overload builds the view tree and hands its root to bind, which does the single lookup
 * and builds the holder. The private constructor is reached only through bind, so a returned
 * instance never has a null field.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

public final class LayoutSpinnerWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView spinnerLv;

  private LayoutSpinnerWindowBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView spinnerLv) {
    this.rootView = rootView;
    this.spinnerLv = spinnerLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can resolve layout parameters against it;
    // attaching is left to addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_spinner_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerWindowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      RecyclerView spinnerLv = rootView.findViewById(R.id.spinner_lv);
      if (spinnerLv == null) {
        id = R.id.spinner_lv;
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another view class fails here with a
      // ClassCastException even when spinner_lv exists.
      return new LayoutSpinnerWindowBinding((LinearLayout) rootView, spinnerLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
