/*
 * Wraps the item_grid_menu layout so callers reach its image and text views through typed fields
 * instead of repeated lookups. Either inflate overload builds the layout and hands the root to
 * bind, which resolves each child once and fails fast if one is absent. bind can also be called
 * directly on a view inflated elsewhere.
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
public final class ItemGridMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView menuIv;

  @NonNull
  public final TextView menuTv;

  private ItemGridMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView menuIv,
      @NonNull TextView menuTv) {
    this.rootView = rootView;
    this.menuIv = menuIv;
    this.menuTv = menuTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout parameters. Attaching
    // is done separately so that bind receives the row root, not the parent. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_grid_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.menu_iv;
      ImageView menuIv = rootView.findViewById(id);
      if (menuIv == null) {
        break missingId;
      }

      id = R.id.menu_tv;
      TextView menuTv = rootView.findViewById(id);
      if (menuTv == null) {
        break missingId;
      }

      return new ItemGridMenuBinding((LinearLayout) rootView, menuIv, menuTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
