/*
 * Wraps the activity_terminal_list layout: a LinearLayout root containing two TextViews, a
 * SmartRefreshLayout, a RecyclerView, and a title bar bound through TitleBarBinding. The inflate
 * overloads create the tree and pass it to bind, and bind can also be given a tree inflated
 * elsewhere. bind resolves the IDs in order and constructs the object only when all five are
 * present, so no public field is null. Otherwise it throws a NullPointerException that names the
 * first missing ID.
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

public final class ActivityTerminalListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under terminal_list_next_tv; a separate TextView from terminalNothingTv, and each lookup
   * is checked on its own.
   */
  @NonNull
  public final TextView terminalListNextTv;

  @NonNull
  public final SmartRefreshLayout terminalListRefresh;

  @NonNull
  public final RecyclerView terminalListRv;

  @NonNull
  public final TextView terminalNothingTv;

  @NonNull
  public final TitleBarBinding titleActivity;

  /**
   * Called only from bind, which guarantees that every argument is non-null.
   */
  private ActivityTerminalListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView terminalListNextTv, @NonNull SmartRefreshLayout terminalListRefresh,
      @NonNull RecyclerView terminalListRv, @NonNull TextView terminalNothingTv,
      @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.terminalListNextTv = terminalListNextTv;
    this.terminalListRefresh = terminalListRefresh;
    this.terminalListRv = terminalListRv;
    this.terminalNothingTv = terminalNothingTv;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTerminalListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams are derived for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTerminalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the new root; when attaching is requested, addView
    // does it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_terminal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTerminalListBinding bind(@NonNull View rootView) {
    // Holds the ID being resolved, so after a break the code below can name the view that failed.
    int id;
    missingId: {
      id = R.id.terminal_list_next_tv;
      TextView terminalListNextTv = rootView.findViewById(id);
      if (terminalListNextTv == null) {
        break missingId;
      }

      id = R.id.terminal_list_refresh;
      SmartRefreshLayout terminalListRefresh = rootView.findViewById(id);
      if (terminalListRefresh == null) {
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

      // The title bar is looked up last and wrapped only after the four other views have been
      // found.
      id = R.id.titleActivity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivityTerminalListBinding((LinearLayout) rootView, terminalListNextTv,
          terminalListRefresh, terminalListRv, terminalNothingTv, binding_titleActivity);
    }
    // Example: if terminal_list_rv and terminal_nothing_tv are both absent, the break happens at
    // terminal_list_rv, so only that ID appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
