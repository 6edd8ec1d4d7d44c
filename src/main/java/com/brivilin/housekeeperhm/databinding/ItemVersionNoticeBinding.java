/*
 * Wraps the version-notice item layout so callers reach its three text views through typed fields
 * instead of repeated lookups. Both inflate overloads end in bind, and a view that is already
 * inflated can be passed straight to bind. bind looks each child up by ID in a fixed order and
 * throws before any object is built if one is absent, so every field of a returned binding is set.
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

public final class ItemVersionNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView versionTv;

  private ItemVersionNoticeBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull TextView dateTv, @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.dateTv = dateTv;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVersionNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes have nothing to resolve against and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVersionNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, and the parent only supplies layout parameters.
    // Attaching is done by hand afterwards, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_version_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVersionNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that failed. For
    // example, if date_tv is absent, id equals R.id.date_tv and the thrown message names that
    // resource.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = (TextView) rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = (TextView) rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.version_tv;
      TextView versionTv = (TextView) rootView.findViewById(id);
      if (versionTv == null) {
        break missingId;
      }

      return new ItemVersionNoticeBinding((LinearLayout) rootView, contentTv, dateTv, versionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
