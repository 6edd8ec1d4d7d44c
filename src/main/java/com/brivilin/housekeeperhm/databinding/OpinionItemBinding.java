/*
 * Binds opinion_item, a RelativeLayout root with date and detail texts, a dot text, a dot_ll
 * LinearLayout, and the root itself exposed again as opinionItemLl. inflate builds the tree and
 * passes its root to bind. bind checks the four looked-up ids in the order date_time_tv,
 * detail_tv, dot, dot_ll, and throws a NullPointerException naming the first one missing.
 * opinionItemLl needs no lookup because it is the root.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

public final class OpinionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dateTimeTv;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final TextView dot;

  @NonNull
  public final LinearLayout dotLl;

  /**
   * Same object as rootView, so changes made through it apply to the whole item.
   */
  @NonNull
  public final RelativeLayout opinionItemLl;

  private OpinionItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView dateTimeTv,
      @NonNull TextView detailTv, @NonNull TextView dot, @NonNull LinearLayout dotLl,
      @NonNull RelativeLayout opinionItemLl) {
    this.rootView = rootView;
    this.dateTimeTv = dateTimeTv;
    this.detailTv = detailTv;
    this.dot = dot;
    this.dotLl = dotLl;
    this.opinionItemLl = opinionItemLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpinionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpinionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout parameters; it is attached by addView when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.opinion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpinionItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      TextView dateTimeTv = rootView.findViewById(R.id.date_time_tv);
      if (dateTimeTv == null) {
        id = R.id.date_time_tv;
        break missingId;
      }

      TextView detailTv = rootView.findViewById(R.id.detail_tv);
      if (detailTv == null) {
        id = R.id.detail_tv;
        break missingId;
      }

      TextView dot = rootView.findViewById(R.id.dot);
      if (dot == null) {
        id = R.id.dot;
        break missingId;
      }

      LinearLayout dotLl = rootView.findViewById(R.id.dot_ll);
      if (dotLl == null) {
        id = R.id.dot_ll;
        break missingId;
      }

      // This is assigned only after all four lookups pass, so the root cast comes last; a root
      // that is not a RelativeLayout still fails here with a ClassCastException.
      RelativeLayout opinionItemLl = (RelativeLayout) rootView;

      return new OpinionItemBinding((RelativeLayout) rootView, dateTimeTv, detailTv, dot, dotLl,
          opinionItemLl);
    }
    // Example: a root lacking only dot fails the third check, and the message ends with that id's
    // resource name, such as "com.brivilin.housekeeperhm:id/dot".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
