/*
 * Binds activity_mini_program_auth to typed fields over a LinearLayout root: an ImageView, a
 * TextView stored as saveBtn and the included title bar as a TitleBarBinding. inflate and bind
 * both end in bind, which finds the three ids in order and throws, naming the first one missing.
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

public final class ActivityMiniProgramAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView authImageIv;

  /**
   * A TextView despite its name; the layout must declare a TextView or subclass under save_btn for
   * the lookup to succeed.
   */
  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TitleBarBinding titleActivity;

  private ActivityMiniProgramAuthBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView authImageIv, @NonNull TextView saveBtn,
      @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.authImageIv = authImageIv;
    this.saveBtn = saveBtn;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMiniProgramAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiniProgramAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true the root is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mini_program_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiniProgramAuthBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    // If auth_image_iv is missing, the first check breaks at once and id still holds auth_image_iv
    // for the message.
    missingId: {
      id = R.id.auth_image_iv;
      ImageView authImageIv = rootView.findViewById(id);
      if (authImageIv == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView saveBtn = rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      // All three views were found; the cast requires the root passed to bind to be a
      // LinearLayout.
      return new ActivityMiniProgramAuthBinding((LinearLayout) rootView, authImageIv, saveBtn,
          binding_titleActivity);
    }
    // The message holds the full resource name, such as "<package>:id/save_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
