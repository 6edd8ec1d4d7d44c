/*
 * Gives typed access to the activity_select_terminal layout under a LinearLayout root: an
 * EditText, an ImageView, three TextViews, a RecyclerView, a SmartRefreshLayout and the title bar
 * as a nested binding. bind performs seven lookups in field order and passes the views to the
 * private constructor only if all of them succeed. inflate builds the tree and routes through the
 * same bind. A holder never exists with a null field, because each failed lookup jumps straight to
 * the throw.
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

public final class ActivitySelectTerminalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final RecyclerView terminalListRv;

  @NonNull
  public final TextView terminalNothingTv;

  /**
   * findViewById casts its result to the declared type, so a view under terminal_refresh that is
   * not a SmartRefreshLayout fails in bind with a ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout terminalRefresh;

  @NonNull
  public final TitleBarBinding titleActivity;

  private ActivitySelectTerminalBinding(@NonNull LinearLayout rootView,
      @NonNull EditText searchEt, @NonNull ImageView searchImg, @NonNull TextView searchTv,
      @NonNull RecyclerView terminalListRv, @NonNull TextView terminalNothingTv,
      @NonNull SmartRefreshLayout terminalRefresh, @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.searchEt = searchEt;
    this.searchImg = searchImg;
    this.searchTv = searchTv;
    this.terminalListRv = terminalListRv;
    this.terminalNothingTv = terminalNothingTv;
    this.terminalRefresh = terminalRefresh;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. attachToRoot is fixed to false and adding
    // is done below, so the value passed to bind is always the layout root.
    View root = inflater.inflate(R.layout.activity_select_terminal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTerminalBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This view is looked up before the others, so if several IDs are absent the message names
      // search_et rather than a later one.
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

      id = R.id.terminal_list_rv;
      RecyclerView terminalListRv = rootView.findViewById(id);
      if (terminalListRv == null) {
        break missingId;
      }

      id = R.id.terminal_nothing_tv;
      TextView terminalNothingTv = rootView.findViewById(id);
      if (terminalNothingTv == null) {
        break missingId;
      }

      id = R.id.terminal_refresh;
      SmartRefreshLayout terminalRefresh = rootView.findViewById(id);
      if (terminalRefresh == null) {
        break missingId;
      }

      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      // Done after the null check, so TitleBarBinding.bind is handed a view that exists in this
      // tree.
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      // Requires the root passed to bind to be a LinearLayout; a root of another class passes
      // every lookup and then fails on this cast.
      return new ActivitySelectTerminalBinding((LinearLayout) rootView, searchEt, searchImg,
          searchTv, terminalListRv, terminalNothingTv, terminalRefresh, binding_titleActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
