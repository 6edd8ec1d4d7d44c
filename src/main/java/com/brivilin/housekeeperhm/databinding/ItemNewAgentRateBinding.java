/*
 * Binds one rate row from item_new_agent_rate, whose top level is a LinearLayout that is also
 * exposed as itemStoreRl. The inflate methods create the tree and forward it to bind. bind looks
 * up five required children in order and throws a NullPointerException naming the first missing
 * one. After a successful bind, every field is non-null for the binding's lifetime.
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

public final class ItemNewAgentRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, although typed as a LinearLayout here.
   */
  @NonNull
  public final LinearLayout itemStoreRl;

  @NonNull
  public final LinearLayout llRate2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRate2;

  private ItemNewAgentRateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemStoreRl, @NonNull LinearLayout llRate2, @NonNull TextView tvName,
      @NonNull TextView tvName2, @NonNull TextView tvRate, @NonNull TextView tvRate2) {
    this.rootView = rootView;
    this.itemStoreRl = itemStoreRl;
    this.llRate2 = llRate2;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvRate = tvRate;
    this.tvRate2 = tvRate2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewAgentRateBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is created detached and without parent layout params, so root layout_ attributes in
    // the XML have no effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewAgentRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView, since attaching is done by hand.
    View root = inflater.inflate(R.layout.item_new_agent_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewAgentRateBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The root is cast rather than looked up; a non-LinearLayout root throws ClassCastException
      // here before any child is checked.
      LinearLayout itemStoreRl = (LinearLayout) rootView;

      id = R.id.llRate2;
      // llRate2 is required like the text views, so bind never returns with it null and callers
      // can change it without a null check.
      LinearLayout llRate2 = rootView.findViewById(id);
      if (llRate2 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvRate2;
      TextView tvRate2 = rootView.findViewById(id);
      if (tvRate2 == null) {
        break missingId;
      }

      return new ItemNewAgentRateBinding((LinearLayout) rootView, itemStoreRl, llRate2, tvName,
          tvName2, tvRate, tvRate2);
    }
    // id is the last value set before the break, so the message names exactly the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
