/*
 * Binds the role-selection layout: a search row of edit field, icon and text, a
 * SmartRefreshLayout, a RecyclerView, a further text view, and the title bar. Inflation always
 * goes through bind, which resolves seven views in field order. It either returns a holder whose
 * fields are fixed for its lifetime or throws naming the first absent ID. The root is held as a
 * LinearLayout and returned by getRoot.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityRoleSelectBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, unlike the child views.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView roleListRv;

  @NonNull
  public final TextView roleNothingTv;

  @NonNull
  public final SmartRefreshLayout roleRefresh;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final TitleBarBinding titleActivity;

  private ActivityRoleSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView roleListRv, @NonNull TextView roleNothingTv,
      @NonNull SmartRefreshLayout roleRefresh, @NonNull EditText searchEt,
      @NonNull ImageView searchImg, @NonNull TextView searchTv,
      @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.roleListRv = roleListRv;
    this.roleNothingTv = roleNothingTv;
    this.roleRefresh = roleRefresh;
    this.searchEt = searchEt;
    this.searchImg = searchImg;
    this.searchTv = searchTv;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attach, so the caller adds getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens below by addView. This keeps the return
    // value the inflated root and requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_role_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoleSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // On any null lookup control jumps past the return to the throw; id is assigned before each
    // lookup so it always names the view that failed.
    missingId: {
      id = R.id.role_list_rv;
      RecyclerView roleListRv = rootView.findViewById(id);
      if (roleListRv == null) {
        break missingId;
      }

      id = R.id.role_nothing_tv;
      TextView roleNothingTv = rootView.findViewById(id);
      if (roleNothingTv == null) {
        break missingId;
      }

      id = R.id.role_refresh;
      // SmartRefreshLayout comes from a third-party library; findViewById's generic return lets it
      // be assigned without an explicit cast, so a view of another class under this ID fails with
      // ClassCastException at the assignment.
      SmartRefreshLayout roleRefresh = rootView.findViewById(id);
      if (roleRefresh == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_img;
      ImageView searchImg = rootView.findViewById(id);
      if (searchImg == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = rootView.findViewById(id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      // The raw root is cast to LinearLayout only here; a layout whose root is another type fails
      // with ClassCastException.
      return new ActivityRoleSelectBinding((LinearLayout) rootView, roleListRv, roleNothingTv,
          roleRefresh, searchEt, searchImg, searchTv, binding_titleActivity);
    }
    // Reached only after a break; the resource name, not the raw integer, goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
