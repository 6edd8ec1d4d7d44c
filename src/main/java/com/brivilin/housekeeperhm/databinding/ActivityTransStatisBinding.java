/*
 * Gathers the twenty-five required parts of the activity_trans_statis layout into typed final
 * fields: sixteen text views, five relative layouts, three linear layouts and a nested title bar
 * binding. inflate creates the tree and hands its root to bind. bind checks each id in the order
 * the fields are declared and throws as soon as one is absent, so a returned instance has every
 * field non-null. Each lookup searches only the subtree under the given root, so ids that other
 * layouts also use, such as fee_tv, cannot pick up views from another screen.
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

public final class ActivityTransStatisBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same object as the root passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aliAmountTv;

  @NonNull
  public final RelativeLayout aliStatisRl;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView feeTv;

  /**
   * One of three linear layouts located by id inside the tree, separate from the root
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout firstLl;

  @NonNull
  public final TextView merchantNameTv;

  @NonNull
  public final TextView refundAmountTv;

  @NonNull
  public final TextView refundCountTv;

  @NonNull
  public final TextView sandbaoAmountTv;

  @NonNull
  public final RelativeLayout sandbaoStatisRl;

  @NonNull
  public final LinearLayout secondLl;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final LinearLayout thirdLl;

  @NonNull
  public final TextView timeCustomizeTv;

  /**
   * Holds the nested title bar binding built from the title_activity view.
   */
  @NonNull
  public final TitleBarBinding titleActivity;

  @NonNull
  public final TextView todayTv;

  @NonNull
  public final TextView tradeAmountTv;

  @NonNull
  public final TextView tradeCountTv;

  @NonNull
  public final TextView unionAmountTv;

  @NonNull
  public final TextView unionPosAmountTv;

  @NonNull
  public final RelativeLayout unionPosStatisRl;

  @NonNull
  public final RelativeLayout unionStatisRl;

  @NonNull
  public final TextView wxAmountTv;

  @NonNull
  public final RelativeLayout wxStatisRl;

  @NonNull
  public final TextView yesterdayTv;

  /**
   * Reached only from bind, after all twenty-five lookups have succeeded.
   */
  private ActivityTransStatisBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aliAmountTv, @NonNull RelativeLayout aliStatisRl,
      @NonNull TextView endTimeTv, @NonNull TextView feeTv, @NonNull LinearLayout firstLl,
      @NonNull TextView merchantNameTv, @NonNull TextView refundAmountTv,
      @NonNull TextView refundCountTv, @NonNull TextView sandbaoAmountTv,
      @NonNull RelativeLayout sandbaoStatisRl, @NonNull LinearLayout secondLl,
      @NonNull TextView startTimeTv, @NonNull LinearLayout thirdLl,
      @NonNull TextView timeCustomizeTv, @NonNull TitleBarBinding titleActivity,
      @NonNull TextView todayTv, @NonNull TextView tradeAmountTv, @NonNull TextView tradeCountTv,
      @NonNull TextView unionAmountTv, @NonNull TextView unionPosAmountTv,
      @NonNull RelativeLayout unionPosStatisRl, @NonNull RelativeLayout unionStatisRl,
      @NonNull TextView wxAmountTv, @NonNull RelativeLayout wxStatisRl,
      @NonNull TextView yesterdayTv) {
    this.rootView = rootView;
    this.aliAmountTv = aliAmountTv;
    this.aliStatisRl = aliStatisRl;
    this.endTimeTv = endTimeTv;
    this.feeTv = feeTv;
    this.firstLl = firstLl;
    this.merchantNameTv = merchantNameTv;
    this.refundAmountTv = refundAmountTv;
    this.refundCountTv = refundCountTv;
    this.sandbaoAmountTv = sandbaoAmountTv;
    this.sandbaoStatisRl = sandbaoStatisRl;
    this.secondLl = secondLl;
    this.startTimeTv = startTimeTv;
    this.thirdLl = thirdLl;
    this.timeCustomizeTv = timeCustomizeTv;
    this.titleActivity = titleActivity;
    this.todayTv = todayTv;
    this.tradeAmountTv = tradeAmountTv;
    this.tradeCountTv = tradeCountTv;
    this.unionAmountTv = unionAmountTv;
    this.unionPosAmountTv = unionPosAmountTv;
    this.unionPosStatisRl = unionPosStatisRl;
    this.unionStatisRl = unionStatisRl;
    this.wxAmountTv = wxAmountTv;
    this.wxStatisRl = wxStatisRl;
    this.yesterdayTv = yesterdayTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransStatisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransStatisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides the layout params; the root is added afterwards when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_trans_statis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransStatisBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only the first absent view is reported. For example, if start_time_tv and today_tv are both
    // missing, the exit happens with id set to start_time_tv, and today_tv is never looked up.
    missingId: {
      id = R.id.ali_amount_tv;
      TextView aliAmountTv = rootView.findViewById(id);
      if (aliAmountTv == null) {
        break missingId;
      }

      id = R.id.ali_statis_rl;
      RelativeLayout aliStatisRl = rootView.findViewById(id);
      if (aliStatisRl == null) {
        break missingId;
      }

      id = R.id.end_time_tv;
      TextView endTimeTv = rootView.findViewById(id);
      if (endTimeTv == null) {
        break missingId;
      }

      // fee_tv is also used by the trans detail layout; the search is confined to this rootView,
      // so the two never mix.
      id = R.id.fee_tv;
      TextView feeTv = rootView.findViewById(id);
      if (feeTv == null) {
        break missingId;
      }

      id = R.id.first_ll;
      LinearLayout firstLl = rootView.findViewById(id);
      if (firstLl == null) {
        break missingId;
      }

      id = R.id.merchant_name_tv;
      TextView merchantNameTv = rootView.findViewById(id);
      if (merchantNameTv == null) {
        break missingId;
      }

      id = R.id.refund_amount_tv;
      TextView refundAmountTv = rootView.findViewById(id);
      if (refundAmountTv == null) {
        break missingId;
      }

      id = R.id.refund_count_tv;
      TextView refundCountTv = rootView.findViewById(id);
      if (refundCountTv == null) {
        break missingId;
      }

      id = R.id.sandbao_amount_tv;
      TextView sandbaoAmountTv = rootView.findViewById(id);
      if (sandbaoAmountTv == null) {
        break missingId;
      }

      id = R.id.sandbao_statis_rl;
      RelativeLayout sandbaoStatisRl = rootView.findViewById(id);
      if (sandbaoStatisRl == null) {
        break missingId;
      }

      id = R.id.second_ll;
      LinearLayout secondLl = rootView.findViewById(id);
      if (secondLl == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      TextView startTimeTv = rootView.findViewById(id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.third_ll;
      LinearLayout thirdLl = rootView.findViewById(id);
      if (thirdLl == null) {
        break missingId;
      }

      id = R.id.time_customize_tv;
      TextView timeCustomizeTv = rootView.findViewById(id);
      if (timeCustomizeTv == null) {
        break missingId;
      }

      id = R.id.title_activity;
      // Taken as a plain View because it is passed to TitleBarBinding.bind, which runs before the
      // checks from today_tv onward.
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      id = R.id.today_tv;
      TextView todayTv = rootView.findViewById(id);
      if (todayTv == null) {
        break missingId;
      }

      id = R.id.trade_amount_tv;
      TextView tradeAmountTv = rootView.findViewById(id);
      if (tradeAmountTv == null) {
        break missingId;
      }

      id = R.id.trade_count_tv;
      TextView tradeCountTv = rootView.findViewById(id);
      if (tradeCountTv == null) {
        break missingId;
      }

      id = R.id.union_amount_tv;
      TextView unionAmountTv = rootView.findViewById(id);
      if (unionAmountTv == null) {
        break missingId;
      }

      id = R.id.union_pos_amount_tv;
      TextView unionPosAmountTv = rootView.findViewById(id);
      if (unionPosAmountTv == null) {
        break missingId;
      }

      id = R.id.union_pos_statis_rl;
      RelativeLayout unionPosStatisRl = rootView.findViewById(id);
      if (unionPosStatisRl == null) {
        break missingId;
      }

      id = R.id.union_statis_rl;
      RelativeLayout unionStatisRl = rootView.findViewById(id);
      if (unionStatisRl == null) {
        break missingId;
      }

      id = R.id.wx_amount_tv;
      TextView wxAmountTv = rootView.findViewById(id);
      if (wxAmountTv == null) {
        break missingId;
      }

      id = R.id.wx_statis_rl;
      RelativeLayout wxStatisRl = rootView.findViewById(id);
      if (wxStatisRl == null) {
        break missingId;
      }

      id = R.id.yesterday_tv;
      TextView yesterdayTv = rootView.findViewById(id);
      if (yesterdayTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with binding_titleActivity between
      // timeCustomizeTv and todayTv. Most of them are TextView, so a swapped pair would compile
      // yet bind the wrong views.
      return new ActivityTransStatisBinding((LinearLayout) rootView, aliAmountTv, aliStatisRl,
          endTimeTv, feeTv, firstLl, merchantNameTv, refundAmountTv, refundCountTv,
          sandbaoAmountTv, sandbaoStatisRl, secondLl, startTimeTv, thirdLl, timeCustomizeTv,
          binding_titleActivity, todayTv, tradeAmountTv, tradeCountTv, unionAmountTv,
          unionPosAmountTv, unionPosStatisRl, unionStatisRl, wxAmountTv, wxStatisRl, yesterdayTv);
    }
    // Uses the full resource name of the first id not found, so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
