/*
 * Collects the views of the activity_selectstore layout into one holder with a RelativeLayout
 * root. It holds a search EditText and ImageView, four TextViews, a SmartRefreshLayout, a
 * RecyclerView, a ShadowLayout from the com.lihang library and the title bar as a nested binding.
 * bind resolves the nine IDs in a fixed order and calls the private constructor only when none is
 * missing, so every field is non-null. inflate just creates the tree and delegates to bind.
 * Because views from two third-party libraries are held directly, this class needs both libraries
 * present.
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

public final class ActivitySelectstoreBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns the same RelativeLayout
   * that bind received.
   */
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

  @NonNull
  public final TextView storeSelectNextTv;

  @NonNull
  public final SmartRefreshLayout storeSelectRefresh;

  @NonNull
  public final RecyclerView storeSelectRv;

  /**
   * Declared as ShadowLayout, so the view under store_select_search_sd must be of that class or
   * the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ShadowLayout storeSelectSearchSd;

  @NonNull
  public final TitleBarBinding titleActivity;

  private ActivitySelectstoreBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText searchEt, @NonNull ImageView searchImg, @NonNull TextView searchTv,
      @NonNull TextView storeNothingTv, @NonNull TextView storeSelectNextTv,
      @NonNull SmartRefreshLayout storeSelectRefresh, @NonNull RecyclerView storeSelectRv,
      @NonNull ShadowLayout storeSelectSearchSd, @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.searchEt = searchEt;
    this.searchImg = searchImg;
    this.searchTv = searchTv;
    this.storeNothingTv = storeNothingTv;
    this.storeSelectNextTv = storeSelectNextTv;
    this.storeSelectRefresh = storeSelectRefresh;
    this.storeSelectRv = storeSelectRv;
    this.storeSelectSearchSd = storeSelectSearchSd;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectstoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, which leaves the caller to place the
    // returned root, for example through setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_selectstore, parent, false);
    // Adding here rather than through the inflater keeps the returned view as the layout root.
    // Passing attachToParent true with a null parent throws a NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectstoreBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is reassigned before every findViewById so the throw below can name whichever lookup
      // failed. When store_select_rv is absent, for instance, the first six views have already
      // been found and id holds R.id.store_select_rv.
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

      id = R.id.store_nothing_tv;
      TextView storeNothingTv = rootView.findViewById(id);
      if (storeNothingTv == null) {
        break missingId;
      }

      id = R.id.store_select_next_tv;
      TextView storeSelectNextTv = rootView.findViewById(id);
      if (storeSelectNextTv == null) {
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
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      return new ActivitySelectstoreBinding((RelativeLayout) rootView, searchEt, searchImg,
          searchTv, storeNothingTv, storeSelectNextTv, storeSelectRefresh, storeSelectRv,
          storeSelectSearchSd, binding_titleActivity);
    }
    // Builds the message from the resource's full package:type/entry name; getResourceName itself
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
