/*
 * Inflates or wraps the role-creation layout and resolves its views into typed fields, so callers
 * reach them without repeated lookups. Both inflate overloads end in bind, which looks up each
 * required child by ID, wraps the title bar in a TitleBarBinding, and builds the holder through
 * the private constructor. A missing child stops bind with an exception naming its ID. getRoot
 * hands back the top LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

public final class ActivityRoleCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final LinearLayout roleCreateLl;

  @NonNull
  public final EditText roleDescEt;

  @NonNull
  public final EditText roleNameEt;

  @NonNull
  public final RecyclerView rolePermissionRv;

  /**
   * Same object as rootView, exposed publicly under its own name; bind fills it by casting the
   * root rather than by a lookup, so it can never be reported missing.
   */
  @NonNull
  public final LinearLayout rootRoleCreate;

  @NonNull
  public final TitleBarBinding titleActivity;

  private ActivityRoleCreateBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmTv,
      @NonNull LinearLayout roleCreateLl, @NonNull EditText roleDescEt, @NonNull EditText roleNameEt,
      @NonNull RecyclerView rolePermissionRv, @NonNull LinearLayout rootRoleCreate,
      @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.roleCreateLl = roleCreateLl;
    this.roleDescEt = roleDescEt;
    this.roleNameEt = roleNameEt;
    this.rolePermissionRv = rolePermissionRv;
    this.rootRoleCreate = rootRoleCreate;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoleCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout gets no parent layout params and the caller
    // must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoleCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own root rather than the parent; parent still supplies layout params. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_role_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoleCreateBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Labeled block: the first null lookup breaks out with id still holding that view's ID,
    // skipping the constructor. Lookups run in field order, so with both confirm_tv and
    // role_name_et absent, only confirm_tv is reported.
    missingId: {
      id = R.id.confirm_tv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.role_create_ll;
      LinearLayout roleCreateLl = rootView.findViewById(id);
      if (roleCreateLl == null) {
        break missingId;
      }

      id = R.id.role_desc_et;
      EditText roleDescEt = rootView.findViewById(id);
      if (roleDescEt == null) {
        break missingId;
      }

      id = R.id.role_name_et;
      EditText roleNameEt = rootView.findViewById(id);
      if (roleNameEt == null) {
        break missingId;
      }

      id = R.id.role_permission_rv;
      RecyclerView rolePermissionRv = rootView.findViewById(id);
      if (rolePermissionRv == null) {
        break missingId;
      }

      // A cast, not a lookup; a root that isn't a LinearLayout throws ClassCastException here.
      LinearLayout rootRoleCreate = (LinearLayout) rootView;

      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      // The title bar is kept only as a nested binding built from the found view, not as a bare
      // View.
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      return new ActivityRoleCreateBinding((LinearLayout) rootView, confirmTv, roleCreateLl,
          roleDescEt, roleNameEt, rolePermissionRv, rootRoleCreate, binding_titleActivity);
    }
    // getResourceName turns the int ID into its package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
