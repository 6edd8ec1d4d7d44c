/*
 * Binds the activity_select_agent layout into a holder with a RelativeLayout root, one
 * RecyclerView and a nested title-bar binding. inflate creates the tree from the layout and defers
 * to bind, which resolves both children by ID and feeds them to the private constructor. A missing
 * child ends in a NullPointerException naming its ID.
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

public final class ActivitySelectAgentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView agentSelectRv;

  @NonNull
  public final TitleBarBinding titleActivity;

  private ActivitySelectAgentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView agentSelectRv, @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.agentSelectRv = agentSelectRv;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root, which
    // bind needs because it casts that view to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_select_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAgentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookup order decides which ID is reported: if both views were missing, only
      // agent_select_rv would be named.
      id = R.id.agent_select_rv;
      RecyclerView agentSelectRv = rootView.findViewById(id);
      if (agentSelectRv == null) {
        break missingId;
      }

      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      // The root passed to bind must be a RelativeLayout, or this cast throws a
      // ClassCastException.
      return new ActivitySelectAgentBinding((RelativeLayout) rootView, agentSelectRv,
          binding_titleActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
