/*
 * Gives typed, non-null access to the 23 views of the activity_rate_template layout under a
 * LinearLayout root. They are 14 EditTexts, four LinearLayouts, three RelativeLayouts, one
 * TextView and one sub-view bound through TitleBarBinding. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up every view, wraps the title bar in its binding,
 * and calls the private constructor only when all lookups succeed. Each field is final and set
 * once. The first view bind cannot find stops it with a NullPointerException naming that view's
 * resource.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

public final class ActivityRateTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText daijiDayuRateEt;

  @NonNull
  public final EditText daijiRateEt;

  @NonNull
  public final EditText jiejiDayuRateEt;

  @NonNull
  public final EditText jiejiRateEt;

  @NonNull
  public final EditText jiejiTopRateEt;

  @NonNull
  public final EditText leshuaJiejiRateEt;

  /**
   * Typed as LinearLayout although its name ends in Rl, as are rateTemplateUnionAllRl,
   * rateTemplateUnionPosRl and rateTemplateUnionRl. The layout must use a LinearLayout for each of
   * these, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout leshuaRateTemplateUnionRl;

  @NonNull
  public final EditText payPalRateEt;

  /**
   * Unlike the Rl fields typed LinearLayout, this one, rateTemplateSandRl and rateTemplateWechatRl
   * are RelativeLayouts, and the layout must match each declared class.
   */
  @NonNull
  public final RelativeLayout rateTemplateAliRl;

  /**
   * The only plain TextView among the fields; every field ending in Et is an EditText.
   */
  @NonNull
  public final TextView rateTemplateNextTv;

  @NonNull
  public final RelativeLayout rateTemplateSandRl;

  @NonNull
  public final LinearLayout rateTemplateUnionAllRl;

  @NonNull
  public final LinearLayout rateTemplateUnionPosRl;

  @NonNull
  public final LinearLayout rateTemplateUnionRl;

  @NonNull
  public final RelativeLayout rateTemplateWechatRl;

  @NonNull
  public final EditText sandPayRateEt;

  @NonNull
  public final TitleBarBinding titleActivity;

  @NonNull
  public final EditText unionAllDaijiRateEt;

  @NonNull
  public final EditText unionAllJiejiRateEt;

  @NonNull
  public final EditText unionPosDaijiRateEt;

  @NonNull
  public final EditText unionPosJiejiRateEt;

  @NonNull
  public final EditText unionPosJiejiTopRateEt;

  @NonNull
  public final EditText weChatRateEt;

  /**
   * The 24 parameters follow the field order, which is alphabetical by name. When adding a view,
   * keep bind's call, this parameter list and the assignments in the same order. Many neighbours
   * are EditTexts, so a swapped pair would still compile but fill the wrong field.
   */
  private ActivityRateTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull EditText daijiDayuRateEt, @NonNull EditText daijiRateEt,
      @NonNull EditText jiejiDayuRateEt, @NonNull EditText jiejiRateEt,
      @NonNull EditText jiejiTopRateEt, @NonNull EditText leshuaJiejiRateEt,
      @NonNull LinearLayout leshuaRateTemplateUnionRl, @NonNull EditText payPalRateEt,
      @NonNull RelativeLayout rateTemplateAliRl, @NonNull TextView rateTemplateNextTv,
      @NonNull RelativeLayout rateTemplateSandRl, @NonNull LinearLayout rateTemplateUnionAllRl,
      @NonNull LinearLayout rateTemplateUnionPosRl, @NonNull LinearLayout rateTemplateUnionRl,
      @NonNull RelativeLayout rateTemplateWechatRl, @NonNull EditText sandPayRateEt,
      @NonNull TitleBarBinding titleActivity, @NonNull EditText unionAllDaijiRateEt,
      @NonNull EditText unionAllJiejiRateEt, @NonNull EditText unionPosDaijiRateEt,
      @NonNull EditText unionPosJiejiRateEt, @NonNull EditText unionPosJiejiTopRateEt,
      @NonNull EditText weChatRateEt) {
    this.rootView = rootView;
    this.daijiDayuRateEt = daijiDayuRateEt;
    this.daijiRateEt = daijiRateEt;
    this.jiejiDayuRateEt = jiejiDayuRateEt;
    this.jiejiRateEt = jiejiRateEt;
    this.jiejiTopRateEt = jiejiTopRateEt;
    this.leshuaJiejiRateEt = leshuaJiejiRateEt;
    this.leshuaRateTemplateUnionRl = leshuaRateTemplateUnionRl;
    this.payPalRateEt = payPalRateEt;
    this.rateTemplateAliRl = rateTemplateAliRl;
    this.rateTemplateNextTv = rateTemplateNextTv;
    this.rateTemplateSandRl = rateTemplateSandRl;
    this.rateTemplateUnionAllRl = rateTemplateUnionAllRl;
    this.rateTemplateUnionPosRl = rateTemplateUnionPosRl;
    this.rateTemplateUnionRl = rateTemplateUnionRl;
    this.rateTemplateWechatRl = rateTemplateWechatRl;
    this.sandPayRateEt = sandPayRateEt;
    this.titleActivity = titleActivity;
    this.unionAllDaijiRateEt = unionAllDaijiRateEt;
    this.unionAllJiejiRateEt = unionAllJiejiRateEt;
    this.unionPosDaijiRateEt = unionPosDaijiRateEt;
    this.unionPosJiejiRateEt = unionPosJiejiRateEt;
    this.unionPosJiejiTopRateEt = unionPosJiejiTopRateEt;
    this.weChatRateEt = weChatRateEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRateTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRateTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from it while the
    // inflater still returns the layout root that bind needs. attachToParent true then requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_rate_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRateTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, looks the view up, and breaks out on null, so id names the failed lookup
    // when control leaves the block early. The 23 checks run alphabetically, so a layout missing
    // both jieji_rate_et and we_chat_rate_et reports jieji_rate_et.
    missingId: {
      id = R.id.daiji_dayu_rate_et;
      // The result is cast to the variable's type, so a view with this id but of another class
      // throws ClassCastException instead of reaching the null check.
      EditText daijiDayuRateEt = rootView.findViewById(id);
      if (daijiDayuRateEt == null) {
        break missingId;
      }

      id = R.id.daiji_rate_et;
      EditText daijiRateEt = rootView.findViewById(id);
      if (daijiRateEt == null) {
        break missingId;
      }

      id = R.id.jieji_dayu_rate_et;
      EditText jiejiDayuRateEt = rootView.findViewById(id);
      if (jiejiDayuRateEt == null) {
        break missingId;
      }

      id = R.id.jieji_rate_et;
      EditText jiejiRateEt = rootView.findViewById(id);
      if (jiejiRateEt == null) {
        break missingId;
      }

      id = R.id.jieji_top_rate_et;
      EditText jiejiTopRateEt = rootView.findViewById(id);
      if (jiejiTopRateEt == null) {
        break missingId;
      }

      id = R.id.leshua_jieji_rate_et;
      EditText leshuaJiejiRateEt = rootView.findViewById(id);
      if (leshuaJiejiRateEt == null) {
        break missingId;
      }

      id = R.id.leshua_rate_template_union_rl;
      LinearLayout leshuaRateTemplateUnionRl = rootView.findViewById(id);
      if (leshuaRateTemplateUnionRl == null) {
        break missingId;
      }

      id = R.id.pay_pal_rate_et;
      EditText payPalRateEt = rootView.findViewById(id);
      if (payPalRateEt == null) {
        break missingId;
      }

      id = R.id.rate_template_ali_rl;
      RelativeLayout rateTemplateAliRl = rootView.findViewById(id);
      if (rateTemplateAliRl == null) {
        break missingId;
      }

      id = R.id.rate_template_next_tv;
      TextView rateTemplateNextTv = rootView.findViewById(id);
      if (rateTemplateNextTv == null) {
        break missingId;
      }

      id = R.id.rate_template_sand_rl;
      RelativeLayout rateTemplateSandRl = rootView.findViewById(id);
      if (rateTemplateSandRl == null) {
        break missingId;
      }

      id = R.id.rate_template_union_all_rl;
      LinearLayout rateTemplateUnionAllRl = rootView.findViewById(id);
      if (rateTemplateUnionAllRl == null) {
        break missingId;
      }

      id = R.id.rate_template_union_pos_rl;
      LinearLayout rateTemplateUnionPosRl = rootView.findViewById(id);
      if (rateTemplateUnionPosRl == null) {
        break missingId;
      }

      id = R.id.rate_template_union_rl;
      LinearLayout rateTemplateUnionRl = rootView.findViewById(id);
      if (rateTemplateUnionRl == null) {
        break missingId;
      }

      id = R.id.rate_template_wechat_rl;
      RelativeLayout rateTemplateWechatRl = rootView.findViewById(id);
      if (rateTemplateWechatRl == null) {
        break missingId;
      }

      id = R.id.sand_pay_rate_et;
      EditText sandPayRateEt = rootView.findViewById(id);
      if (sandPayRateEt == null) {
        break missingId;
      }

      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      // The title bar is bound before the union and we_chat fields are checked, so
      // TitleBarBinding.bind runs even when a later lookup fails.
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      id = R.id.union_all_daiji_rate_et;
      EditText unionAllDaijiRateEt = rootView.findViewById(id);
      if (unionAllDaijiRateEt == null) {
        break missingId;
      }

      id = R.id.union_all_jieji_rate_et;
      EditText unionAllJiejiRateEt = rootView.findViewById(id);
      if (unionAllJiejiRateEt == null) {
        break missingId;
      }

      id = R.id.union_pos_daiji_rate_et;
      EditText unionPosDaijiRateEt = rootView.findViewById(id);
      if (unionPosDaijiRateEt == null) {
        break missingId;
      }

      id = R.id.union_pos_jieji_rate_et;
      EditText unionPosJiejiRateEt = rootView.findViewById(id);
      if (unionPosJiejiRateEt == null) {
        break missingId;
      }

      id = R.id.union_pos_jieji_top_rate_et;
      EditText unionPosJiejiTopRateEt = rootView.findViewById(id);
      if (unionPosJiejiTopRateEt == null) {
        break missingId;
      }

      id = R.id.we_chat_rate_et;
      EditText weChatRateEt = rootView.findViewById(id);
      if (weChatRateEt == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root class throws ClassCastException here
      // instead of the missing-view exception.
      return new ActivityRateTemplateBinding((LinearLayout) rootView, daijiDayuRateEt, daijiRateEt,
          jiejiDayuRateEt, jiejiRateEt, jiejiTopRateEt, leshuaJiejiRateEt,
          leshuaRateTemplateUnionRl, payPalRateEt, rateTemplateAliRl, rateTemplateNextTv,
          rateTemplateSandRl, rateTemplateUnionAllRl, rateTemplateUnionPosRl, rateTemplateUnionRl,
          rateTemplateWechatRl, sandPayRateEt, binding_titleActivity, unionAllDaijiRateEt,
          unionAllJiejiRateEt, unionPosDaijiRateEt, unionPosJiejiRateEt, unionPosJiejiTopRateEt,
          weChatRateEt);
    }
    // Reached only by a break, so id holds the first lookup that failed, and getResourceName turns
    // it into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
