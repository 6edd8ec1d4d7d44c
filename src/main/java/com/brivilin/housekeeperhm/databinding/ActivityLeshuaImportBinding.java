/*
 * Binds the activity_leshua_import layout: two RelativeLayout rows, import_again_rl and
 * import_status_query_rl, inside a LinearLayout menu, plus statusTv, textTv and an included title
 * bar. inflate creates the tree and hands it to bind. bind checks each id in field order and wraps
 * title_activity in a TitleBarBinding last. The first missing id raises NullPointerException with
 * its resource name, so every field of a returned instance is set. The root itself must be a
 * LinearLayout.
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

public final class ActivityLeshuaImportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up across the whole tree, so this row is found even when it is nested inside
   * leshuaImportMenuLl.
   */
  @NonNull
  public final RelativeLayout importAgainRl;

  @NonNull
  public final RelativeLayout importStatusQueryRl;

  /**
   * Bound on its own, not only as the parent of the two rows, so callers can act on the menu
   * container as a whole.
   */
  @NonNull
  public final LinearLayout leshuaImportMenuLl;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView textTv;

  @NonNull
  public final TitleBarBinding titleActivity;

  private ActivityLeshuaImportBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout importAgainRl, @NonNull RelativeLayout importStatusQueryRl,
      @NonNull LinearLayout leshuaImportMenuLl, @NonNull TextView statusTv,
      @NonNull TextView textTv, @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.importAgainRl = importAgainRl;
    this.importStatusQueryRl = importStatusQueryRl;
    this.leshuaImportMenuLl = leshuaImportMenuLl;
    this.statusTv = statusTv;
    this.textTv = textTv;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeshuaImportBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeshuaImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the manual addView below runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_leshua_import, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeshuaImportBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id set.
    int id;
    // Worked case: both rows and leshua_import_menu_ll are found but statusTv is not. id ends as
    // R.id.statusTv, so textTv and title_activity are never looked up.
    missingId: {
      id = R.id.import_again_rl;
      RelativeLayout importAgainRl = rootView.findViewById(id);
      if (importAgainRl == null) {
        break missingId;
      }

      id = R.id.import_status_query_rl;
      RelativeLayout importStatusQueryRl = rootView.findViewById(id);
      if (importStatusQueryRl == null) {
        break missingId;
      }

      id = R.id.leshua_import_menu_ll;
      LinearLayout leshuaImportMenuLl = rootView.findViewById(id);
      if (leshuaImportMenuLl == null) {
        break missingId;
      }

      // statusTv and textTv use camelCase ids, which must match the layout's names exactly.
      id = R.id.statusTv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.textTv;
      TextView textTv = rootView.findViewById(id);
      if (textTv == null) {
        break missingId;
      }

      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      // The title bar comes last here, so a failure inside TitleBarBinding.bind occurs only after
      // all of this layout's own views were found.
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      // The unchecked cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityLeshuaImportBinding((LinearLayout) rootView, importAgainRl,
          importStatusQueryRl, leshuaImportMenuLl, statusTv, textTv, binding_titleActivity);
    }
    // Only a break reaches this point, so id is the single failing lookup, shown as its
    // package:id/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
