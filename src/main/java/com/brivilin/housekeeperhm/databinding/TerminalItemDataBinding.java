/*
 * Binds the terminal_item_data layout to typed fields: three text views and the LinearLayout root.
 * terminalItemLl is the root itself rather than a looked-up child, so it and getRoot hold the same
 * object. The inflate overloads end in bind, which sets every field once.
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

public final class TerminalItemDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCopyTv;

  @NonNull
  public final TextView itemNoTv;

  @NonNull
  public final TextView itemSeqTv;

  @NonNull
  public final LinearLayout terminalItemLl;

  private TerminalItemDataBinding(@NonNull LinearLayout rootView, @NonNull TextView itemCopyTv,
      @NonNull TextView itemNoTv, @NonNull TextView itemSeqTv,
      @NonNull LinearLayout terminalItemLl) {
    this.rootView = rootView;
    this.itemCopyTv = itemCopyTv;
    this.itemNoTv = itemNoTv;
    this.itemSeqTv = itemSeqTv;
    this.terminalItemLl = terminalItemLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TerminalItemDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TerminalItemDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; when attachToParent is true, addView does, and that path needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.terminal_item_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TerminalItemDataBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a failed lookup reports its resource name.
    int id;
    // Lookups run copy, number, then sequence text; the first null breaks to the throw with id
    // naming it, and the constructor is never reached.
    missingId: {
      id = R.id.item_copy_tv;
      TextView itemCopyTv = rootView.findViewById(id);
      if (itemCopyTv == null) {
        break missingId;
      }

      id = R.id.item_no_tv;
      TextView itemNoTv = rootView.findViewById(id);
      if (itemNoTv == null) {
        break missingId;
      }

      id = R.id.item_seq_tv;
      TextView itemSeqTv = rootView.findViewById(id);
      if (itemSeqTv == null) {
        break missingId;
      }

      // Set from the root after the lookups, with no null check; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout terminalItemLl = (LinearLayout) rootView;

      return new TerminalItemDataBinding((LinearLayout) rootView, itemCopyTv, itemNoTv, itemSeqTv,
          terminalItemLl);
    }
    // id here is always one of the three text view ids, never the root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
