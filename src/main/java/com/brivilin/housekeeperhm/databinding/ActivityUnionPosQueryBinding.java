/*
 * Binds the views of the activity_union_pos_query layout, a RelativeLayout root with a title bar
 * and six other required children, to typed fields. Both inflate overloads end in bind, which
 * checks each child in a fixed order. It either builds the binding through the private constructor
 * or throws NullPointerException naming the first absent ID.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

public final class ActivityUnionPosQueryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final LinearLayout merchantNoRl;

  @NonNull
  public final TextView merchantNoTitleTv;

  @NonNull
  public final TextView merchantNoTv;

  /**
   * Held as its own binding, built by TitleBarBinding.bind from the included view.
   */
  @NonNull
  public final TitleBarBinding titleActivity;

  @NonNull
  public final LinearLayout unionPosQueryLl;

  @NonNull
  public final TextView unionPosQueryNextTv;

  /**
   * Private so instances come only from bind, after every view has passed its null check.
   */
  private ActivityUnionPosQueryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirmTv, @NonNull LinearLayout merchantNoRl,
      @NonNull TextView merchantNoTitleTv, @NonNull TextView merchantNoTv,
      @NonNull TitleBarBinding titleActivity, @NonNull LinearLayout unionPosQueryLl,
      @NonNull TextView unionPosQueryNextTv) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.merchantNoRl = merchantNoRl;
    this.merchantNoTitleTv = merchantNoTitleTv;
    this.merchantNoTv = merchantNoTv;
    this.titleActivity = titleActivity;
    this.unionPosQueryLl = unionPosQueryLl;
    this.unionPosQueryNextTv = unionPosQueryNextTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionPosQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityUnionPosQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when asked, is done separately on
    // the next lines.
    View root = inflater.inflate(R.layout.activity_union_pos_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reordering the lookups below changes only which ID a failure names, not the binding that
   * succeeds.
   */
  @NonNull
  public static ActivityUnionPosQueryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break leaves this block with id holding the failed lookup, skipping the return and
    // reaching the error path.
    missingId: {
      id = R.id.confirmTv;
      TextView confirmTv = rootView.findViewById(R.id.confirmTv);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.merchant_no_rl;
      LinearLayout merchantNoRl = rootView.findViewById(R.id.merchant_no_rl);
      if (merchantNoRl == null) {
        break missingId;
      }

      id = R.id.merchant_no_title_tv;
      TextView merchantNoTitleTv = rootView.findViewById(R.id.merchant_no_title_tv);
      if (merchantNoTitleTv == null) {
        break missingId;
      }

      id = R.id.merchant_no_tv;
      TextView merchantNoTv = rootView.findViewById(R.id.merchant_no_tv);
      if (merchantNoTv == null) {
        break missingId;
      }

      id = R.id.title_activity;
      // Fetched as a plain View and wrapped in TitleBarBinding only after it is known to be
      // present.
      View titleActivity = rootView.findViewById(R.id.title_activity);
      if (titleActivity == null) {
        break missingId;
      }
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      id = R.id.union_pos_query_ll;
      LinearLayout unionPosQueryLl = rootView.findViewById(R.id.union_pos_query_ll);
      if (unionPosQueryLl == null) {
        break missingId;
      }

      id = R.id.union_pos_query_next_tv;
      TextView unionPosQueryNextTv = rootView.findViewById(R.id.union_pos_query_next_tv);
      if (unionPosQueryNextTv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new ActivityUnionPosQueryBinding((RelativeLayout) rootView, confirmTv, merchantNoRl,
          merchantNoTitleTv, merchantNoTv, binding_titleActivity, unionPosQueryLl,
          unionPosQueryNextTv);
    }
    // Converts the numeric ID into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
