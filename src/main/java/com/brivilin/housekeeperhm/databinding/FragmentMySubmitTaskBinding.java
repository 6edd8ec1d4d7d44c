/*
 * Holds typed references to the three child views of the fragment_my_submit_task layout: a text
 * view, a SmartRefreshLayout and a RecyclerView. The inflate methods inflate the layout and hand
 * the root to bind, which checks each child in order and throws with the resource name of the
 * first one it cannot find. A binding is built only when all three exist, so its fields are never
 * null.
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

public final class FragmentMySubmitTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mySubmitTaskNothingTv;

  /**
   * A SmartRefreshLayout from the refresh library; this class registers no refresh or load
   * listeners on it.
   */
  @NonNull
  public final SmartRefreshLayout mySubmitTaskRefresh;

  @NonNull
  public final RecyclerView mySubmitTaskRv;

  private FragmentMySubmitTaskBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mySubmitTaskNothingTv, @NonNull SmartRefreshLayout mySubmitTaskRefresh,
      @NonNull RecyclerView mySubmitTaskRv) {
    this.rootView = rootView;
    this.mySubmitTaskNothingTv = mySubmitTaskNothingTv;
    this.mySubmitTaskRefresh = mySubmitTaskRefresh;
    this.mySubmitTaskRv = mySubmitTaskRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMySubmitTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attach false, and the root is added afterwards only when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static FragmentMySubmitTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_submit_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMySubmitTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // If the layout lacks both mySubmitTaskRefresh and mySubmitTaskRv, the block breaks at
    // mySubmitTaskRefresh, the earlier lookup, and the list is never checked.
    missingId: {
      id = R.id.mySubmitTaskNothingTv;
      TextView mySubmitTaskNothingTv = rootView.findViewById(id);
      if (mySubmitTaskNothingTv == null) {
        break missingId;
      }

      id = R.id.mySubmitTaskRefresh;
      SmartRefreshLayout mySubmitTaskRefresh = rootView.findViewById(id);
      if (mySubmitTaskRefresh == null) {
        break missingId;
      }

      id = R.id.mySubmitTaskRv;
      RecyclerView mySubmitTaskRv = rootView.findViewById(id);
      if (mySubmitTaskRv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // lookups have passed.
      return new FragmentMySubmitTaskBinding((LinearLayout) rootView, mySubmitTaskNothingTv,
          mySubmitTaskRefresh, mySubmitTaskRv);
    }
    // id names the view whose lookup broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
