/*
 * Binds the views of the channel-register product layout into final, typed fields. Either inflate
 * overload inflates R.layout.activity_channel_register_product and passes the root to bind. bind
 * then looks up nine ids one after another, stopping at the first that is absent. The
 * title_activity view is converted into a nested TitleBarBinding in the middle of that sequence.
 * The private constructor only runs after every lookup has returned a view, so no field of a built
 * object is ever null.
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

public final class ActivityChannelRegisterProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout handImportRl;

  @NonNull
  public final RelativeLayout leshuaImportRl;

  @NonNull
  public final LinearLayout paymentProductLl;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView textTv;

  /**
   * A nested binding rather than a raw view, so code reaches the title bar's parts through
   * titleActivity.
   */
  @NonNull
  public final TitleBarBinding titleActivity;

  @NonNull
  public final TextView unionPosRegisterTv;

  @NonNull
  public final RelativeLayout unionPosRl;

  @NonNull
  public final RelativeLayout wxAuthRl;

  private ActivityChannelRegisterProductBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout handImportRl, @NonNull RelativeLayout leshuaImportRl,
      @NonNull LinearLayout paymentProductLl, @NonNull TextView statusTv,
      @NonNull TextView textTv, @NonNull TitleBarBinding titleActivity,
      @NonNull TextView unionPosRegisterTv, @NonNull RelativeLayout unionPosRl,
      @NonNull RelativeLayout wxAuthRl) {
    this.rootView = rootView;
    this.handImportRl = handImportRl;
    this.leshuaImportRl = leshuaImportRl;
    this.paymentProductLl = paymentProductLl;
    this.statusTv = statusTv;
    this.textTv = textTv;
    this.titleActivity = titleActivity;
    this.unionPosRegisterTv = unionPosRegisterTv;
    this.unionPosRl = unionPosRl;
    this.wxAuthRl = wxAuthRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Always returns the same root object that bind received. This class never creates or replaces
    // it.
    return rootView;
  }

  @NonNull
  public static ActivityChannelRegisterProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelRegisterProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because an attached inflate returns the parent, not
    // this layout's root. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_channel_register_product, parent, false);
    // Attaching happens only after inflation, and a null parent with attachToParent true throws
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelRegisterProductBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: the return inside is reached only if all nine lookups succeed. Any break
    // leaves id set to the lookup that failed.
    missingId: {
      id = R.id.handImportRl;
      RelativeLayout handImportRl = rootView.findViewById(id);
      // The order of the checks decides which missing view is reported. If handImportRl and
      // wxAuthRl were both absent, only handImportRl would be named.
      if (handImportRl == null) {
        break missingId;
      }

      id = R.id.leshuaImportRl;
      RelativeLayout leshuaImportRl = rootView.findViewById(id);
      if (leshuaImportRl == null) {
        break missingId;
      }

      id = R.id.paymentProductLl;
      LinearLayout paymentProductLl = rootView.findViewById(id);
      if (paymentProductLl == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.text_tv;
      TextView textTv = rootView.findViewById(id);
      if (textTv == null) {
        break missingId;
      }

      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      // TitleBarBinding.bind runs before the remaining three lookups. If one of those then fails,
      // this nested binding is simply discarded.
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      id = R.id.unionPosRegisterTv;
      TextView unionPosRegisterTv = rootView.findViewById(id);
      if (unionPosRegisterTv == null) {
        break missingId;
      }

      id = R.id.unionPosRl;
      RelativeLayout unionPosRl = rootView.findViewById(id);
      if (unionPosRl == null) {
        break missingId;
      }

      id = R.id.wxAuthRl;
      RelativeLayout wxAuthRl = rootView.findViewById(id);
      if (wxAuthRl == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new ActivityChannelRegisterProductBinding((LinearLayout) rootView, handImportRl,
          leshuaImportRl, paymentProductLl, statusTv, textTv, binding_titleActivity,
          unionPosRegisterTv, unionPosRl, wxAuthRl);
    }
    // Turns the int id into a readable name such as "com.brivilin.housekeeperhm:id/wxAuthRl", so the
    // message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning null, so callers never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
