/*
 * Wraps the vp_item_data layout, a LinearLayout holding a title and eight text views for business,
 * money, refund, store, service change and transaction figures. inflate builds the hierarchy and
 * hands its root to bind. bind resolves each text view by ID and either returns a holder with all
 * of them or throws, naming the first one it could not find. Callers fill the public TextView
 * fields and attach getRoot where they need it.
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

public final class VpItemDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root view itself into this field rather than looking
   * up a child.
   */
  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView vpItemBusinessNumberTv;

  @NonNull
  public final TextView vpItemMoneyTv;

  @NonNull
  public final TextView vpItemNumberNewBusinessTv;

  @NonNull
  public final TextView vpItemRefundMoneyTv;

  @NonNull
  public final TextView vpItemRefundNumberTv;

  @NonNull
  public final TextView vpItemServiceChangeTv;

  @NonNull
  public final TextView vpItemStoreNumberTv;

  @NonNull
  public final TextView vpItemTitle;

  @NonNull
  public final TextView vpItemTransactionNumberTv;

  private VpItemDataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLl,
      @NonNull TextView vpItemBusinessNumberTv, @NonNull TextView vpItemMoneyTv,
      @NonNull TextView vpItemNumberNewBusinessTv, @NonNull TextView vpItemRefundMoneyTv,
      @NonNull TextView vpItemRefundNumberTv, @NonNull TextView vpItemServiceChangeTv,
      @NonNull TextView vpItemStoreNumberTv, @NonNull TextView vpItemTitle,
      @NonNull TextView vpItemTransactionNumberTv) {
    this.rootView = rootView;
    this.itemLl = itemLl;
    this.vpItemBusinessNumberTv = vpItemBusinessNumberTv;
    this.vpItemMoneyTv = vpItemMoneyTv;
    this.vpItemNumberNewBusinessTv = vpItemNumberNewBusinessTv;
    this.vpItemRefundMoneyTv = vpItemRefundMoneyTv;
    this.vpItemRefundNumberTv = vpItemRefundNumberTv;
    this.vpItemServiceChangeTv = vpItemServiceChangeTv;
    this.vpItemStoreNumberTv = vpItemStoreNumberTv;
    this.vpItemTitle = vpItemTitle;
    this.vpItemTransactionNumberTv = vpItemTransactionNumberTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpItemDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpItemDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand afterwards, so bind always receives the layout's own
    // root; with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.vp_item_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpItemDataBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and stop at the first missing view. id is assigned before
    // each search, so after a break it still names the view that was not found. For example, when
    // vp_item_money_tv is absent the block leaves with id = R.id.vp_item_money_tv, and the seven
    // lookups after it are skipped.
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException before any ID is
      // checked.
      LinearLayout itemLl = (LinearLayout) rootView;

      id = R.id.vp_item_business_number_tv;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth below the root.
      TextView vpItemBusinessNumberTv = (TextView) rootView.findViewById(id);
      if (vpItemBusinessNumberTv == null) {
        break missingId;
      }

      id = R.id.vp_item_money_tv;
      TextView vpItemMoneyTv = (TextView) rootView.findViewById(id);
      if (vpItemMoneyTv == null) {
        break missingId;
      }

      id = R.id.vp_item_number_new_business_tv;
      TextView vpItemNumberNewBusinessTv = (TextView) rootView.findViewById(id);
      if (vpItemNumberNewBusinessTv == null) {
        break missingId;
      }

      id = R.id.vp_item_refund_money_tv;
      TextView vpItemRefundMoneyTv = (TextView) rootView.findViewById(id);
      if (vpItemRefundMoneyTv == null) {
        break missingId;
      }

      id = R.id.vp_item_refund_number_tv;
      TextView vpItemRefundNumberTv = (TextView) rootView.findViewById(id);
      if (vpItemRefundNumberTv == null) {
        break missingId;
      }

      id = R.id.vp_item_service_change_tv;
      TextView vpItemServiceChangeTv = (TextView) rootView.findViewById(id);
      if (vpItemServiceChangeTv == null) {
        break missingId;
      }

      id = R.id.vp_item_store_number_tv;
      TextView vpItemStoreNumberTv = (TextView) rootView.findViewById(id);
      if (vpItemStoreNumberTv == null) {
        break missingId;
      }

      id = R.id.vp_item_title;
      TextView vpItemTitle = (TextView) rootView.findViewById(id);
      if (vpItemTitle == null) {
        break missingId;
      }

      id = R.id.vp_item_transaction_number_tv;
      TextView vpItemTransactionNumberTv = (TextView) rootView.findViewById(id);
      if (vpItemTransactionNumberTv == null) {
        break missingId;
      }

      return new VpItemDataBinding((LinearLayout) rootView, itemLl, vpItemBusinessNumberTv,
          vpItemMoneyTv, vpItemNumberNewBusinessTv, vpItemRefundMoneyTv, vpItemRefundNumberTv,
          vpItemServiceChangeTv, vpItemStoreNumberTv, vpItemTitle, vpItemTransactionNumberTv);
    }
    // Reached only through a break; the exception message carries the full resource name of the
    // missing ID rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
