/*
 * Binds the four views of the activity_wx_discount_rate layout: a nested title bar binding, a
 * TextView, a SmartRefreshLayout and a RecyclerView. Both inflate overloads create the view tree
 * and pass its root to bind. bind looks each ID up under that root, returns a binding only if all
 * are found, and otherwise throws, naming the first missing ID.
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

public final class ActivityWxDiscountRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBinding titleActivity;

  @NonNull
  public final TextView wxDiscountRateNothingTv;

  @NonNull
  public final SmartRefreshLayout wxDiscountRateRefresh;

  @NonNull
  public final RecyclerView wxDiscountRateRv;

  /**
   * Private, so bind is the only way an instance is created, and it always has all four fields
   * set.
   */
  private ActivityWxDiscountRateBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBinding titleActivity, @NonNull TextView wxDiscountRateNothingTv,
      @NonNull SmartRefreshLayout wxDiscountRateRefresh, @NonNull RecyclerView wxDiscountRateRv) {
    this.rootView = rootView;
    this.titleActivity = titleActivity;
    this.wxDiscountRateNothingTv = wxDiscountRateNothingTv;
    this.wxDiscountRateRefresh = wxDiscountRateRefresh;
    this.wxDiscountRateRv = wxDiscountRateRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxDiscountRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxDiscountRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the new root, with the parent used only for layout
    // params. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_wx_discount_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxDiscountRateBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    // The ID is stored before each lookup, so a break leaves id on the view that failed. Checks
    // follow declaration order, so if wxDiscountRateRefresh and wxDiscountRateRv are both missing,
    // wxDiscountRateRefresh is named.
    missingId: {
      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      // Binding the title bar straight after its lookup lets an exception from
      // TitleBarBinding.bind surface before the other three checks.
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      id = R.id.wxDiscountRateNothingTv;
      TextView wxDiscountRateNothingTv = rootView.findViewById(id);
      if (wxDiscountRateNothingTv == null) {
        break missingId;
      }

      id = R.id.wxDiscountRateRefresh;
      SmartRefreshLayout wxDiscountRateRefresh = rootView.findViewById(id);
      if (wxDiscountRateRefresh == null) {
        break missingId;
      }

      id = R.id.wxDiscountRateRv;
      RecyclerView wxDiscountRateRv = rootView.findViewById(id);
      if (wxDiscountRateRv == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; otherwise a
      // ClassCastException is thrown here.
      return new ActivityWxDiscountRateBinding((LinearLayout) rootView, binding_titleActivity,
          wxDiscountRateNothingTv, wxDiscountRateRefresh, wxDiscountRateRv);
    }
    // getResourceName turns the failed numeric ID into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
