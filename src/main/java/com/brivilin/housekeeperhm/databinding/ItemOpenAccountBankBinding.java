/*
 * Binds one bank-name row from item_open_account_bank, which has a RelativeLayout root and one
 * required text view. inflate builds the tree and passes it to bind. bind finds the name view,
 * reuses the root as itemOpenAccountBankRl, and throws naming the id if the name view is absent.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

public final class ItemOpenAccountBankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemOpenAccountBankNameTv;

  /**
   * Same object as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout itemOpenAccountBankRl;

  private ItemOpenAccountBankBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemOpenAccountBankNameTv,
      @NonNull RelativeLayout itemOpenAccountBankRl) {
    this.rootView = rootView;
    this.itemOpenAccountBankNameTv = itemOpenAccountBankNameTv;
    this.itemOpenAccountBankRl = itemOpenAccountBankRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenAccountBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenAccountBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_open_account_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenAccountBankBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // This is the only child lookup, so the exception below can only ever name
      // itemOpenAccountBankNameTv.
      id = R.id.itemOpenAccountBankNameTv;
      TextView itemOpenAccountBankNameTv = rootView.findViewById(id);
      if (itemOpenAccountBankNameTv == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root with no name view reports the missing id and
      // never reaches this ClassCastException check.
      RelativeLayout itemOpenAccountBankRl = (RelativeLayout) rootView;

      return new ItemOpenAccountBankBinding((RelativeLayout) rootView, itemOpenAccountBankNameTv,
          itemOpenAccountBankRl);
    }
    // Converts the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
