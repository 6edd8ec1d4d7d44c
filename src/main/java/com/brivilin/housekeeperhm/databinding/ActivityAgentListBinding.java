/*
 * Binds the agent list layout: an EditText, an ImageView, two TextViews, a SmartRefreshLayout, a
 * RecyclerView, a ShadowLayout and the title bar include. inflate builds activity_agent_list and
 * passes it to bind. bind finds each of the eight children by id in a fixed order and throws on
 * the first one it cannot find. The object keeps only these references and its RelativeLayout
 * root.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAgentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final TextView storeNothingTv;

  /**
   * Typed as the library's SmartRefreshLayout, so its refresh API is available without a cast.
   */
  @NonNull
  public final SmartRefreshLayout storeSelectRefresh;

  @NonNull
  public final RecyclerView storeSelectRv;

  @NonNull
  public final ShadowLayout storeSelectSearchSd;

  @NonNull
  public final TitleBarBinding titleActivity;

  private ActivityAgentListBinding(@NonNull RelativeLayout rootView, @NonNull EditText searchEt,
      @NonNull ImageView searchImg, @NonNull TextView searchTv, @NonNull TextView storeNothingTv,
      @NonNull SmartRefreshLayout storeSelectRefresh, @NonNull RecyclerView storeSelectRv,
      @NonNull ShadowLayout storeSelectSearchSd, @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.searchEt = searchEt;
    this.searchImg = searchImg;
    this.searchTv = searchTv;
    this.storeNothingTv = storeNothingTv;
    this.storeSelectRefresh = storeSelectRefresh;
    this.storeSelectRv = storeSelectRv;
    this.storeSelectSearchSd = storeSelectSearchSd;
    this.titleActivity = titleActivity;
  }

  /**
   * Exposes the root as RelativeLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used here only for layout params. Attachment, when asked for, happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_agent_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.search_et;
      // Each lookup searches only within rootView's own tree, so the same id constant used in
      // another layout does not interfere.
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

      id = R.id.store_select_rv;
      RecyclerView storeSelectRv = rootView.findViewById(id);
      if (storeSelectRv == null) {
        break missingId;
      }

      id = R.id.store_select_search_sd;
      ShadowLayout storeSelectSearchSd = rootView.findViewById(id);
      if (storeSelectSearchSd == null) {
        break missingId;
      }

      id = R.id.title_activity;
      // title_activity is the last lookup here, so the title bar binding is built only after the
      // seven other views were found.
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      // Relies on the layout root being a RelativeLayout; any other root type fails this cast with
      // ClassCastException.
      return new ActivityAgentListBinding((RelativeLayout) rootView, searchEt, searchImg, searchTv,
          storeNothingTv, storeSelectRefresh, storeSelectRv, storeSelectSearchSd,
          binding_titleActivity);
    }
    // Reached only by a break, with id naming the first view not found in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
