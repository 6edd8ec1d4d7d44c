/*
 * Binds the tab_item_main layout, a LinearLayout root with an icon and a label, to typed fields.
 * tabLl is the root itself, not a searched child, so it and getRoot hold the same object; the
 * inflate overloads end in bind, which fills every field once.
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

public final class TabItemMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tabIv;

  @NonNull
  public final LinearLayout tabLl;

  @NonNull
  public final TextView tabTv;

  private TabItemMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView tabIv,
      @NonNull LinearLayout tabLl, @NonNull TextView tabTv) {
    this.rootView = rootView;
    this.tabIv = tabIv;
    this.tabLl = tabLl;
    this.tabTv = tabTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller owns attaching the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_item_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemMainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a failed lookup reports its resource name.
    int id;
    // A null from either lookup breaks to the throw with id naming that child, the icon being
    // checked before the label.
    missingId: {
      id = R.id.tab_iv;
      ImageView tabIv = rootView.findViewById(id);
      if (tabIv == null) {
        break missingId;
      }

      // Needs no lookup or null check, so id still holds the icon id here; a non-LinearLayout root
      // throws ClassCastException at this cast.
      LinearLayout tabLl = (LinearLayout) rootView;

      id = R.id.tab_tv;
      TextView tabTv = rootView.findViewById(id);
      if (tabTv == null) {
        break missingId;
      }

      return new TabItemMainBinding((LinearLayout) rootView, tabIv, tabLl, tabTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
