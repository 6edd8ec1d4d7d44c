/*
 * Binds the fragment_inspection_task layout: a LinearLayout root holding a TextView, a
 * SmartRefreshLayout and a RecyclerView. Both inflate overloads inflate the layout and route its
 * root through bind. bind looks up the three ids in a fixed order and builds the object only if
 * all are found; otherwise it throws a NullPointerException naming the first missing id. The
 * references are kept in final fields, so each binding holds the same views for its whole life.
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

public final class FragmentInspectionTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inspectionTaskNothingTv;

  @NonNull
  public final SmartRefreshLayout inspectionTaskRefresh;

  @NonNull
  public final RecyclerView inspectionTaskRv;

  private FragmentInspectionTaskBinding(@NonNull LinearLayout rootView,
      @NonNull TextView inspectionTaskNothingTv,
      @NonNull SmartRefreshLayout inspectionTaskRefresh, @NonNull RecyclerView inspectionTaskRv) {
    this.rootView = rootView;
    this.inspectionTaskNothingTv = inspectionTaskNothingTv;
    this.inspectionTaskRefresh = inspectionTaskRefresh;
    this.inspectionTaskRv = inspectionTaskRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInspectionTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInspectionTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the parent only supplies layout params and is attached below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_inspection_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInspectionTaskBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.inspection_task_nothing_tv;
      TextView inspectionTaskNothingTv = rootView.findViewById(id);
      if (inspectionTaskNothingTv == null) {
        break missingId;
      }

      id = R.id.inspection_task_refresh;
      // The lookup result is cast to SmartRefreshLayout, so a view of an unrelated class at this
      // id throws ClassCastException rather than counting as missing.
      SmartRefreshLayout inspectionTaskRefresh = rootView.findViewById(id);
      if (inspectionTaskRefresh == null) {
        break missingId;
      }

      id = R.id.inspection_task_rv;
      RecyclerView inspectionTaskRv = rootView.findViewById(id);
      if (inspectionTaskRv == null) {
        break missingId;
      }

      // The root passed to bind must itself be a LinearLayout, or this cast throws
      // ClassCastException.
      return new FragmentInspectionTaskBinding((LinearLayout) rootView, inspectionTaskNothingTv,
          inspectionTaskRefresh, inspectionTaskRv);
    }
    // Reached only via a break, with id still set to the failed lookup. For example, if the first
    // two ids are found and inspection_task_rv is not, the message names inspection_task_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
