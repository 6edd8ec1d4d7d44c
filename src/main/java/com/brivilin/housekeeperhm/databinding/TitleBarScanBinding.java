/*
 * Binds the title_bar_scan layout to typed fields: a back image, a scan image, a search EditText,
 * a search text view and the LinearLayout root. searchLl is the root itself, so it and getRoot
 * hold one object. Both inflate overloads end in bind, which fills every field once.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

public final class TitleBarScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView inputScanIv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final TextView searchTv;

  private TitleBarScanBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView inputScanIv, @NonNull EditText searchEt, @NonNull LinearLayout searchLl,
      @NonNull TextView searchTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.inputScanIv = inputScanIv;
    this.searchEt = searchEt;
    this.searchLl = searchLl;
    this.searchTv = searchTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_bar_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarScanBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a failed lookup reports its resource name.
    int id;
    // Lookups run back button, scan icon, edit text, then search text; a null from any breaks to
    // the throw with id naming that child.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.input_scan_iv;
      ImageView inputScanIv = rootView.findViewById(id);
      if (inputScanIv == null) {
        break missingId;
      }

      id = R.id.search_et;
      // If the view with this id is not an EditText, the generic findViewById result fails this
      // assignment with ClassCastException.
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      // Needs no lookup, so id keeps the search_et value until search_tv is looked up; the cast
      // throws ClassCastException for a non-LinearLayout root.
      LinearLayout searchLl = (LinearLayout) rootView;

      id = R.id.search_tv;
      TextView searchTv = rootView.findViewById(id);
      if (searchTv == null) {
        break missingId;
      }

      return new TitleBarScanBinding((LinearLayout) rootView, backBtn, inputScanIv, searchEt,
          searchLl, searchTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
