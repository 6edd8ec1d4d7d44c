/*
 * Binds one operator row from item_operator, holding a logo image and three text views under a
 * RelativeLayout root. inflate creates the tree and passes it to bind, which finds all four
 * children by id. bind either returns a binding with every field non-null or throws naming the
 * first id it failed to find. Unlike some other rows, the root is not exposed as a separate field.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

public final class ItemOperatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView operatorLogoIv;

  @NonNull
  public final TextView operatorNoTv;

  @NonNull
  public final TextView operatorStatusTv;

  @NonNull
  public final TextView storeNameTv;

  private ItemOperatorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView operatorLogoIv,
      @NonNull TextView operatorNoTv, @NonNull TextView operatorStatusTv,
      @NonNull TextView storeNameTv) {
    this.rootView = rootView;
    this.operatorLogoIv = operatorLogoIv;
    this.operatorNoTv = operatorNoTv;
    this.operatorStatusTv = operatorStatusTv;
    this.storeNameTv = storeNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the row is detached and the root's layout_ attributes from the XML
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_operator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOperatorBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run operatorLogoIv, operatorNoTv, operatorStatusTv, storeNameTv. If operatorNoTv and
    // storeNameTv are both absent, the message names operatorNoTv, since the block ends at the
    // first null.
    missingId: {
      id = R.id.operatorLogoIv;
      ImageView operatorLogoIv = rootView.findViewById(id);
      if (operatorLogoIv == null) {
        break missingId;
      }

      id = R.id.operatorNoTv;
      TextView operatorNoTv = rootView.findViewById(id);
      if (operatorNoTv == null) {
        break missingId;
      }

      id = R.id.operatorStatusTv;
      TextView operatorStatusTv = rootView.findViewById(id);
      if (operatorStatusTv == null) {
        break missingId;
      }

      id = R.id.storeNameTv;
      TextView storeNameTv = rootView.findViewById(id);
      if (storeNameTv == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups succeed. A non-RelativeLayout root with
      // all children present therefore throws ClassCastException rather than the missing-id error.
      return new ItemOperatorBinding((RelativeLayout) rootView, operatorLogoIv, operatorNoTv,
          operatorStatusTv, storeNameTv);
    }
    // id still holds the failed lookup's id, and getResourceName gives its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
