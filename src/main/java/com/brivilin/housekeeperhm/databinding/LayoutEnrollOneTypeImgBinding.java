/*
 * Holds typed references to the title text and image list of the one-type enrollment image layout.
 * Either inflate overload produces the view and forwards it to bind. bind also accepts an existing
 * view. It resolves both IDs in order and throws on the first one missing, so a constructed
 * binding has no null child.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

public final class LayoutEnrollOneTypeImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView enrollImgRv;

  @NonNull
  public final TextView enrollImgTitle;

  private LayoutEnrollOneTypeImgBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView enrollImgRv, @NonNull TextView enrollImgTitle) {
    this.rootView = rootView;
    this.enrollImgRv = enrollImgRv;
    this.enrollImgTitle = enrollImgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnrollOneTypeImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The returned view is detached and its root layout_ attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnrollOneTypeImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching happens only through the explicit addView below.
    // That call requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_enroll_one_type_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnrollOneTypeImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the current lookup so the shared error path after the block can name it. A
      // missing enroll_img_rv stops the checks before the title is looked up.
      id = R.id.enroll_img_rv;
      RecyclerView enrollImgRv = (RecyclerView) rootView.findViewById(id);
      if (enrollImgRv == null) {
        break missingId;
      }

      id = R.id.enroll_img_title;
      TextView enrollImgTitle = (TextView) rootView.findViewById(id);
      if (enrollImgTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutEnrollOneTypeImgBinding((LinearLayout) rootView, enrollImgRv,
          enrollImgTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
