/*
 * Binds the tab_item_stat layout, a RelativeLayout root with a bottom line view and a tab text
 * view, to typed fields. The inflate overloads inflate it and call bind, which also accepts a root
 * inflated elsewhere.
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

public final class TabItemStatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View tabBottomLine;

  @NonNull
  public final TextView tabTv;

  private TabItemStatBinding(@NonNull RelativeLayout rootView, @NonNull View tabBottomLine,
      @NonNull TextView tabTv) {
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
  public static TabItemStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so a non-null parent only lends layout params; attaching is
    // left to addView, which requires a parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_item_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemStatBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a failed lookup reports its resource name.
    int id;
    // Lookups run bottom line first, then text; the first null breaks straight to the throw,
    // skipping the constructor.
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

      return new TabItemStatBinding((RelativeLayout) rootView, tabBottomLine, tabTv);
    }
    // Only a break gets here, so id names the child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
