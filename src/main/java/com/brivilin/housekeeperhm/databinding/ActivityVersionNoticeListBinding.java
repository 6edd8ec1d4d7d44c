/*
 * Binds the activity_version_notice_list layout, a LinearLayout root with a title bar, a
 * RecyclerView, a TextView and a SmartRefreshLayout, to typed fields. Both inflate overloads end
 * in bind, which looks up the four children in order. A missing one stops the lookups and raises
 * NullPointerException with its resource name; otherwise the private constructor stores them all.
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

public final class ActivityVersionNoticeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBinding titleActivity;

  @NonNull
  public final RecyclerView versionNoticeListRv;

  @NonNull
  public final TextView versionNoticeNothingTv;

  /**
   * findViewById is generic, so the view with this ID must be a SmartRefreshLayout or subclass,
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout versionNoticeRefresh;

  private ActivityVersionNoticeListBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBinding titleActivity, @NonNull RecyclerView versionNoticeListRv,
      @NonNull TextView versionNoticeNothingTv,
      @NonNull SmartRefreshLayout versionNoticeRefresh) {
    this.rootView = rootView;
    this.titleActivity = titleActivity;
    this.versionNoticeListRv = versionNoticeListRv;
    this.versionNoticeNothingTv = versionNoticeNothingTv;
    this.versionNoticeRefresh = versionNoticeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVersionNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, otherwise parent.addView throws
   * NullPointerException; the inflater uses the parent only for layout params.
   */
  @NonNull
  public static ActivityVersionNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_version_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The title bar is checked first here, so when it and a list view are both absent the title
   * bar's ID is the one reported.
   */
  @NonNull
  public static ActivityVersionNoticeListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break skips the return and falls through to the error path with id still holding the
    // failed lookup.
    missingId: {
      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(R.id.title_activity);
      if (titleActivity == null) {
        break missingId;
      }
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      id = R.id.version_notice_list_rv;
      RecyclerView versionNoticeListRv = rootView.findViewById(R.id.version_notice_list_rv);
      if (versionNoticeListRv == null) {
        break missingId;
      }

      id = R.id.version_notice_nothing_tv;
      TextView versionNoticeNothingTv = rootView.findViewById(R.id.version_notice_nothing_tv);
      if (versionNoticeNothingTv == null) {
        break missingId;
      }

      id = R.id.version_notice_refresh;
      SmartRefreshLayout versionNoticeRefresh = rootView.findViewById(R.id.version_notice_refresh);
      if (versionNoticeRefresh == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityVersionNoticeListBinding((LinearLayout) rootView, binding_titleActivity,
          versionNoticeListRv, versionNoticeNothingTv, versionNoticeRefresh);
    }
    // Converts the numeric ID into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
