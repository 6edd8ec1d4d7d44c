/*
 * Gives typed access to the cloud speaker manager layout: many text views, an image view, two
 * nested layouts, the root itself and the title bar binding. Inflation always goes through bind.
 * Bind checks the required ids one by one, in the alphabetical order of the field names. The first
 * absent id stops binding with a NullPointerException that carries its resource name. Every field
 * except rootSpeakerManager comes from a findViewById search. That field is the root cast to
 * LinearLayout, so it can never be missing and always equals rootView.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

public final class ActivityCloudSpeakerManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView bindTimeTv;

  @NonNull
  public final TextView cloudSpeakerUnbindTv;

  @NonNull
  public final TextView merchantNameTv;

  @NonNull
  public final TextView merchantNoTv;

  @NonNull
  public final TextView onlineTv;

  /**
   * The same object as rootView, taken from the root rather than found by id. Changing its
   * visibility or padding affects the whole layout.
   */
  @NonNull
  public final LinearLayout rootSpeakerManager;

  @NonNull
  public final LinearLayout speakRangeLl;

  @NonNull
  public final RelativeLayout speakRangeRl;

  @NonNull
  public final TextView speakRangeTitle;

  @NonNull
  public final TextView speakRangeTv;

  @NonNull
  public final TextView storeNameTv;

  @NonNull
  public final TextView storeNoTv;

  @NonNull
  public final TextView termModelTv;

  @NonNull
  public final TextView termSnTv;

  @NonNull
  public final TitleBarBinding titleActivity;

  /**
   * Parameters follow the field order, and bind is the only caller. Reordering them here means
   * reordering the argument list in bind's return statement too.
   */
  private ActivityCloudSpeakerManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowIv, @NonNull TextView bindTimeTv,
      @NonNull TextView cloudSpeakerUnbindTv, @NonNull TextView merchantNameTv,
      @NonNull TextView merchantNoTv, @NonNull TextView onlineTv,
      @NonNull LinearLayout rootSpeakerManager, @NonNull LinearLayout speakRangeLl,
      @NonNull RelativeLayout speakRangeRl, @NonNull TextView speakRangeTitle,
      @NonNull TextView speakRangeTv, @NonNull TextView storeNameTv, @NonNull TextView storeNoTv,
      @NonNull TextView termModelTv, @NonNull TextView termSnTv,
      @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.bindTimeTv = bindTimeTv;
    this.cloudSpeakerUnbindTv = cloudSpeakerUnbindTv;
    this.merchantNameTv = merchantNameTv;
    this.merchantNoTv = merchantNoTv;
    this.onlineTv = onlineTv;
    this.rootSpeakerManager = rootSpeakerManager;
    this.speakRangeLl = speakRangeLl;
    this.speakRangeRl = speakRangeRl;
    this.speakRangeTitle = speakRangeTitle;
    this.speakRangeTv = speakRangeTv;
    this.storeNameTv = storeNameTv;
    this.storeNoTv = storeNoTv;
    this.termModelTv = termModelTv;
    this.termSnTv = termSnTv;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudSpeakerManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with a null parent; the returned root is not attached to anything yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudSpeakerManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but not attached. Attachment happens by hand when
    // requested, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_cloud_speaker_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudSpeakerManagerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The checks run in this fixed order, so when several views are absent, only the earliest
      // one is reported. Example: if both online_tv and term_sn_tv were removed from the layout,
      // the exception names online_tv, and term_sn_tv surfaces only after online_tv is restored.
      id = R.id.arrow_iv;
      ImageView arrowIv = rootView.findViewById(id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.bind_time_tv;
      TextView bindTimeTv = rootView.findViewById(id);
      if (bindTimeTv == null) {
        break missingId;
      }

      id = R.id.cloud_speaker_unbind_tv;
      TextView cloudSpeakerUnbindTv = rootView.findViewById(id);
      if (cloudSpeakerUnbindTv == null) {
        break missingId;
      }

      id = R.id.merchant_name_tv;
      TextView merchantNameTv = rootView.findViewById(id);
      if (merchantNameTv == null) {
        break missingId;
      }

      id = R.id.merchant_no_tv;
      TextView merchantNoTv = rootView.findViewById(id);
      if (merchantNoTv == null) {
        break missingId;
      }

      id = R.id.online_tv;
      TextView onlineTv = rootView.findViewById(id);
      if (onlineTv == null) {
        break missingId;
      }

      // The cast comes midway through the checks. A root that is not a LinearLayout throws
      // ClassCastException here, before speak_range_ll and the later ids are ever checked, so a
      // missing later id is hidden behind the cast failure.
      LinearLayout rootSpeakerManager = (LinearLayout) rootView;

      id = R.id.speak_range_ll;
      LinearLayout speakRangeLl = rootView.findViewById(id);
      if (speakRangeLl == null) {
        break missingId;
      }

      id = R.id.speak_range_rl;
      RelativeLayout speakRangeRl = rootView.findViewById(id);
      if (speakRangeRl == null) {
        break missingId;
      }

      id = R.id.speak_range_title;
      TextView speakRangeTitle = rootView.findViewById(id);
      if (speakRangeTitle == null) {
        break missingId;
      }

      id = R.id.speak_range_tv;
      TextView speakRangeTv = rootView.findViewById(id);
      if (speakRangeTv == null) {
        break missingId;
      }

      id = R.id.store_name_tv;
      TextView storeNameTv = rootView.findViewById(id);
      if (storeNameTv == null) {
        break missingId;
      }

      id = R.id.store_no_tv;
      TextView storeNoTv = rootView.findViewById(id);
      if (storeNoTv == null) {
        break missingId;
      }

      id = R.id.term_model_tv;
      TextView termModelTv = rootView.findViewById(id);
      if (termModelTv == null) {
        break missingId;
      }

      id = R.id.term_sn_tv;
      TextView termSnTv = rootView.findViewById(id);
      if (termSnTv == null) {
        break missingId;
      }

      id = R.id.title_activity;
      // Fetched as a plain View because only TitleBarBinding.bind consumes it. The holder stores
      // that binding, not this view.
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      return new ActivityCloudSpeakerManagerBinding((LinearLayout) rootView, arrowIv, bindTimeTv,
          cloudSpeakerUnbindTv, merchantNameTv, merchantNoTv, onlineTv, rootSpeakerManager,
          speakRangeLl, speakRangeRl, speakRangeTitle, speakRangeTv, storeNameTv, storeNoTv,
          termModelTv, termSnTv, binding_titleActivity);
    }
    // getResourceName turns the int id into its full package:type/entry name. A missing term_sn_tv
    // yields a message ending in id/term_sn_tv instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
