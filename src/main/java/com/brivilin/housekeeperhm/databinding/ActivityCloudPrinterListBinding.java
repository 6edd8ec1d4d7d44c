/*
 * Gives typed access to the views of the cloud-printer list layout: an add button text, an
 * empty-list text, a SmartRefreshLayout, a RecyclerView and the title bar. The inflate overloads
 * inflate R.layout.activity_cloud_printer_list and delegate to bind. bind resolves five ids in a
 * fixed order and returns a binding whose fields are all non-null. Otherwise it throws for the
 * first id it cannot find.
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

public final class ActivityCloudPrinterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cloudPrinterAddTv;

  @NonNull
  public final TextView cloudPrinterListNothingTv;

  /**
   * Typed as the library's SmartRefreshLayout, so the view under this id must be that class or a
   * subclass.
   */
  @NonNull
  public final SmartRefreshLayout cloudPrinterListRefresh;

  /**
   * The RecyclerView is stored as found. This binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView cloudPrinterListRv;

  @NonNull
  public final TitleBarBinding titleActivity;

  private ActivityCloudPrinterListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cloudPrinterAddTv, @NonNull TextView cloudPrinterListNothingTv,
      @NonNull SmartRefreshLayout cloudPrinterListRefresh,
      @NonNull RecyclerView cloudPrinterListRv, @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.cloudPrinterAddTv = cloudPrinterAddTv;
    this.cloudPrinterListNothingTv = cloudPrinterListNothingTv;
    this.cloudPrinterListRefresh = cloudPrinterListRefresh;
    this.cloudPrinterListRv = cloudPrinterListRv;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudPrinterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudPrinterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params. With attach true it would return
    // the parent, and bind needs this layout's root.
    View root = inflater.inflate(R.layout.activity_cloud_printer_list, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudPrinterListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out here. The return at the end of the block runs only
    // when all five views were found.
    missingId: {
      id = R.id.cloudPrinterAddTv;
      TextView cloudPrinterAddTv = rootView.findViewById(id);
      if (cloudPrinterAddTv == null) {
        break missingId;
      }

      id = R.id.cloudPrinterListNothingTv;
      TextView cloudPrinterListNothingTv = rootView.findViewById(id);
      if (cloudPrinterListNothingTv == null) {
        break missingId;
      }

      id = R.id.cloudPrinterListRefresh;
      // The assignment to SmartRefreshLayout means a view of an unrelated type under this id fails
      // with ClassCastException, not with the missing-view error.
      SmartRefreshLayout cloudPrinterListRefresh = rootView.findViewById(id);
      if (cloudPrinterListRefresh == null) {
        break missingId;
      }

      id = R.id.cloudPrinterListRv;
      RecyclerView cloudPrinterListRv = rootView.findViewById(id);
      if (cloudPrinterListRv == null) {
        break missingId;
      }

      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      // The title bar was bound last, so reaching this point means every lookup succeeded. The
      // root must also be a LinearLayout for the cast to pass.
      return new ActivityCloudPrinterListBinding((LinearLayout) rootView, cloudPrinterAddTv,
          cloudPrinterListNothingTv, cloudPrinterListRefresh, cloudPrinterListRv,
          binding_titleActivity);
    }
    // Example: if cloudPrinterListRv is absent, id holds R.id.cloudPrinterListRv and its full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
