/*
 * Wraps the item_role_permission layout, whose RelativeLayout root is exposed twice, through
 * getRoot and as itemRolePermissionRl, which are the same object. Callers get an instance through
 * inflate or bind; bind resolves the image view and the text view by id and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class ItemRolePermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemRolePermissionRl;

  @NonNull
  public final ImageView rolePermissionCheckbox;

  @NonNull
  public final TextView rolePermissionTv;

  private ItemRolePermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemRolePermissionRl, @NonNull ImageView rolePermissionCheckbox,
      @NonNull TextView rolePermissionTv) {
    this.rootView = rootView;
    this.itemRolePermissionRl = itemRolePermissionRl;
    this.rolePermissionCheckbox = rolePermissionCheckbox;
    this.rolePermissionTv = rolePermissionTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRolePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not resolved against a container and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRolePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_role_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRolePermissionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a RelativeLayout throws ClassCastException
      // before any id is checked.
      RelativeLayout itemRolePermissionRl = (RelativeLayout) rootView;

      id = R.id.role_permission_checkbox;
      ImageView rolePermissionCheckbox = rootView.findViewById(id);
      if (rolePermissionCheckbox == null) {
        break missingId;
      }

      id = R.id.role_permission_tv;
      TextView rolePermissionTv = rootView.findViewById(id);
      if (rolePermissionTv == null) {
        break missingId;
      }

      return new ItemRolePermissionBinding((RelativeLayout) rootView, itemRolePermissionRl,
          rolePermissionCheckbox, rolePermissionTv);
    }
    // Reached only by break; id names the missing view, for example role_permission_tv when the
    // checkbox was found but the text view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
