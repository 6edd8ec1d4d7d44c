/*
 * Binds the spinner item layout to its one text view. Either inflate overload produces the view
 * and passes it to bind, or bind is used on an existing view. With a single child there is no
 * labelled block, and the check throws naming the ID directly.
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

public final class LayoutSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView spinnerItemTv;

  private LayoutSpinnerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView spinnerItemTv) {
    this.rootView = rootView;
    this.spinnerItemTv = spinnerItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate. The view comes back detached and its root layout_ attributes are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and attached only by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerItemBinding bind(@NonNull View rootView) {
    // With one lookup, the ID constant is used directly in both the lookup and the error message,
    // so no id variable is needed.
    TextView spinnerItemTv = (TextView) rootView.findViewById(R.id.spinner_item_tv);
    if (spinnerItemTv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.spinner_item_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting the root to LinearLayout throws ClassCastException if the layout's top element is
    // another type.
    return new LayoutSpinnerItemBinding((LinearLayout) rootView, spinnerItemTv);
  }
}
