/*
 * Binds the tab_item_inspection layout, a RelativeLayout root with a bottom line view and a tab
 * text view, to typed fields. Both inflate overloads end in bind, which looks each child up once
 * and either returns a complete binding or throws.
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

public final class TabItemInspectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View tabBottomLine;

  @NonNull
  public final TextView tabTv;

  private TabItemInspectionBinding(@NonNull RelativeLayout rootView,
      @NonNull View tabBottomLine, @NonNull TextView tabTv) {
    this.rootView = rootView;
    this.tabBottomLine = tabBottomLine;
    this.tabTv = tabTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the optional addView below does it instead,
    // keeping whatever layout params a non-null parent supplied.
    View root = inflater.inflate(R.layout.tab_item_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemInspectionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a failed lookup reports its resource name.
    int id;
    // Either null lookup breaks out to the throw below; the bottom line is looked up first, so it
    // is the one reported when both are missing.
    missingId: {
      id = R.id.tab_bottom_line;
      View tabBottomLine = rootView.findViewById(id);
      if (tabBottomLine == null) {
        break missingId;
      }

      id = R.id.tab_tv;
      TextView tabTv = rootView.findViewById(id);
      if (tabTv == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a RelativeLayout.
      return new TabItemInspectionBinding((RelativeLayout) rootView, tabBottomLine, tabTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
