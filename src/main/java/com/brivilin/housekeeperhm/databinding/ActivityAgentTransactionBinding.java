/*
 * Binds the agent transaction layout: the TextViews nothing_tv, tv_date, tv_total and
 * tv_total_plat, a SmartRefreshLayout, a RecyclerView and the title bar include. inflate builds
 * activity_agent_transaction and passes it to bind. bind resolves the seven children by id in a
 * fixed order and constructs the binding only if all are found; otherwise it throws with the
 * missing view's resource name.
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

/**
 * Fields are final and set only from bind's lookups, so none is null on a constructed instance.
 */
public final class ActivityAgentTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nothingTv;

  @NonNull
  public final SmartRefreshLayout selectRefresh;

  @NonNull
  public final RecyclerView selectRv;

  @NonNull
  public final TitleBarBinding titleActivity;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalPlat;

  private ActivityAgentTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nothingTv, @NonNull SmartRefreshLayout selectRefresh,
      @NonNull RecyclerView selectRv, @NonNull TitleBarBinding titleActivity,
      @NonNull TextView tvDate, @NonNull TextView tvTotal, @NonNull TextView tvTotalPlat) {
    this.rootView = rootView;
    this.nothingTv = nothingTv;
    this.selectRefresh = selectRefresh;
    this.selectRv = selectRv;
    this.titleActivity = titleActivity;
    this.tvDate = tvDate;
    this.tvTotal = tvTotal;
    this.tvTotalPlat = tvTotalPlat;
  }

  /**
   * Returns the root typed as LinearLayout, the same type bind casts it to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching happens below through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_agent_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentTransactionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // id tracks the lookup in progress; after a break it still holds the id that failed.
      id = R.id.nothing_tv;
      TextView nothingTv = rootView.findViewById(id);
      if (nothingTv == null) {
        break missingId;
      }

      id = R.id.select_refresh;
      SmartRefreshLayout selectRefresh = rootView.findViewById(id);
      if (selectRefresh == null) {
        break missingId;
      }

      id = R.id.select_rv;
      RecyclerView selectRv = rootView.findViewById(id);
      if (selectRv == null) {
        break missingId;
      }

      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      // The title bar is bound partway through the sequence. When a later view such as tv_date is
      // missing, this nested binding is built and then dropped as the exception is thrown.
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_plat;
      TextView tvTotalPlat = rootView.findViewById(id);
      if (tvTotalPlat == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityAgentTransactionBinding((LinearLayout) rootView, nothingTv, selectRefresh,
          selectRv, binding_titleActivity, tvDate, tvTotal, tvTotalPlat);
    }
    // Produces a name such as com.brivilin.housekeeperhm:id/tv_total for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
