/*
 * Binds the activity_trans_query layout, which has an image view, a recycler view and a nested
 * scan title bar binding, and exposes them through typed final fields. Either inflate overload
 * inflates the layout and calls bind. bind resolves the three ids in turn and throws a
 * NullPointerException that names the first one not found.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

public final class ActivityTransQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final RecyclerView searchHistoryRv;

  /**
   * Holds the binding that TitleBarScanBinding.bind makes from the title_activity_scan view.
   */
  @NonNull
  public final TitleBarScanBinding titleActivityScan;

  private ActivityTransQueryBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearIv,
      @NonNull RecyclerView searchHistoryRv, @NonNull TitleBarScanBinding titleActivityScan) {
    this.rootView = rootView;
    this.clearIv = clearIv;
    this.searchHistoryRv = searchHistoryRv;
    this.titleActivityScan = titleActivityScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params, and adding happens separately;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_trans_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransQueryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clear_iv;
      ImageView clearIv = rootView.findViewById(id);
      if (clearIv == null) {
        break missingId;
      }

      id = R.id.search_history_rv;
      RecyclerView searchHistoryRv = rootView.findViewById(id);
      if (searchHistoryRv == null) {
        break missingId;
      }

      id = R.id.title_activity_scan;
      // Looked up as a plain View because only the nested binding is kept, not the view.
      View titleActivityScan = rootView.findViewById(id);
      if (titleActivityScan == null) {
        break missingId;
      }
      TitleBarScanBinding binding_titleActivityScan = TitleBarScanBinding.bind(titleActivityScan);

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityTransQueryBinding((LinearLayout) rootView, clearIv, searchHistoryRv,
          binding_titleActivityScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
