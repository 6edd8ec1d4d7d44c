/*
 * Binds the views of the activity_online_payment_info layout, whose root is a RelativeLayout, to
 * typed fields. Callers either inflate the layout through one of the inflate overloads, which pass
 * the new root to bind, or call bind on a root they already hold. bind looks up seven child ids in
 * a fixed order and calls the private constructor only if all of them are found, so every instance
 * has non-null fields. The first absent id ends the search and is named in a NullPointerException.
 * The title bar is kept as the TitleBarBinding built from its view, not as the raw view.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

public final class ActivityOnlinePaymentInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView agreementImgRv;

  @NonNull
  public final ImageView miniProgramScreenshotDeleteImg;

  @NonNull
  public final ImageView miniProgramScreenshotShowImg;

  @NonNull
  public final TextView onlinePaymentNextTv;

  @NonNull
  public final ImageView paymentInfoScreenshotDeleteImg;

  @NonNull
  public final ImageView paymentInfoScreenshotShowImg;

  @NonNull
  public final TitleBarBinding titleActivity;

  /**
   * Same object as rootView: bind fills both from the one root cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout unionPosConfigRoot;

  private ActivityOnlinePaymentInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView agreementImgRv, @NonNull ImageView miniProgramScreenshotDeleteImg,
      @NonNull ImageView miniProgramScreenshotShowImg, @NonNull TextView onlinePaymentNextTv,
      @NonNull ImageView paymentInfoScreenshotDeleteImg,
      @NonNull ImageView paymentInfoScreenshotShowImg, @NonNull TitleBarBinding titleActivity,
      @NonNull RelativeLayout unionPosConfigRoot) {
    this.rootView = rootView;
    this.agreementImgRv = agreementImgRv;
    this.miniProgramScreenshotDeleteImg = miniProgramScreenshotDeleteImg;
    this.miniProgramScreenshotShowImg = miniProgramScreenshotShowImg;
    this.onlinePaymentNextTv = onlinePaymentNextTv;
    this.paymentInfoScreenshotDeleteImg = paymentInfoScreenshotDeleteImg;
    this.paymentInfoScreenshotShowImg = paymentInfoScreenshotShowImg;
    this.titleActivity = titleActivity;
    this.unionPosConfigRoot = unionPosConfigRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root given to bind, which is the freshly inflated view when the binding came
    // from inflate.
    return rootView;
  }

  @NonNull
  public static ActivityOnlinePaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes have no container to be resolved against,
    // and nothing is attached; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlinePaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so that the parent only supplies layout params and the
    // inflater returns the layout's own root rather than the parent. Attaching is then done by
    // hand, which means passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_online_payment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlinePaymentInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.agreement_img_rv;
      // findViewById searches rootView and its descendants, and the generic result is cast to the
      // declared type. A view with this id but of another class therefore fails with
      // ClassCastException, not with the missing-view error.
      RecyclerView agreementImgRv = rootView.findViewById(R.id.agreement_img_rv);
      if (agreementImgRv == null) {
        break missingId;
      }

      id = R.id.miniProgram_screenshot_delete_img;
      ImageView miniProgramScreenshotDeleteImg = rootView.findViewById(R.id.miniProgram_screenshot_delete_img);
      if (miniProgramScreenshotDeleteImg == null) {
        break missingId;
      }

      id = R.id.miniProgram_screenshot_show_img;
      ImageView miniProgramScreenshotShowImg = rootView.findViewById(R.id.miniProgram_screenshot_show_img);
      if (miniProgramScreenshotShowImg == null) {
        break missingId;
      }

      id = R.id.online_payment_next_tv;
      TextView onlinePaymentNextTv = rootView.findViewById(R.id.online_payment_next_tv);
      if (onlinePaymentNextTv == null) {
        break missingId;
      }

      id = R.id.payment_info_screenshot_delete_img;
      ImageView paymentInfoScreenshotDeleteImg = rootView.findViewById(R.id.payment_info_screenshot_delete_img);
      if (paymentInfoScreenshotDeleteImg == null) {
        break missingId;
      }

      id = R.id.payment_info_screenshot_show_img;
      ImageView paymentInfoScreenshotShowImg = rootView.findViewById(R.id.payment_info_screenshot_show_img);
      if (paymentInfoScreenshotShowImg == null) {
        break missingId;
      }

      id = R.id.title_activity;
      // Fetched as a plain View because only TitleBarBinding.bind uses it; the field keeps the
      // binding that call returns.
      View titleActivity = rootView.findViewById(R.id.title_activity);
      if (titleActivity == null) {
        break missingId;
      }
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      // No id is checked here because the root itself is this view; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout unionPosConfigRoot = (RelativeLayout) rootView;

      return new ActivityOnlinePaymentInfoBinding((RelativeLayout) rootView, agreementImgRv,
          miniProgramScreenshotDeleteImg, miniProgramScreenshotShowImg, onlinePaymentNextTv,
          paymentInfoScreenshotDeleteImg, paymentInfoScreenshotShowImg, binding_titleActivity,
          unionPosConfigRoot);
    }
    // This gives the full "package:type/entry" form, e.g.
    // "com.brivilin.housekeeperhm:id/agreement_img_rv".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id holds the one lookup that failed. Later lookups never
    // ran, so any other missing ids go unreported until this one is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
