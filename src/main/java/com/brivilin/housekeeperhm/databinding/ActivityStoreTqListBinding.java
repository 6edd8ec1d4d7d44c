/*
 * Holds typed references to the views of the activity_store_tq_list layout: its LinearLayout root,
 * a TextView, a SmartRefreshLayout, a RecyclerView, and a TitleBarBinding that wraps the
 * titleActivity view. Either inflate overload builds the view tree and passes it to bind, or bind
 * can be called alone on a tree that already exists. bind constructs the object only after every
 * lookup succeeds, so no public field is ever null; the first missing ID ends in a
 * NullPointerException that names it.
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

public final class ActivityStoreTqListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView storeTqListNothingTv;

  @NonNull
  public final SmartRefreshLayout storeTqListRefresh;

  @NonNull
  public final RecyclerView storeTqListRv;

  /**
   * A binding object rather than a View, so the title bar's own views are reached through
   * TitleBarBinding's fields.
   */
  @NonNull
  public final TitleBarBinding titleActivity;

  /**
   * Private, so instances come only from bind, which passes nothing until every lookup has
   * returned non-null.
   */
  private ActivityStoreTqListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView storeTqListNothingTv, @NonNull SmartRefreshLayout storeTqListRefresh,
      @NonNull RecyclerView storeTqListRv, @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.storeTqListNothingTv = storeTqListNothingTv;
    this.storeTqListRefresh = storeTqListRefresh;
    this.storeTqListRv = storeTqListRv;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreTqListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams for the root, and the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreTqListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflating with true would return the parent
    // instead of the new root, and bind needs the root. The parent only supplies LayoutParams, and
    // addView below does the attaching, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_store_tq_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreTqListBinding bind(@NonNull View rootView) {
    // Holds the last ID tried, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.store_tq_list_nothing_tv;
      TextView storeTqListNothingTv = rootView.findViewById(id);
      if (storeTqListNothingTv == null) {
        break missingId;
      }

      id = R.id.store_tq_list_refresh;
      SmartRefreshLayout storeTqListRefresh = rootView.findViewById(id);
      if (storeTqListRefresh == null) {
        break missingId;
      }

      id = R.id.store_tq_list_rv;
      RecyclerView storeTqListRv = rootView.findViewById(id);
      if (storeTqListRv == null) {
        break missingId;
      }

      id = R.id.titleActivity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new ActivityStoreTqListBinding((LinearLayout) rootView, storeTqListNothingTv,
          storeTqListRefresh, storeTqListRv, binding_titleActivity);
    }
    // Example: if the RecyclerView lookup returns null, id still equals R.id.store_tq_list_rv, and
    // the message ends with that resource's full name in package:id/store_tq_list_rv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
