/*
 * Holds typed references to the four views of the charge-rate layout, plus its root. The inflate
 * overloads inflate R.layout.activity_charge_rate and pass the root to bind. bind finds each id in
 * turn, wraps title_activity in a TitleBarBinding, and throws with the name of the first id it
 * cannot find.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

public final class ActivityChargeRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityRecordTv;

  /**
   * A FrameLayout found under an id that comes from the agentweb library's R class, not the app's
   * own R.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView enrollRecordTv;

  @NonNull
  public final TitleBarBinding titleActivity;

  private ActivityChargeRateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityRecordTv, @NonNull FrameLayout content,
      @NonNull TextView enrollRecordTv, @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.activityRecordTv = activityRecordTv;
    this.content = content;
    this.enrollRecordTv = enrollRecordTv;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is this layout's root, not the parent.
    // Attaching, if asked, happens on the next line.
    View root = inflater.inflate(R.layout.activity_charge_rate, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeRateBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps past the return to the error code, carrying the failing id in id.
    missingId: {
      id = R.id.activityRecordTv;
      TextView activityRecordTv = rootView.findViewById(id);
      if (activityRecordTv == null) {
        break missingId;
      }

      // This id constant is read from com.just.agentweb.R. Changing only an app id named content
      // would not affect this lookup.
      id = com.just.agentweb.R.id.content;
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.enrollRecordTv;
      TextView enrollRecordTv = rootView.findViewById(id);
      if (enrollRecordTv == null) {
        break missingId;
      }

      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      // The cast to LinearLayout throws ClassCastException if the layout's root has another type.
      return new ActivityChargeRateBinding((LinearLayout) rootView, activityRecordTv, content,
          enrollRecordTv, binding_titleActivity);
    }
    // Example: if enrollRecordTv is missing, the message ends with that id's full resource name,
    // and title_activity is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
