/*
 * Wraps the inflated title_bar_search layout and holds typed references to its toolbar, location
 * text, address area, scan icon, search field, search icon, search row and cancel text. The
 * inflate methods build the view hierarchy from the layout and pass its root to bind. bind looks
 * up each child by ID and either returns a holder with all of them or throws, naming the view it
 * could not find. Callers then read the public fields and use getRoot as the view to show.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

public final class TitleBarSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView inputScanIv;

  @NonNull
  public final TextView searchCancel;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final RelativeLayout titleBarAddressRl;

  @NonNull
  public final TextView titleLocationTv;

  @NonNull
  public final Toolbar toolBar;

  private TitleBarSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView inputScanIv,
      @NonNull TextView searchCancel, @NonNull EditText searchEt, @NonNull ImageView searchImg,
      @NonNull LinearLayout searchLl, @NonNull RelativeLayout titleBarAddressRl,
      @NonNull TextView titleLocationTv, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.inputScanIv = inputScanIv;
    this.searchCancel = searchCancel;
    this.searchEt = searchEt;
    this.searchImg = searchImg;
    this.searchLl = searchLl;
    this.titleBarAddressRl = titleBarAddressRl;
    this.titleLocationTv = titleLocationTv;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params of the layout's root element are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view itself afterwards, so bind receives the layout's
    // own root rather than the parent; when attachToParent is true the parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.title_bar_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, and lookups run in field order and stop at
    // the first null, so after a break id names the first missing view. For example, if
    // input_scan_iv and search_cancel are found but search_et is not, the block exits with id =
    // R.id.search_et and the remaining five lookups are skipped.
    missingId: {
      id = R.id.input_scan_iv;
      ImageView inputScanIv = (ImageView) rootView.findViewById(id);
      if (inputScanIv == null) {
        break missingId;
      }

      id = R.id.search_cancel;
      TextView searchCancel = (TextView) rootView.findViewById(id);
      if (searchCancel == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = (EditText) rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_img;
      ImageView searchImg = (ImageView) rootView.findViewById(id);
      if (searchImg == null) {
        break missingId;
      }

      id = R.id.search_ll;
      LinearLayout searchLl = (LinearLayout) rootView.findViewById(id);
      if (searchLl == null) {
        break missingId;
      }

      id = R.id.title_bar_address_rl;
      RelativeLayout titleBarAddressRl = (RelativeLayout) rootView.findViewById(id);
      if (titleBarAddressRl == null) {
        break missingId;
      }

      id = R.id.title_location_tv;
      TextView titleLocationTv = (TextView) rootView.findViewById(id);
      if (titleLocationTv == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = (Toolbar) rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      return new TitleBarSearchBinding((LinearLayout) rootView, inputScanIv, searchCancel, searchEt,
          searchImg, searchLl, titleBarAddressRl, titleLocationTv, toolBar);
    }
    // Reached only through a break; turns the numeric ID into its full resource name so the
    // exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
