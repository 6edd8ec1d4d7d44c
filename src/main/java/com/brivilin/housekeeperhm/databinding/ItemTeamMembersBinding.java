/*
 * Binds the item_team_members layout, a RelativeLayout root with two TextViews. inflate builds the
 * tree and calls bind, which finds both children by ID and returns the binding, or throws a
 * NullPointerException naming whichever of the two was missing first.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

public final class ItemTeamMembersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemTeamMembersLevelTv;

  @NonNull
  public final TextView itemTeamMembersSalesNameTv;

  private ItemTeamMembersBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemTeamMembersLevelTv, @NonNull TextView itemTeamMembersSalesNameTv) {
    this.rootView = rootView;
    this.itemTeamMembersLevelTv = itemTeamMembersLevelTv;
    this.itemTeamMembersSalesNameTv = itemTeamMembersSalesNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams. The binding attaches the view itself when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_team_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamMembersBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.item_team_members_level_tv;
      TextView itemTeamMembersLevelTv = rootView.findViewById(id);
      if (itemTeamMembersLevelTv == null) {
        break missingId;
      }

      id = R.id.item_team_members_sales_name_tv;
      TextView itemTeamMembersSalesNameTv = rootView.findViewById(id);
      if (itemTeamMembersSalesNameTv == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null, so the @NonNull fields hold real views.
      return new ItemTeamMembersBinding((RelativeLayout) rootView, itemTeamMembersLevelTv,
          itemTeamMembersSalesNameTv);
    }
    // If the level view is absent, the sales-name view is not checked, and the message carries the
    // level view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
