/*
 * Binds one agent row laid out under a RelativeLayout root from item_new_agent. inflate creates
 * the tree and passes it to bind, which finds six child views by id and stores them with the root.
 * Any missing child stops bind with a NullPointerException that names the id. The root is exposed
 * twice, as getRoot and as itemStoreRl.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

public final class ItemNewAgentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout as rootView; bind fills both from the root.
   */
  @NonNull
  public final RelativeLayout itemStoreRl;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final ImageView picIv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvAgentNo;

  @NonNull
  public final TextView tvStatusTip;

  private ItemNewAgentBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemStoreRl,
      @NonNull LinearLayout llInfo, @NonNull ImageView picIv, @NonNull TextView statusTv,
      @NonNull TextView tvAgentName, @NonNull TextView tvAgentNo, @NonNull TextView tvStatusTip) {
    this.rootView = rootView;
    this.itemStoreRl = itemStoreRl;
    this.llInfo = llInfo;
    this.picIv = picIv;
    this.statusTv = statusTv;
    this.tvAgentName = tvAgentName;
    this.tvAgentNo = tvAgentNo;
    this.tvStatusTip = tvStatusTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the XML are dropped and the row is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is non-null. Attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_new_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewAgentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Taken before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any missing-id message can be built.
      RelativeLayout itemStoreRl = (RelativeLayout) rootView;

      id = R.id.llInfo;
      // findViewById searches the root and all its descendants, so the later views may sit at any
      // depth, for example inside llInfo.
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.picIv;
      ImageView picIv = rootView.findViewById(id);
      if (picIv == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.tvAgentName;
      TextView tvAgentName = rootView.findViewById(id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tvAgentNo;
      TextView tvAgentNo = rootView.findViewById(id);
      if (tvAgentNo == null) {
        break missingId;
      }

      id = R.id.tvStatusTip;
      TextView tvStatusTip = rootView.findViewById(id);
      if (tvStatusTip == null) {
        break missingId;
      }

      return new ItemNewAgentBinding((RelativeLayout) rootView, itemStoreRl, llInfo, picIv,
          statusTv, tvAgentName, tvAgentNo, tvStatusTip);
    }
    // id holds the view that stopped the block, e.g. tvAgentNo when the first four lookups
    // succeeded and it did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
