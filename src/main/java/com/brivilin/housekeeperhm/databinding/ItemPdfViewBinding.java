/*
 * Binds one page row from item_pdf_view: a LinearLayout root holding a single PhotoView named
 * itemPageIv. inflate creates the tree and passes it to bind. bind returns the binding, or throws
 * naming the id if the page view is absent.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;
import com.luck.picture.lib.photoview.PhotoView;

public final class ItemPdfViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * PhotoView comes from the com.luck.picture.lib library; this row holds only this one view.
   */
  @NonNull
  public final PhotoView itemPageIv;

  private ItemPdfViewBinding(@NonNull LinearLayout rootView, @NonNull PhotoView itemPageIv) {
    this.rootView = rootView;
    this.itemPageIv = itemPageIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached, with no parent layout params, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_pdf_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdfViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The only required child, so a failure here always names itemPageIv.
      id = R.id.itemPageIv;
      PhotoView itemPageIv = rootView.findViewById(id);
      if (itemPageIv == null) {
        break missingId;
      }

      // Reached only once itemPageIv is found; a non-LinearLayout root then throws
      // ClassCastException.
      return new ItemPdfViewBinding((LinearLayout) rootView, itemPageIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
