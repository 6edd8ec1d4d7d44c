/*
 * Gives typed access to the children of the cloud speaker add layout, so a screen can use them
 * without repeated id lookups. Both inflate overloads end in bind. Bind searches the tree for each
 * required id in a fixed order. It either builds the holder or throws, naming the first id it
 * could not find. The private constructor is reached only from bind, and each field is assigned
 * once, so one holder always refers to a single inflated tree.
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

public final class ActivityCloudSpeakerAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cloudSpeakerBindTv;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final LinearLayout inputRl;

  @NonNull
  public final ImageView inputScanIv;

  /**
   * Holds the object returned by TitleBarBinding.bind for the title_activity child, not the raw
   * view, so title bar children are reached through it.
   */
  @NonNull
  public final TitleBarBinding titleActivity;

  private ActivityCloudSpeakerAddBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cloudSpeakerBindTv, @NonNull EditText inputEt,
      @NonNull LinearLayout inputRl, @NonNull ImageView inputScanIv,
      @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.cloudSpeakerBindTv = cloudSpeakerBindTv;
    this.inputEt = inputEt;
    this.inputRl = inputRl;
    this.inputScanIv = inputScanIv;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudSpeakerAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: inflates detached, with no parent, so the caller must add getRoot() to a
    // container or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudSpeakerAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching
    // stays false here and is done by hand below. Calling with attachToParent true and a null
    // parent therefore fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_cloud_speaker_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudSpeakerAddBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cloud_speaker_bind_tv;
      TextView cloudSpeakerBindTv = rootView.findViewById(id);
      if (cloudSpeakerBindTv == null) {
        break missingId;
      }

      id = R.id.input_et;
      EditText inputEt = rootView.findViewById(id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.input_rl;
      LinearLayout inputRl = rootView.findViewById(id);
      if (inputRl == null) {
        break missingId;
      }

      id = R.id.input_scan_iv;
      ImageView inputScanIv = rootView.findViewById(id);
      if (inputScanIv == null) {
        break missingId;
      }

      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      // The root is cast to LinearLayout, so a tree whose root is another view type throws
      // ClassCastException even after every id was found.
      return new ActivityCloudSpeakerAddBinding((LinearLayout) rootView, cloudSpeakerBindTv,
          inputEt, inputRl, inputScanIv, binding_titleActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
