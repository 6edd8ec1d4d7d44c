/*
 * Binds the activity_temp_list layout to typed fields: the root LinearLayout, the TextView under
 * merchant_nothing_tv, a SmartRefreshLayout, a RecyclerView, and a TitleBarBinding over
 * titleActivity. Both inflate overloads inflate the layout and hand the root to bind, and bind can
 * also be used by itself on an inflated tree. Lookups run in a fixed order and stop at the first
 * missing ID, which is reported in a NullPointerException, so a returned object never holds a null
 * field.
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

public final class ActivityTempListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView merchantNothingTv;

  @NonNull
  public final SmartRefreshLayout tempListRefresh;

  @NonNull
  public final RecyclerView tempListRv;

  @NonNull
  public final TitleBarBinding titleActivity;

  /**
   * Arguments arrive from bind already checked for null, in the same order as the fields.
   */
  private ActivityTempListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView merchantNothingTv, @NonNull SmartRefreshLayout tempListRefresh,
      @NonNull RecyclerView tempListRv, @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.merchantNothingTv = merchantNothingTv;
    this.tempListRefresh = tempListRefresh;
    this.tempListRv = tempListRv;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTempListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived LayoutParams; the caller attaches
    // getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTempListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams that suit it. Attaching is left to
    // addView so that inflate returns the root view, not the parent, which bind requires.
    View root = inflater.inflate(R.layout.activity_temp_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTempListBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this labeled block, skips the constructor, and continues to the exception
    // code after it.
    missingId: {
      id = R.id.merchant_nothing_tv;
      TextView merchantNothingTv = rootView.findViewById(id);
      if (merchantNothingTv == null) {
        break missingId;
      }

      id = R.id.temp_list_refresh;
      SmartRefreshLayout tempListRefresh = rootView.findViewById(id);
      if (tempListRefresh == null) {
        break missingId;
      }

      id = R.id.temp_list_rv;
      RecyclerView tempListRv = rootView.findViewById(id);
      if (tempListRv == null) {
        break missingId;
      }

      // The title bar is found as a plain View and then wrapped by TitleBarBinding.bind, which
      // supplies its nested fields.
      id = R.id.titleActivity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      return new ActivityTempListBinding((LinearLayout) rootView, merchantNothingTv, tempListRefresh,
          tempListRv, binding_titleActivity);
    }
    // Example: if merchant_nothing_tv is absent, the first check breaks with id unchanged, and the
    // message names that ID even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
