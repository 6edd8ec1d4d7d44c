/*
 * Binds the four views of the activity_wx_complaint_list layout: a nested title bar binding, a
 * RecyclerView, a TextView and a SmartRefreshLayout. inflate builds the view tree and hands its
 * root to bind, which finds each ID under that root. bind returns a binding only when all four are
 * present; otherwise it throws, naming the first missing ID.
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

public final class ActivityWxComplaintListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBinding titleActivity;

  @NonNull
  public final RecyclerView wxComplaintListRv;

  @NonNull
  public final TextView wxComplaintNothingTv;

  @NonNull
  public final SmartRefreshLayout wxComplaintRefresh;

  /**
   * Private constructor: bind is the only path that creates an instance, and only after every
   * lookup succeeded.
   */
  private ActivityWxComplaintListBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBinding titleActivity, @NonNull RecyclerView wxComplaintListRv,
      @NonNull TextView wxComplaintNothingTv, @NonNull SmartRefreshLayout wxComplaintRefresh) {
    this.rootView = rootView;
    this.titleActivity = titleActivity;
    this.wxComplaintListRv = wxComplaintListRv;
    this.wxComplaintNothingTv = wxComplaintNothingTv;
    this.wxComplaintRefresh = wxComplaintRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxComplaintListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxComplaintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root; attaching happens below, and
    // a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_wx_complaint_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxComplaintListBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    // Each lookup first stores its ID in id, so breaking out of the block leaves id pointing at
    // the view that was not found. Checks run in declaration order, so title_activity is reported
    // ahead of any other missing view.
    missingId: {
      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      // A failure inside TitleBarBinding.bind surfaces before the remaining three views are
      // checked.
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      id = R.id.wxComplaintListRv;
      RecyclerView wxComplaintListRv = rootView.findViewById(id);
      if (wxComplaintListRv == null) {
        break missingId;
      }

      id = R.id.wxComplaintNothingTv;
      TextView wxComplaintNothingTv = rootView.findViewById(id);
      if (wxComplaintNothingTv == null) {
        break missingId;
      }

      id = R.id.wxComplaintRefresh;
      SmartRefreshLayout wxComplaintRefresh = rootView.findViewById(id);
      if (wxComplaintRefresh == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; any other type throws ClassCastException.
      return new ActivityWxComplaintListBinding((LinearLayout) rootView, binding_titleActivity,
          wxComplaintListRv, wxComplaintNothingTv, wxComplaintRefresh);
    }
    // The resource name of the failed ID, in package:type/entry form, goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
