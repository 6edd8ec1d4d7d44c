/*
 * Binds the agent rate layout, a LinearLayout holding a RecyclerView and the title bar include.
 * inflate builds activity_agent_rate, and bind checks both views before constructing, throwing on
 * the first absent one.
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

public final class ActivityAgentRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRate;

  @NonNull
  public final TitleBarBinding titleActivity;

  private ActivityAgentRateBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvRate,
      @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.rvRate = rvRate;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attachment comes from addView and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_agent_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentRateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Order matters only for the error: if both rv_rate and title_activity were missing, the
      // message names rv_rate.
      id = R.id.rv_rate;
      RecyclerView rvRate = rootView.findViewById(id);
      if (rvRate == null) {
        break missingId;
      }

      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      // The include gets its own binding, so its children are reached as fields of titleActivity.
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      return new ActivityAgentRateBinding((LinearLayout) rootView, rvRate, binding_titleActivity);
    }
    // The id left by the break is turned into a package:type/entry name for the message, for
    // example one ending in id/rv_rate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
