/*
 * Wraps the views of the activity_tq_list layout in one object, so callers reach the title bar,
 * the two text views, the refresh layout and the recycler view through typed fields instead of
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up each view by id and throws a named exception on the first one it cannot find. bind can
 * also be called directly on a tree that is already inflated, as long as its root is a
 * LinearLayout.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTqListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built from the title_activity view, not the view itself.
   */
  @NonNull
  public final TitleBarBinding titleActivity;

  @NonNull
  public final TextView tqAddTv;

  @NonNull
  public final TextView tqListNothingTv;

  @NonNull
  public final SmartRefreshLayout tqListRefresh;

  @NonNull
  public final RecyclerView tqListRv;

  private ActivityTqListBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBinding titleActivity, @NonNull TextView tqAddTv,
      @NonNull TextView tqListNothingTv, @NonNull SmartRefreshLayout tqListRefresh,
      @NonNull RecyclerView tqListRv) {
    this.rootView = rootView;
    this.titleActivity = titleActivity;
    this.tqAddTv = tqAddTv;
    this.tqListNothingTv = tqListNothingTv;
    this.tqListRefresh = tqListRefresh;
    this.tqListRv = tqListRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTqListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTqListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params of the parent's type, and false keeps
    // it from attaching; attaching is done below so the same root always reaches bind. With
    // attachToParent true, parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.activity_tq_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTqListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, so if tq_add_tv and tq_list_rv are both absent, id still holds
    // tq_add_tv when the block is left and only that name is reported.
    missingId: {
      View titleActivity;
      id = R.id.title_activity;
      titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      // The title bar binding is built before the remaining ids are checked, so it is created even
      // when a later lookup fails.
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      id = R.id.tq_add_tv;
      TextView tqAddTv = rootView.findViewById(id);
      if (tqAddTv == null) {
        break missingId;
      }

      id = R.id.tq_list_nothing_tv;
      TextView tqListNothingTv = rootView.findViewById(id);
      if (tqListNothingTv == null) {
        break missingId;
      }

      id = R.id.tq_list_refresh;
      SmartRefreshLayout tqListRefresh = rootView.findViewById(id);
      if (tqListRefresh == null) {
        break missingId;
      }

      id = R.id.tq_list_rv;
      RecyclerView tqListRv = rootView.findViewById(id);
      if (tqListRv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityTqListBinding((LinearLayout) rootView, binding_titleActivity, tqAddTv,
          tqListNothingTv, tqListRefresh, tqListRv);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
