/*
 * Binds the activity_payment_product_config layout to typed, final references so callers reach its
 * views without doing their own lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up each required view by id, stops at the first one that is absent
 * and throws an error naming it, and otherwise passes every view it found to the private
 * constructor. The top view must be a RelativeLayout, because bind casts it and keeps it as both
 * the root and paymentProductRootRl. The included title bar is wrapped in its own TitleBarBinding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

/**
 * The constructor is private, so instances exist only through bind. Each view field therefore
 * comes from a lookup that was already checked for null.
 */
public final class ActivityPaymentProductConfigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView checkPayWayTv;

  @NonNull
  public final RecyclerView payWayListRv;

  @NonNull
  public final TextView paymentProductConfigNextTv;

  @NonNull
  public final RelativeLayout paymentProductConfigRl;

  @NonNull
  public final RelativeLayout paymentProductRl;

  /**
   * This is the same object that getRoot returns, not a separate child found by id.
   */
  @NonNull
  public final RelativeLayout paymentProductRootRl;

  @NonNull
  public final TextView paymentProductTv;

  @NonNull
  public final LinearLayout productConfigPaywayLl;

  @NonNull
  public final TextView productConfigTv;

  /**
   * Wraps the included title bar, whose own child views are reached through that binding rather
   * than through fields here.
   */
  @NonNull
  public final TitleBarBinding titleActivity;

  private ActivityPaymentProductConfigBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView checkPayWayTv, @NonNull RecyclerView payWayListRv,
      @NonNull TextView paymentProductConfigNextTv, @NonNull RelativeLayout paymentProductConfigRl,
      @NonNull RelativeLayout paymentProductRl, @NonNull RelativeLayout paymentProductRootRl,
      @NonNull TextView paymentProductTv, @NonNull LinearLayout productConfigPaywayLl,
      @NonNull TextView productConfigTv, @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.checkPayWayTv = checkPayWayTv;
    this.payWayListRv = payWayListRv;
    this.paymentProductConfigNextTv = paymentProductConfigNextTv;
    this.paymentProductConfigRl = paymentProductConfigRl;
    this.paymentProductRl = paymentProductRl;
    this.paymentProductRootRl = paymentProductRootRl;
    this.paymentProductTv = paymentProductTv;
    this.productConfigPaywayLl = productConfigPaywayLl;
    this.productConfigTv = productConfigTv;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentProductConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes have no parent to build LayoutParams from,
    // and the root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentProductConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot false, so the returned view is the layout's own top
    // view and not the parent. A parent, when given, only supplies LayoutParams, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_payment_product_config, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so a missing view still throws even though the root already
    // sits in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentProductConfigBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in a fixed order and only the first absent id is reported. For example, if
    // checkPayWayTv and productConfigTv are both missing, the message names only checkPayWayTv.
    missingId: {
      id = R.id.checkPayWayTv;
      // findViewById checks rootView itself and then its descendants. Its result is cast to the
      // declared type on assignment, so a view of another class under this id fails with a
      // ClassCastException here rather than with the missing-view error.
      TextView checkPayWayTv = rootView.findViewById(id);
      if (checkPayWayTv == null) {
        break missingId;
      }

      id = R.id.payWayListRv;
      RecyclerView payWayListRv = rootView.findViewById(id);
      if (payWayListRv == null) {
        break missingId;
      }

      id = R.id.paymentProductConfigNextTv;
      TextView paymentProductConfigNextTv = rootView.findViewById(id);
      if (paymentProductConfigNextTv == null) {
        break missingId;
      }

      id = R.id.paymentProductConfigRl;
      RelativeLayout paymentProductConfigRl = rootView.findViewById(id);
      if (paymentProductConfigRl == null) {
        break missingId;
      }

      id = R.id.paymentProductRl;
      RelativeLayout paymentProductRl = rootView.findViewById(id);
      if (paymentProductRl == null) {
        break missingId;
      }

      // The root itself serves as this view, so there is no lookup or null check. The cast throws
      // a ClassCastException if the top view is not a RelativeLayout, but only after the five
      // lookups above have succeeded.
      RelativeLayout paymentProductRootRl = (RelativeLayout) rootView;

      id = R.id.paymentProductTv;
      TextView paymentProductTv = rootView.findViewById(id);
      if (paymentProductTv == null) {
        break missingId;
      }

      id = R.id.productConfigPaywayLl;
      LinearLayout productConfigPaywayLl = rootView.findViewById(id);
      if (productConfigPaywayLl == null) {
        break missingId;
      }

      id = R.id.productConfigTv;
      TextView productConfigTv = rootView.findViewById(id);
      if (productConfigTv == null) {
        break missingId;
      }

      id = R.id.titleActivity;
      // The title bar is fetched as a plain View because it is handed whole to
      // TitleBarBinding.bind.
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      // Arguments must follow the constructor's parameter order. paymentProductConfigRl and
      // paymentProductRl share a type, so swapping them would still compile but would bind the
      // wrong views.
      return new ActivityPaymentProductConfigBinding((RelativeLayout) rootView, checkPayWayTv,
          payWayListRv, paymentProductConfigNextTv, paymentProductConfigRl, paymentProductRl,
          paymentProductRootRl, paymentProductTv, productConfigPaywayLl, productConfigTv,
          binding_titleActivity);
    }
    // This line is reached only through break, with id holding the failed lookup. The resource
    // name it yields has the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
