/*
 * Wraps the fragment_import layout, which has no child views bound, so the binding holds only its
 * LinearLayout root. inflate produces that root and passes it to bind, which checks it for null
 * and casts it; getRoot returns the same view.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

public final class FragmentImportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentImportBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; a null parent with attachToParent true throws at
    // addView below.
    View root = inflater.inflate(R.layout.fragment_import, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImportBinding bind(@NonNull View rootView) {
    // With no child ids to look up, the root itself is the only thing checked; a null root fails
    // here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be a LinearLayout, or this cast throws ClassCastException.
    return new FragmentImportBinding((LinearLayout) rootView);
  }
}
