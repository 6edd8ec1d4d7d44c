/*
 * Gives typed access to the three TextViews of the exist_pay_way_item_data layout, whose root is a
 * LinearLayout. The inflate overloads create the view tree and call bind. Callers holding an
 * existing root can call bind directly. bind confirms that every child is present before it builds
 * the instance, and throws with the absent ID otherwise.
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

public final class ExistPayWayItemDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemPayWayNameTv;

  @NonNull
  public final TextView itemRegisterStatusTv;

  @NonNull
  public final TextView itemSubMerchantIdTv;

  private ExistPayWayItemDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemPayWayNameTv, @NonNull TextView itemRegisterStatusTv,
      @NonNull TextView itemSubMerchantIdTv) {
    this.rootView = rootView;
    this.itemPayWayNameTv = itemPayWayNameTv;
    this.itemRegisterStatusTv = itemRegisterStatusTv;
    this.itemSubMerchantIdTv = itemSubMerchantIdTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExistPayWayItemDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExistPayWayItemDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params at this point; adding to it is
    // a separate step, and that step fails with a null parent.
    View root = inflater.inflate(R.layout.exist_pay_way_item_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExistPayWayItemDataBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in order: name, status, then sub-merchant ID. The first null breaks
    // out with id still holding that ID; later views are not checked.
    missingId: {
      id = R.id.itemPayWayNameTv;
      TextView itemPayWayNameTv = rootView.findViewById(id);
      if (itemPayWayNameTv == null) {
        break missingId;
      }

      id = R.id.itemRegisterStatusTv;
      TextView itemRegisterStatusTv = rootView.findViewById(id);
      if (itemRegisterStatusTv == null) {
        break missingId;
      }

      id = R.id.itemSubMerchantIdTv;
      TextView itemSubMerchantIdTv = rootView.findViewById(id);
      if (itemSubMerchantIdTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ExistPayWayItemDataBinding((LinearLayout) rootView, itemPayWayNameTv,
          itemRegisterStatusTv, itemSubMerchantIdTv);
    }
    // The resource name in the message has the form package:id/entry. Every break follows an
    // assignment to id, so id is always set on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
