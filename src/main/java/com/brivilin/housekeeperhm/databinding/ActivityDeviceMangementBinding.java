/*
 * Gives typed access to the device management layout: a RecyclerView, a text view, a
 * SmartRefreshLayout from the scwang refresh library, and the title bar binding. Both inflate
 * overloads end in bind. Bind finds device_select_rv, store_nothing_tv, store_select_refresh and
 * title_activity in that order. It throws a NullPointerException naming the first one absent. The
 * root must be a LinearLayout, or the final cast throws ClassCastException.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDeviceMangementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView deviceSelectRv;

  @NonNull
  public final TextView storeNothingTv;

  /**
   * Found with findViewById, which searches the whole subtree under the root. Binding therefore
   * works however the list and refresh container are nested, as long as the ids stay unique.
   */
  @NonNull
  public final SmartRefreshLayout storeSelectRefresh;

  @NonNull
  public final TitleBarBinding titleActivity;

  private ActivityDeviceMangementBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView deviceSelectRv, @NonNull TextView storeNothingTv,
      @NonNull SmartRefreshLayout storeSelectRefresh, @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.deviceSelectRv = deviceSelectRv;
    this.storeNothingTv = storeNothingTv;
    this.storeSelectRefresh = storeSelectRefresh;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceMangementBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceMangementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed at false and attaches below only when asked.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_device_mangement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceMangementBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Order matters only for the error: with both device_select_rv and store_select_refresh
      // missing, the message names device_select_rv.
      id = R.id.device_select_rv;
      RecyclerView deviceSelectRv = rootView.findViewById(id);
      if (deviceSelectRv == null) {
        break missingId;
      }

      id = R.id.store_nothing_tv;
      TextView storeNothingTv = rootView.findViewById(id);
      if (storeNothingTv == null) {
        break missingId;
      }

      id = R.id.store_select_refresh;
      SmartRefreshLayout storeSelectRefresh = rootView.findViewById(id);
      if (storeSelectRefresh == null) {
        break missingId;
      }

      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      // The title bar view is turned into its own binding, and that binding is stored instead of
      // the view.
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      return new ActivityDeviceMangementBinding((LinearLayout) rootView, deviceSelectRv,
          storeNothingTv, storeSelectRefresh, binding_titleActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
