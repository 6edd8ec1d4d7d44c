/*
 * Wraps the activity_select_device layout. bind looks up the device RecyclerView and the title-bar
 * view under a RelativeLayout root, converts the title bar to its own TitleBarBinding, and stores
 * the results in final fields set by the private constructor. inflate creates the tree first and
 * then calls bind, so both entry points run the same lookups and fail the same way.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

public final class ActivitySelectDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView deviceSelectRv;

  @NonNull
  public final TitleBarBinding titleActivity;

  private ActivitySelectDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView deviceSelectRv, @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.deviceSelectRv = deviceSelectRv;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so nothing is attached and the root gets no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectDeviceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.device_select_rv;
      RecyclerView deviceSelectRv = rootView.findViewById(id);
      if (deviceSelectRv == null) {
        break missingId;
      }

      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      // The title-bar view is bound only after it is known to be non-null, so TitleBarBinding.bind
      // never receives null from here.
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      return new ActivitySelectDeviceBinding((RelativeLayout) rootView, deviceSelectRv,
          binding_titleActivity);
    }
    // Reached only after a break, when id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
