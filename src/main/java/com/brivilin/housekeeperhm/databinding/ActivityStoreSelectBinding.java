/*
 * Gives typed access to the views of the activity_store_select layout: a search EditText,
 * ImageView and TextView, a RecyclerView, another TextView, a SmartRefreshLayout and an included
 * title bar. inflate and bind produce an instance only once every required view is found;
 * otherwise bind throws, naming the first absent id.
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

/**
 * A view binding for the layout {@code R.layout.activity_store_select}. Use {@link #inflate}
 * or {@link #bind} to acquire an instance of this class that interacts with the view hierarchy
 * that is inflated with the layout file.
 */
public final class ActivityStoreSelectBinding implements ViewBinding {

  /**
   * Root returned by getRoot; bind fills it by casting its argument, so the layout root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final RecyclerView storeListRv;

  @NonNull
  public final TextView storeNothingTv;

  /**
   * bind assigns whatever view carries R.id.store_select_refresh to this type, so changing that
   * element to another view class in the layout makes the assignment throw ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout storeSelectRefresh;

  @NonNull
  public final TitleBarBinding titleActivity;

  private ActivityStoreSelectBinding(@NonNull LinearLayout rootView, @NonNull EditText searchEt,
      @NonNull ImageView searchImg, @NonNull TextView searchTv, @NonNull RecyclerView storeListRv,
      @NonNull TextView storeNothingTv, @NonNull SmartRefreshLayout storeSelectRefresh,
      @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.searchEt = searchEt;
    this.searchImg = searchImg;
    this.searchTv = searchTv;
    this.storeListRv = storeListRv;
    this.storeNothingTv = storeNothingTv;
    this.storeSelectRefresh = storeSelectRefresh;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout root that bind needs;
   * addView is used only when attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static ActivityStoreSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_store_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Seven lookups run in alphabetical order of id name. For example, if search_img and
    // store_list_rv were both missing, id would hold R.id.search_img when the block is left, so
    // the message names only that one.
    missingId: {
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

      id = R.id.store_list_rv;
      RecyclerView storeListRv = rootView.findViewById(id);
      if (storeListRv == null) {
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

      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      // Turns the included title bar's root into its own binding before the outer instance is
      // built.
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      return new ActivityStoreSelectBinding((LinearLayout) rootView, searchEt, searchImg, searchTv,
          storeListRv, storeNothingTv, storeSelectRefresh, binding_titleActivity);
    }
    // The name has the form package:type/entry, for example
    // "com.brivilin.housekeeperhm:id/search_et".
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view with NullPointerException instead of returning null, which keeps the
    // @NonNull annotation on every public field true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
