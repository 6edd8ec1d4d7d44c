/*
 * Holds typed references to the views of layout activity_rate_template_s0 so callers can use them
 * without looking each one up by id. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds every required child by id in a fixed order, wraps the included title
 * view in a TitleBarBinding, and hands them all to the private constructor, which is the only way
 * an instance is made. If any child is absent, bind throws a NullPointerException that names its
 * id, so a returned binding never has a null field. getRoot returns the root.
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

/**
 * Keeps no state beyond the view references fixed at construction and adds no behaviour of its
 * own; each public field is final and matches an id of the same name in snake case, e.g.
 * daifuRateEt for daifu_rate_et.
 */
public final class ActivityRateTemplateS0Binding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root it is given to that class; exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText daifuRateEt;

  @NonNull
  public final EditText daijiDayuRateEt;

  @NonNull
  public final EditText daijiRateEt;

  @NonNull
  public final EditText dianziRateEt;

  @NonNull
  public final EditText jiejiDayuRateEt;

  @NonNull
  public final EditText jiejiRateEt;

  @NonNull
  public final EditText jiejiTopRateEt;

  @NonNull
  public final EditText payPalRateEt;

  @NonNull
  public final RelativeLayout rateTemplateAliRl;

  @NonNull
  public final RelativeLayout rateTemplateDaifuRl;

  @NonNull
  public final RelativeLayout rateTemplateDianziRl;

  @NonNull
  public final TextView rateTemplateNextTv;

  /**
   * Unlike the other ...Rl fields this one is a LinearLayout; bind assigns the lookup to that
   * type, so a different class in the layout fails with ClassCastException there rather than
   * reaching this field.
   */
  @NonNull
  public final LinearLayout rateTemplateUnionRl;

  @NonNull
  public final RelativeLayout rateTemplateWechatRl;

  /**
   * Holds the binding of the included title_activity view, not the View itself.
   */
  @NonNull
  public final TitleBarBinding titleActivity;

  @NonNull
  public final EditText weChatRateEt;

  /**
   * Stores the references without checks, because bind has already rejected every null lookup
   * before calling this.
   */
  private ActivityRateTemplateS0Binding(@NonNull LinearLayout rootView, @NonNull EditText daifuRateEt,
      @NonNull EditText daijiDayuRateEt, @NonNull EditText daijiRateEt,
      @NonNull EditText dianziRateEt, @NonNull EditText jiejiDayuRateEt,
      @NonNull EditText jiejiRateEt, @NonNull EditText jiejiTopRateEt,
      @NonNull EditText payPalRateEt, @NonNull RelativeLayout rateTemplateAliRl,
      @NonNull RelativeLayout rateTemplateDaifuRl, @NonNull RelativeLayout rateTemplateDianziRl,
      @NonNull TextView rateTemplateNextTv, @NonNull LinearLayout rateTemplateUnionRl,
      @NonNull RelativeLayout rateTemplateWechatRl, @NonNull TitleBarBinding titleActivity,
      @NonNull EditText weChatRateEt) {
    this.rootView = rootView;
    this.daifuRateEt = daifuRateEt;
    this.daijiDayuRateEt = daijiDayuRateEt;
    this.daijiRateEt = daijiRateEt;
    this.dianziRateEt = dianziRateEt;
    this.jiejiDayuRateEt = jiejiDayuRateEt;
    this.jiejiRateEt = jiejiRateEt;
    this.jiejiTopRateEt = jiejiTopRateEt;
    this.payPalRateEt = payPalRateEt;
    this.rateTemplateAliRl = rateTemplateAliRl;
    this.rateTemplateDaifuRl = rateTemplateDaifuRl;
    this.rateTemplateDianziRl = rateTemplateDianziRl;
    this.rateTemplateNextTv = rateTemplateNextTv;
    this.rateTemplateUnionRl = rateTemplateUnionRl;
    this.rateTemplateWechatRl = rateTemplateWechatRl;
    this.titleActivity = titleActivity;
    this.weChatRateEt = weChatRateEt;
  }

  /**
   * The override narrows the return type to LinearLayout, so callers get the concrete root without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root gets no layout params from a
   * parent and is not attached.
   */
  @NonNull
  public static ActivityRateTemplateS0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRateTemplateS0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true: the parent, if given,
    // only supplies layout params, and attaching happens through addView below so bind always
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_rate_template_s0, parent, false);
    // attachToParent true requires a non-null parent; with null, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose tree contains these ids, including one inflated elsewhere; the root
   * must be a LinearLayout or the cast in the final return throws ClassCastException.
   */
  @NonNull
  public static ActivityRateTemplateS0Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the exception below reports.
    int id;
    // Lookups stop at the first miss: if daifu_rate_et is found but daiji_dayu_rate_et is not, id
    // holds daiji_dayu_rate_et at the break and the remaining ids are never looked up.
    missingId: {
      id = R.id.daifu_rate_et;
      EditText daifuRateEt = rootView.findViewById(id);
      if (daifuRateEt == null) {
        break missingId;
      }

      id = R.id.daiji_dayu_rate_et;
      EditText daijiDayuRateEt = rootView.findViewById(id);
      if (daijiDayuRateEt == null) {
        break missingId;
      }

      id = R.id.daiji_rate_et;
      EditText daijiRateEt = rootView.findViewById(id);
      if (daijiRateEt == null) {
        break missingId;
      }

      id = R.id.dianzi_rate_et;
      EditText dianziRateEt = rootView.findViewById(id);
      if (dianziRateEt == null) {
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

      id = R.id.rate_template_daifu_rl;
      RelativeLayout rateTemplateDaifuRl = rootView.findViewById(id);
      if (rateTemplateDaifuRl == null) {
        break missingId;
      }

      id = R.id.rate_template_dianzi_rl;
      RelativeLayout rateTemplateDianziRl = rootView.findViewById(id);
      if (rateTemplateDianziRl == null) {
        break missingId;
      }

      id = R.id.rate_template_next_tv;
      TextView rateTemplateNextTv = rootView.findViewById(id);
      if (rateTemplateNextTv == null) {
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

      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      // Runs before we_chat_rate_et is looked up, so any exception TitleBarBinding.bind throws
      // surfaces ahead of a missing we_chat_rate_et.
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      id = R.id.we_chat_rate_et;
      EditText weChatRateEt = rootView.findViewById(id);
      if (weChatRateEt == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every argument is non-null.
      return new ActivityRateTemplateS0Binding((LinearLayout) rootView, daifuRateEt,
          daijiDayuRateEt, daijiRateEt, dianziRateEt, jiejiDayuRateEt, jiejiRateEt, jiejiTopRateEt,
          payPalRateEt, rateTemplateAliRl, rateTemplateDaifuRl, rateTemplateDianziRl,
          rateTemplateNextTv, rateTemplateUnionRl, rateTemplateWechatRl, binding_titleActivity,
          weChatRateEt);
    }
    // getResourceName turns the int id into its full resource name, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
