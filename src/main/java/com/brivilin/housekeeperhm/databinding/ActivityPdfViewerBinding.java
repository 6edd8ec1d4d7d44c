/*
 * Binds the activity_pdf_viewer layout to typed, final references: a LinearLayout root, a
 * RecyclerView, a TextView and an included title bar. inflate builds the tree and passes its root
 * to bind. bind checks the three ids in order, throws an error naming the first one that is
 * absent, and otherwise builds the binding through the private constructor.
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

public final class ActivityPdfViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView pdfViewRv;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final TitleBarBinding titleActivity;

  private ActivityPdfViewerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView pdfViewRv,
      @NonNull TextView progressTv, @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.pdfViewRv = pdfViewRv;
    this.progressTv = progressTv;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes get no LayoutParams from one, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so a parent only lends LayoutParams. Passing attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfViewerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The checks run pdfViewRv, then progressTv, then titleActivity. If progressTv and
      // titleActivity are both absent, only progressTv is named.
      id = R.id.pdfViewRv;
      RecyclerView pdfViewRv = rootView.findViewById(id);
      if (pdfViewRv == null) {
        break missingId;
      }

      id = R.id.progressTv;
      TextView progressTv = rootView.findViewById(id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.titleActivity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      // The title bar's own children are bound by TitleBarBinding, not here.
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      // The cast assumes the top view is a LinearLayout. Any other root throws a
      // ClassCastException here, after all three lookups have succeeded.
      return new ActivityPdfViewerBinding((LinearLayout) rootView, pdfViewRv, progressTv,
          binding_titleActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
