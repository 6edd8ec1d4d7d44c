/*
 * Binds the sales-team list screen: a search row of edit field, icon and text, a
 * SmartRefreshLayout, a RecyclerView, a further text view, and the title bar. Both inflate
 * overloads inflate the layout detached and hand the root to bind. bind resolves the seven views
 * in declaration order and returns a holder with final fields, or throws a NullPointerException
 * naming the first absent ID. getRoot gives back the root LinearLayout.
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

public final class ActivitySalesTeamListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout salesTeamListRefresh;

  @NonNull
  public final RecyclerView salesTeamListRv;

  @NonNull
  public final TextView salesTeamNothingTv;

  /**
   * The search_et, search_img and search_tv IDs also appear in the role-selection binding; each
   * binding searches only within its own root, so the shared IDs resolve to this layout's views.
   */
  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final TitleBarBinding titleActivity;

  private ActivitySalesTeamListBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout salesTeamListRefresh, @NonNull RecyclerView salesTeamListRv,
      @NonNull TextView salesTeamNothingTv, @NonNull EditText searchEt,
      @NonNull ImageView searchImg, @NonNull TextView searchTv,
      @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.salesTeamListRefresh = salesTeamListRefresh;
    this.salesTeamListRv = salesTeamListRv;
    this.salesTeamNothingTv = salesTeamNothingTv;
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
  public static ActivitySalesTeamListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a parent; the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return is the layout root; when attachToParent is true the
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_sales_team_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalesTeamListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // break missingId leaves the block with id intact, so the throw after it knows which view
    // failed; no field is ever null in a returned binding.
    missingId: {
      id = R.id.sales_team_list_refresh;
      SmartRefreshLayout salesTeamListRefresh = rootView.findViewById(id);
      if (salesTeamListRefresh == null) {
        break missingId;
      }

      id = R.id.sales_team_list_rv;
      // findViewById searches the whole subtree of rootView, so this list may sit at any depth
      // below the root, including inside the refresh layout.
      RecyclerView salesTeamListRv = rootView.findViewById(id);
      if (salesTeamListRv == null) {
        break missingId;
      }

      id = R.id.sales_team_nothing_tv;
      TextView salesTeamNothingTv = rootView.findViewById(id);
      if (salesTeamNothingTv == null) {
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

      // The root cast happens last, after all lookups; a root that isn't a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      return new ActivitySalesTeamListBinding((LinearLayout) rootView, salesTeamListRefresh,
          salesTeamListRv, salesTeamNothingTv, searchEt, searchImg, searchTv, binding_titleActivity);
    }
    // For example, if the search_img lookup fails, id is R.id.search_img and the message ends with
    // a name of the form package:id/search_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
