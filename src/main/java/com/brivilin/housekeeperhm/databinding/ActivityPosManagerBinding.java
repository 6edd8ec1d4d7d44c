/*
 * Binds the activity_pos_manager layout to typed, final references: a LinearLayout root, 22 child
 * views and an included title bar. Either inflate overload builds the tree and hands its root to
 * bind. bind looks up 23 ids one after another in alphabetical field order. At the first id that
 * is absent, it stops and throws an error naming it. If every lookup succeeds, it passes all views
 * to the private constructor, which stores each in a public final field. Callers then read and
 * update these fields directly; the binding keeps no other state.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;
import com.brivilin.housekeeperhm.view.SlideSwitch;

public final class ActivityPosManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a LinearLayout, so the layout must use that class, or a subclass, under this id.
   */
  @NonNull
  public final LinearLayout auditStatusRl;

  @NonNull
  public final TextView auditStatusTv;

  @NonNull
  public final TextView bindTimeTv;

  @NonNull
  public final TextView creditCardTv;

  @NonNull
  public final TextView doubleFreeTv;

  @NonNull
  public final TextView handPreAuthConfirmTv;

  @NonNull
  public final TextView merchantNameTv;

  @NonNull
  public final TextView merchantNoTv;

  @NonNull
  public final TextView onlineRefundTv;

  /**
   * SlideSwitch comes from the app's own view package. This field and the other two switch fields
   * require that class, or a subclass, in the layout.
   */
  @NonNull
  public final SlideSwitch overDeviceSwitch;

  @NonNull
  public final SlideSwitch overStoreSwitch;

  @NonNull
  public final LinearLayout posFuncOpenInfoLl;

  @NonNull
  public final TextView posUnbindTv;

  @NonNull
  public final TextView posUpdateTv;

  @NonNull
  public final TextView preAuthTv;

  /**
   * The id name printMerchantNameTv also appears in the pos_func_open binding. Each binding
   * searches only its own tree, so the shared name causes no clash.
   */
  @NonNull
  public final TextView printMerchantNameTv;

  @NonNull
  public final SlideSwitch refundSwitch;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView storeNameTv;

  @NonNull
  public final TextView storeNoTv;

  @NonNull
  public final TextView termModelTv;

  @NonNull
  public final TextView termSnTv;

  @NonNull
  public final TitleBarBinding titleActivity;

  private ActivityPosManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout auditStatusRl, @NonNull TextView auditStatusTv,
      @NonNull TextView bindTimeTv, @NonNull TextView creditCardTv, @NonNull TextView doubleFreeTv,
      @NonNull TextView handPreAuthConfirmTv, @NonNull TextView merchantNameTv,
      @NonNull TextView merchantNoTv, @NonNull TextView onlineRefundTv,
      @NonNull SlideSwitch overDeviceSwitch, @NonNull SlideSwitch overStoreSwitch,
      @NonNull LinearLayout posFuncOpenInfoLl, @NonNull TextView posUnbindTv,
      @NonNull TextView posUpdateTv, @NonNull TextView preAuthTv,
      @NonNull TextView printMerchantNameTv, @NonNull SlideSwitch refundSwitch,
      @NonNull TextView statusTv, @NonNull TextView storeNameTv, @NonNull TextView storeNoTv,
      @NonNull TextView termModelTv, @NonNull TextView termSnTv,
      @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.auditStatusRl = auditStatusRl;
    this.auditStatusTv = auditStatusTv;
    this.bindTimeTv = bindTimeTv;
    this.creditCardTv = creditCardTv;
    this.doubleFreeTv = doubleFreeTv;
    this.handPreAuthConfirmTv = handPreAuthConfirmTv;
    this.merchantNameTv = merchantNameTv;
    this.merchantNoTv = merchantNoTv;
    // This field is filled from the id online_refundTv, whose name differs from the field's.
    this.onlineRefundTv = onlineRefundTv;
    this.overDeviceSwitch = overDeviceSwitch;
    this.overStoreSwitch = overStoreSwitch;
    this.posFuncOpenInfoLl = posFuncOpenInfoLl;
    this.posUnbindTv = posUnbindTv;
    this.posUpdateTv = posUpdateTv;
    this.preAuthTv = preAuthTv;
    this.printMerchantNameTv = printMerchantNameTv;
    this.refundSwitch = refundSwitch;
    this.statusTv = statusTv;
    this.storeNameTv = storeNameTv;
    this.storeNoTv = storeNoTv;
    this.termModelTv = termModelTv;
    this.termSnTv = termSnTv;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPosManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes get no LayoutParams from one, and the root
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the returned view is the layout's top view. A parent, when
    // given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_pos_manager, parent, false);
    // Precondition: attachToParent true needs a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws even though the root is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPosManagerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // With 23 lookups in sequence, only the first absent id is reported. For example, if
    // bindTimeTv and termSnTv are both missing, the message names bindTimeTv, and termSnTv
    // surfaces only after bindTimeTv is restored.
    missingId: {
      id = R.id.auditStatusRl;
      // findViewById checks rootView and its descendants, and its result is cast on assignment. A
      // view of another class under this id throws a ClassCastException rather than the
      // missing-view error.
      LinearLayout auditStatusRl = rootView.findViewById(id);
      if (auditStatusRl == null) {
        break missingId;
      }

      id = R.id.auditStatusTv;
      TextView auditStatusTv = rootView.findViewById(id);
      if (auditStatusTv == null) {
        break missingId;
      }

      id = R.id.bindTimeTv;
      TextView bindTimeTv = rootView.findViewById(id);
      if (bindTimeTv == null) {
        break missingId;
      }

      id = R.id.creditCardTv;
      TextView creditCardTv = rootView.findViewById(id);
      if (creditCardTv == null) {
        break missingId;
      }

      id = R.id.doubleFreeTv;
      TextView doubleFreeTv = rootView.findViewById(id);
      if (doubleFreeTv == null) {
        break missingId;
      }

      id = R.id.handPreAuthConfirmTv;
      TextView handPreAuthConfirmTv = rootView.findViewById(id);
      if (handPreAuthConfirmTv == null) {
        break missingId;
      }

      id = R.id.merchantNameTv;
      TextView merchantNameTv = rootView.findViewById(id);
      if (merchantNameTv == null) {
        break missingId;
      }

      id = R.id.merchantNoTv;
      TextView merchantNoTv = rootView.findViewById(id);
      if (merchantNoTv == null) {
        break missingId;
      }

      // The id here is online_refundTv, not onlineRefundTv. A missing view is reported as
      // online_refundTv, and renaming the field does not change which view is found.
      id = R.id.online_refundTv;
      TextView onlineRefundTv = rootView.findViewById(id);
      if (onlineRefundTv == null) {
        break missingId;
      }

      id = R.id.overDeviceSwitch;
      // A view under this id that is not a SlideSwitch throws a ClassCastException here.
      SlideSwitch overDeviceSwitch = rootView.findViewById(id);
      if (overDeviceSwitch == null) {
        break missingId;
      }

      id = R.id.overStoreSwitch;
      SlideSwitch overStoreSwitch = rootView.findViewById(id);
      if (overStoreSwitch == null) {
        break missingId;
      }

      id = R.id.posFuncOpenInfoLl;
      LinearLayout posFuncOpenInfoLl = rootView.findViewById(id);
      if (posFuncOpenInfoLl == null) {
        break missingId;
      }

      id = R.id.posUnbindTv;
      TextView posUnbindTv = rootView.findViewById(id);
      if (posUnbindTv == null) {
        break missingId;
      }

      id = R.id.posUpdateTv;
      TextView posUpdateTv = rootView.findViewById(id);
      if (posUpdateTv == null) {
        break missingId;
      }

      id = R.id.preAuthTv;
      TextView preAuthTv = rootView.findViewById(id);
      if (preAuthTv == null) {
        break missingId;
      }

      id = R.id.printMerchantNameTv;
      TextView printMerchantNameTv = rootView.findViewById(id);
      if (printMerchantNameTv == null) {
        break missingId;
      }

      id = R.id.refundSwitch;
      SlideSwitch refundSwitch = rootView.findViewById(id);
      if (refundSwitch == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.storeNameTv;
      TextView storeNameTv = rootView.findViewById(id);
      if (storeNameTv == null) {
        break missingId;
      }

      id = R.id.storeNoTv;
      TextView storeNoTv = rootView.findViewById(id);
      if (storeNoTv == null) {
        break missingId;
      }

      id = R.id.termModelTv;
      TextView termModelTv = rootView.findViewById(id);
      if (termModelTv == null) {
        break missingId;
      }

      id = R.id.termSnTv;
      TextView termSnTv = rootView.findViewById(id);
      if (termSnTv == null) {
        break missingId;
      }

      id = R.id.titleActivity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      // The title bar is fetched as a plain View and bound by TitleBarBinding, which handles its
      // own children.
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      // Arguments must follow the constructor's parameter order. Most of these are TextViews, and
      // the three SlideSwitches share a type too, so swapping two of the same type compiles but
      // binds the wrong views. The root cast throws a ClassCastException unless the top view is a
      // LinearLayout.
      return new ActivityPosManagerBinding((LinearLayout) rootView, auditStatusRl, auditStatusTv,
          bindTimeTv, creditCardTv, doubleFreeTv, handPreAuthConfirmTv, merchantNameTv, merchantNoTv,
          onlineRefundTv, overDeviceSwitch, overStoreSwitch, posFuncOpenInfoLl, posUnbindTv,
          posUpdateTv, preAuthTv, printMerchantNameTv, refundSwitch, statusTv, storeNameTv,
          storeNoTv, termModelTv, termSnTv, binding_titleActivity);
    }
    // Reached only through break, with id holding the failed lookup. The resource name has the
    // form package:id/name, for example ending in id/online_refundTv for the refund text view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
