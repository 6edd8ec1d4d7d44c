/*
 * Binds the activity_open_s0 layout, whose root is a LinearLayout, to typed fields: a
 * RecyclerView, nine EditText inputs, three TextViews, five rate-template containers and the title
 * bar. Both inflate overloads end in bind, which performs eighteen id lookups in a fixed order and
 * builds the instance only when every one succeeds. Because the constructor is private and reached
 * only from bind, code holding an instance can use any field without a null check. A failed lookup
 * skips the remaining ones and throws a NullPointerException naming that single id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

public final class ActivityOpenS0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView agreementImgRv;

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
  public final TextView nowLiqMode;

  @NonNull
  public final TextView openLiqMode;

  @NonNull
  public final TextView openS0ConfirmTv;

  @NonNull
  public final EditText payPalRateEt;

  @NonNull
  public final RelativeLayout rateTemplateAliRl;

  @NonNull
  public final RelativeLayout rateTemplateDaifuRl;

  @NonNull
  public final RelativeLayout rateTemplateDianziRl;

  /**
   * Declared as LinearLayout, while the other four rate-template containers are RelativeLayouts.
   * bind casts the found view to this type, so changing the container's class in the layout means
   * changing it here too.
   */
  @NonNull
  public final LinearLayout rateTemplateUnionRl;

  @NonNull
  public final RelativeLayout rateTemplateWechatRl;

  /**
   * Holds the TitleBarBinding built from the title_activity view rather than the view itself.
   */
  @NonNull
  public final TitleBarBinding titleActivity;

  @NonNull
  public final EditText weChatRateEt;

  /**
   * Parameter order matches the field order and the argument list in bind. Most parameters share
   * the type EditText, so swapping two of them would still compile but would bind each field to
   * the wrong input.
   */
  private ActivityOpenS0Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView agreementImgRv, @NonNull EditText daifuRateEt,
      @NonNull EditText daijiDayuRateEt, @NonNull EditText daijiRateEt,
      @NonNull EditText dianziRateEt, @NonNull EditText jiejiDayuRateEt,
      @NonNull EditText jiejiRateEt, @NonNull EditText jiejiTopRateEt,
      @NonNull TextView nowLiqMode, @NonNull TextView openLiqMode, @NonNull TextView openS0ConfirmTv,
      @NonNull EditText payPalRateEt, @NonNull RelativeLayout rateTemplateAliRl,
      @NonNull RelativeLayout rateTemplateDaifuRl, @NonNull RelativeLayout rateTemplateDianziRl,
      @NonNull LinearLayout rateTemplateUnionRl, @NonNull RelativeLayout rateTemplateWechatRl,
      @NonNull TitleBarBinding titleActivity, @NonNull EditText weChatRateEt) {
    this.rootView = rootView;
    this.agreementImgRv = agreementImgRv;
    this.daifuRateEt = daifuRateEt;
    this.daijiDayuRateEt = daijiDayuRateEt;
    this.daijiRateEt = daijiRateEt;
    this.dianziRateEt = dianziRateEt;
    this.jiejiDayuRateEt = jiejiDayuRateEt;
    this.jiejiRateEt = jiejiRateEt;
    this.jiejiTopRateEt = jiejiTopRateEt;
    this.nowLiqMode = nowLiqMode;
    this.openLiqMode = openLiqMode;
    this.openS0ConfirmTv = openS0ConfirmTv;
    this.payPalRateEt = payPalRateEt;
    this.rateTemplateAliRl = rateTemplateAliRl;
    this.rateTemplateDaifuRl = rateTemplateDaifuRl;
    this.rateTemplateDianziRl = rateTemplateDianziRl;
    this.rateTemplateUnionRl = rateTemplateUnionRl;
    this.rateTemplateWechatRl = rateTemplateWechatRl;
    this.titleActivity = titleActivity;
    this.weChatRateEt = weChatRateEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityOpenS0Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root stands alone until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenS0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving the parent lets the inflater build layout params from it
    // and return the layout root itself. addView then attaches only on request; a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_open_s0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenS0Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.agreement_img_rv;
      // findViewById matches rootView or any descendant with this id. Its generic result is cast
      // to RecyclerView, so a differently typed view with the same id throws ClassCastException
      // instead of reaching the missing-view message.
      RecyclerView agreementImgRv = rootView.findViewById(R.id.agreement_img_rv);
      if (agreementImgRv == null) {
        break missingId;
      }

      id = R.id.daifuRateEt;
      EditText daifuRateEt = rootView.findViewById(R.id.daifuRateEt);
      if (daifuRateEt == null) {
        break missingId;
      }

      id = R.id.daijiDayuRateEt;
      EditText daijiDayuRateEt = rootView.findViewById(R.id.daijiDayuRateEt);
      if (daijiDayuRateEt == null) {
        break missingId;
      }

      id = R.id.daijiRateEt;
      EditText daijiRateEt = rootView.findViewById(R.id.daijiRateEt);
      if (daijiRateEt == null) {
        break missingId;
      }

      id = R.id.dianziRateEt;
      EditText dianziRateEt = rootView.findViewById(R.id.dianziRateEt);
      if (dianziRateEt == null) {
        break missingId;
      }

      id = R.id.jiejiDayuRateEt;
      EditText jiejiDayuRateEt = rootView.findViewById(R.id.jiejiDayuRateEt);
      if (jiejiDayuRateEt == null) {
        break missingId;
      }

      id = R.id.jiejiRateEt;
      EditText jiejiRateEt = rootView.findViewById(R.id.jiejiRateEt);
      if (jiejiRateEt == null) {
        break missingId;
      }

      id = R.id.jiejiTopRateEt;
      EditText jiejiTopRateEt = rootView.findViewById(R.id.jiejiTopRateEt);
      if (jiejiTopRateEt == null) {
        break missingId;
      }

      id = R.id.nowLiqMode;
      TextView nowLiqMode = rootView.findViewById(R.id.nowLiqMode);
      if (nowLiqMode == null) {
        break missingId;
      }

      id = R.id.openLiqMode;
      TextView openLiqMode = rootView.findViewById(R.id.openLiqMode);
      if (openLiqMode == null) {
        break missingId;
      }

      id = R.id.openS0ConfirmTv;
      TextView openS0ConfirmTv = rootView.findViewById(R.id.openS0ConfirmTv);
      if (openS0ConfirmTv == null) {
        break missingId;
      }

      // The layout id here is pay_pal_rate_et while most ids in this layout are camelCase. Each
      // R.id name must match the layout exactly, whatever the field is called.
      id = R.id.pay_pal_rate_et;
      EditText payPalRateEt = rootView.findViewById(R.id.pay_pal_rate_et);
      if (payPalRateEt == null) {
        break missingId;
      }

      id = R.id.rateTemplateAliRl;
      RelativeLayout rateTemplateAliRl = rootView.findViewById(R.id.rateTemplateAliRl);
      if (rateTemplateAliRl == null) {
        break missingId;
      }

      id = R.id.rateTemplateDaifuRl;
      RelativeLayout rateTemplateDaifuRl = rootView.findViewById(R.id.rateTemplateDaifuRl);
      if (rateTemplateDaifuRl == null) {
        break missingId;
      }

      id = R.id.rateTemplateDianziRl;
      RelativeLayout rateTemplateDianziRl = rootView.findViewById(R.id.rateTemplateDianziRl);
      if (rateTemplateDianziRl == null) {
        break missingId;
      }

      id = R.id.rateTemplateUnionRl;
      LinearLayout rateTemplateUnionRl = rootView.findViewById(R.id.rateTemplateUnionRl);
      if (rateTemplateUnionRl == null) {
        break missingId;
      }

      id = R.id.rateTemplateWechatRl;
      RelativeLayout rateTemplateWechatRl = rootView.findViewById(R.id.rateTemplateWechatRl);
      if (rateTemplateWechatRl == null) {
        break missingId;
      }

      id = R.id.title_activity;
      // Only checked for presence here; its children are resolved by TitleBarBinding.bind on the
      // next line.
      View titleActivity = rootView.findViewById(R.id.title_activity);
      if (titleActivity == null) {
        break missingId;
      }
      // Runs before the weChatRateEt lookup below. That lookup still sets id first, so a missing
      // weChatRateEt is reported under its own name, not the title bar's.
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      id = R.id.weChatRateEt;
      EditText weChatRateEt = rootView.findViewById(R.id.weChatRateEt);
      if (weChatRateEt == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The root is cast to LinearLayout here,
      // so a root of another class fails with ClassCastException, not with the missing-view
      // message.
      return new ActivityOpenS0Binding((LinearLayout) rootView, agreementImgRv, daifuRateEt,
          daijiDayuRateEt, daijiRateEt, dianziRateEt, jiejiDayuRateEt, jiejiRateEt, jiejiTopRateEt,
          nowLiqMode, openLiqMode, openS0ConfirmTv, payPalRateEt, rateTemplateAliRl,
          rateTemplateDaifuRl, rateTemplateDianziRl, rateTemplateUnionRl, rateTemplateWechatRl,
          binding_titleActivity, weChatRateEt);
    }
    // This gives the full "package:type/entry" name, e.g.
    // "com.brivilin.housekeeperhm:id/weChatRateEt".
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if daijiRateEt is absent, id equals R.id.daijiRateEt when the break fires, and the
    // message reads "Missing required view with ID: com.brivilin.housekeeperhm:id/daijiRateEt".
    // The lookups from dianziRateEt onward never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
