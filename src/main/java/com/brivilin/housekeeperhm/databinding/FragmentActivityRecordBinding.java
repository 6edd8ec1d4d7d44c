/*
 * Binds the fragment_activity_record layout, whose root is a SmartRefreshLayout holding a
 * RecyclerView and a TextView. The inflate overloads inflate the layout and pass the root to bind.
 * bind finds the two children by ID and reuses the root itself as the refresh field. Callers get
 * typed access to the list, the text view and the refresh container.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentActivityRecordBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final TextView nothingTv;

  /**
   * This field refers to the same object as getRoot returns, because bind takes it from the root
   * rather than from a lookup.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  private FragmentActivityRecordBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView listRv, @NonNull TextView nothingTv,
      @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.listRv = listRv;
    this.nothingTv = nothingTv;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; with attachToParent true it must be non-null for
    // the addView call.
    View root = inflater.inflate(R.layout.fragment_activity_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only listRv and nothingTv are looked up, in that order, and the first one absent is the
      // one named in the exception.
      id = R.id.listRv;
      RecyclerView listRv = rootView.findViewById(id);
      if (listRv == null) {
        break missingId;
      }

      id = R.id.nothingTv;
      TextView nothingTv = rootView.findViewById(id);
      if (nothingTv == null) {
        break missingId;
      }

      // The root is used as the refresh view directly, so no lookup can fail for it. The cast
      // throws ClassCastException if the root is of another type.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      // rootView and refresh are passed as the same object, so both fields point to one view.
      return new FragmentActivityRecordBinding((SmartRefreshLayout) rootView, listRv, nothingTv,
          refresh);
    }
    // The message carries the full resource name of the child that findViewById did not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
