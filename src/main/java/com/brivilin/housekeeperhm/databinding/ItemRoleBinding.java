/*
 * Holds typed references to the four child views of the item_role layout: three text views and one
 * image view under a RelativeLayout root. Both inflate overloads end in bind, which finds each
 * child by id once, so callers read the public fields instead of calling findViewById again. An
 * instance keeps no other state, and its fields are fixed at construction.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

public final class ItemRoleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView roleDescTv;

  @NonNull
  public final ImageView roleLogoIv;

  @NonNull
  public final TextView roleNameTv;

  @NonNull
  public final TextView roleStatusTv;

  private ItemRoleBinding(@NonNull RelativeLayout rootView, @NonNull TextView roleDescTv,
      @NonNull ImageView roleLogoIv, @NonNull TextView roleNameTv,
      @NonNull TextView roleStatusTv) {
    this.rootView = rootView;
    this.roleDescTv = roleDescTv;
    this.roleLogoIv = roleLogoIv;
    this.roleNameTv = roleNameTv;
    this.roleStatusTv = roleStatusTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params from XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here: the parent only supplies layout params, and attaching is done
    // by hand below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.role_desc_tv;
      TextView roleDescTv = rootView.findViewById(id);
      if (roleDescTv == null) {
        break missingId;
      }

      id = R.id.role_logo_iv;
      ImageView roleLogoIv = rootView.findViewById(id);
      if (roleLogoIv == null) {
        break missingId;
      }

      id = R.id.role_name_tv;
      TextView roleNameTv = rootView.findViewById(id);
      if (roleNameTv == null) {
        break missingId;
      }

      id = R.id.role_status_tv;
      TextView roleStatusTv = rootView.findViewById(id);
      if (roleStatusTv == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a root of another type throws
      // ClassCastException here.
      return new ItemRoleBinding((RelativeLayout) rootView, roleDescTv, roleLogoIv, roleNameTv,
          roleStatusTv);
    }
    // Example: if role_name_tv is absent, id still holds that id, and the message ends with its
    // full resource name, in the package:id/role_name_tv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
