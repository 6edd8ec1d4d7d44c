/*
 * Holds typed references to the seven child views of the item_inspection_task row (six text views
 * and one image) plus its LinearLayout root. The inflate overloads produce the view tree and pass
 * it to bind. bind looks up each child in a fixed order and shares one id variable, so the view it
 * reports is the first one missing.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

/**
 * 视图绑定
 */
public final class ItemInspectionTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView dateTimeTv;

  @NonNull
  public final TextView merchantNameTv;

  @NonNull
  public final TextView merchantNoTv;

  @NonNull
  public final ImageView picIv;

  @NonNull
  public final TextView taskStatusTv;

  @NonNull
  public final TextView terminalNoTv;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null.
   */
  private ItemInspectionTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTv,
      @NonNull TextView dateTimeTv, @NonNull TextView merchantNameTv, @NonNull TextView merchantNoTv,
      @NonNull ImageView picIv, @NonNull TextView taskStatusTv, @NonNull TextView terminalNoTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.dateTimeTv = dateTimeTv;
    this.merchantNameTv = merchantNameTv;
    this.merchantNoTv = merchantNoTv;
    this.picIv = picIv;
    this.taskStatusTv = taskStatusTv;
    this.terminalNoTv = terminalNoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspectionTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes get no parent to build layout
    // parameters from until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInspectionTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_inspection_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspectionTaskBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on break it holds the id that failed. If pic_iv is
    // absent, the first four lookups succeed, the message names pic_iv, and task_status_tv and
    // terminal_no_tv are never searched.
    missingId: {
      id = R.id.addressTv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.dateTimeTv;
      TextView dateTimeTv = rootView.findViewById(id);
      if (dateTimeTv == null) {
        break missingId;
      }

      id = R.id.merchant_name_tv;
      TextView merchantNameTv = rootView.findViewById(id);
      if (merchantNameTv == null) {
        break missingId;
      }

      id = R.id.merchant_no_tv;
      TextView merchantNoTv = rootView.findViewById(id);
      if (merchantNoTv == null) {
        break missingId;
      }

      id = R.id.pic_iv;
      ImageView picIv = rootView.findViewById(id);
      if (picIv == null) {
        break missingId;
      }

      id = R.id.task_status_tv;
      TextView taskStatusTv = rootView.findViewById(id);
      if (taskStatusTv == null) {
        break missingId;
      }

      id = R.id.terminal_no_tv;
      TextView terminalNoTv = rootView.findViewById(id);
      if (terminalNoTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here, after all seven lookups have passed.
      return new ItemInspectionTaskBinding((LinearLayout) rootView, addressTv, dateTimeTv,
          merchantNameTv, merchantNoTv, picIv, taskStatusTv, terminalNoTv);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
