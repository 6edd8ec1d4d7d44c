/*
 * Gives typed access to the device query layout: an editable field, two text views and the title
 * bar binding under a LinearLayout root. Inflation always finishes in bind. Bind looks up
 * device_no_et, device_query_tv, device_type_et and title_activity in that order. It stops at the
 * first missing one with a NullPointerException carrying its resource name.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

public final class ActivityDeviceQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText deviceNoEt;

  @NonNull
  public final TextView deviceQueryTv;

  /**
   * Declared and looked up as TextView, so only the TextView API is available through this field
   * without a cast.
   */
  @NonNull
  public final TextView deviceTypeEt;

  @NonNull
  public final TitleBarBinding titleActivity;

  private ActivityDeviceQueryBinding(@NonNull LinearLayout rootView, @NonNull EditText deviceNoEt,
      @NonNull TextView deviceQueryTv, @NonNull TextView deviceTypeEt,
      @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.deviceNoEt = deviceNoEt;
    this.deviceQueryTv = deviceQueryTv;
    this.deviceTypeEt = deviceTypeEt;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. The view is attached by hand afterwards, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_device_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceQueryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.device_no_et;
      EditText deviceNoEt = rootView.findViewById(id);
      if (deviceNoEt == null) {
        break missingId;
      }

      id = R.id.device_query_tv;
      TextView deviceQueryTv = rootView.findViewById(id);
      if (deviceQueryTv == null) {
        break missingId;
      }

      id = R.id.device_type_et;
      // findViewById returns whatever view has this id, and the assignment to a TextView compiles
      // through its generic return type. A layout view of an unrelated type here would fail with
      // ClassCastException, not the missing-view exception.
      TextView deviceTypeEt = rootView.findViewById(id);
      if (deviceTypeEt == null) {
        break missingId;
      }

      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      // The root is cast to LinearLayout after all lookups, so a different root type throws
      // ClassCastException.
      return new ActivityDeviceQueryBinding((LinearLayout) rootView, deviceNoEt, deviceQueryTv,
          deviceTypeEt, binding_titleActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
