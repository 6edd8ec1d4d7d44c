/*
 * Binds the activity_hand_import layout, which holds one RecyclerView and an included title bar on
 * a LinearLayout root. inflate creates the tree and hands it to bind. bind finds the list first
 * and then the title bar, which it wraps in a TitleBarBinding before building the instance. Either
 * view missing throws NullPointerException with that id's resource name.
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

public final class ActivityHandImportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView existPayWayListRv;

  @NonNull
  public final TitleBarBinding titleActivity;

  private ActivityHandImportBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView existPayWayListRv, @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.existPayWayListRv = existPayWayListRv;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandImportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; it is added to the parent below, and only when
    // attachToParent is true, which also needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hand_import, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandImportBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id set.
    int id;
    // If exist_pay_way_list_rv is absent, id holds that id and title_activity is never looked up.
    missingId: {
      id = R.id.exist_pay_way_list_rv;
      RecyclerView existPayWayListRv = rootView.findViewById(id);
      if (existPayWayListRv == null) {
        break missingId;
      }

      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      // The root is cast to LinearLayout without a check, so another root type throws
      // ClassCastException here.
      return new ActivityHandImportBinding((LinearLayout) rootView, existPayWayListRv,
          binding_titleActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
