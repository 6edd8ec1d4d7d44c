/*
 * Binds the item_search_history layout: a LinearLayout root with a single TextView,
 * historyOrderNoTv. inflate creates the views and bind resolves that one id, throwing a
 * NullPointerException with its resource name if it is absent.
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

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView historyOrderNoTv;

  private ItemSearchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView historyOrderNoTv) {
    this.rootView = rootView;
    this.historyOrderNoTv = historyOrderNoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below is the only attach step, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.history_order_no_tv;
      TextView historyOrderNoTv = rootView.findViewById(id);
      if (historyOrderNoTv == null) {
        break missingId;
      }

      // The root is cast only after the text view is found, so a missing id is reported before a
      // wrong root type.
      return new ItemSearchHistoryBinding((LinearLayout) rootView, historyOrderNoTv);
    }
    // With one lookup, id here is always history_order_no_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
