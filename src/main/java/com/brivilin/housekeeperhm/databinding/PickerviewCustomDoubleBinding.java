/*
 * Binds pickerview_custom_double, a range layout holding two groups of wheels, the wheel_start_
 * and wheel_end_ ids, each with year, month and day, along with an error text, a cancel image, a
 * confirm text and two title texts. inflate and bind share one path: the tree is inflated, each id
 * is looked up in order, and a binding is returned only when all eleven are present. Fields are
 * final, so a binding never switches to a different tree.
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
import com.brivilin.housekeeperhm.view.WheelView;

public final class PickerviewCustomDoubleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * errTextTv is required like every other view here, so a layout without the error text cannot be
   * bound even if the caller never uses it.
   */
  @NonNull
  public final TextView errTextTv;

  @NonNull
  public final ImageView pickerviewCancelIv;

  @NonNull
  public final TextView pickerviewConfirmTv;

  @NonNull
  public final TextView pickerviewName2Tv;

  @NonNull
  public final TextView pickerviewNameTv;

  /**
   * End wheels are declared before start wheels because fields follow alphabetical order; the
   * constructor and the call in bind pass them in that same order, and swapping two WheelView
   * arguments would still compile yet wire end wheels into start fields.
   */
  @NonNull
  public final WheelView wheelEndDay;

  @NonNull
  public final WheelView wheelEndMonth;

  @NonNull
  public final WheelView wheelEndYear;

  @NonNull
  public final WheelView wheelStartDay;

  @NonNull
  public final WheelView wheelStartMonth;

  @NonNull
  public final WheelView wheelStartYear;

  private PickerviewCustomDoubleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errTextTv, @NonNull ImageView pickerviewCancelIv,
      @NonNull TextView pickerviewConfirmTv, @NonNull TextView pickerviewName2Tv,
      @NonNull TextView pickerviewNameTv, @NonNull WheelView wheelEndDay,
      @NonNull WheelView wheelEndMonth, @NonNull WheelView wheelEndYear,
      @NonNull WheelView wheelStartDay, @NonNull WheelView wheelStartMonth,
      @NonNull WheelView wheelStartYear) {
    this.rootView = rootView;
    this.errTextTv = errTextTv;
    this.pickerviewCancelIv = pickerviewCancelIv;
    this.pickerviewConfirmTv = pickerviewConfirmTv;
    this.pickerviewName2Tv = pickerviewName2Tv;
    this.pickerviewNameTv = pickerviewNameTv;
    this.wheelEndDay = wheelEndDay;
    this.wheelEndMonth = wheelEndMonth;
    this.wheelEndYear = wheelEndYear;
    this.wheelStartDay = wheelStartDay;
    this.wheelStartMonth = wheelStartMonth;
    this.wheelStartYear = wheelStartYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewCustomDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewCustomDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching while parent still supplies layout params;
    // with attachToParent true the view is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pickerview_custom_double, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewCustomDoubleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.errTextTv;
      TextView errTextTv = rootView.findViewById(id);
      if (errTextTv == null) {
        break missingId;
      }

      id = R.id.pickerview_cancel_iv;
      ImageView pickerviewCancelIv = rootView.findViewById(id);
      if (pickerviewCancelIv == null) {
        break missingId;
      }

      id = R.id.pickerview_confirm_tv;
      TextView pickerviewConfirmTv = rootView.findViewById(id);
      if (pickerviewConfirmTv == null) {
        break missingId;
      }

      id = R.id.pickerview_name2_tv;
      TextView pickerviewName2Tv = rootView.findViewById(id);
      if (pickerviewName2Tv == null) {
        break missingId;
      }

      // pickerview_name2_tv is checked before pickerview_name_tv, so if both titles are missing
      // the message names pickerview_name2_tv.
      id = R.id.pickerview_name_tv;
      TextView pickerviewNameTv = rootView.findViewById(id);
      if (pickerviewNameTv == null) {
        break missingId;
      }

      id = R.id.wheel_end_day;
      // These wheels are com.brivilin.housekeeperhm.view.WheelView, not the com.contrarywind class
      // used by the other pickers. A contrarywind wheel under these ids fails the cast with
      // ClassCastException.
      WheelView wheelEndDay = rootView.findViewById(id);
      if (wheelEndDay == null) {
        break missingId;
      }

      id = R.id.wheel_end_month;
      WheelView wheelEndMonth = rootView.findViewById(id);
      if (wheelEndMonth == null) {
        break missingId;
      }

      id = R.id.wheel_end_year;
      WheelView wheelEndYear = rootView.findViewById(id);
      if (wheelEndYear == null) {
        break missingId;
      }

      id = R.id.wheel_start_day;
      WheelView wheelStartDay = rootView.findViewById(id);
      if (wheelStartDay == null) {
        break missingId;
      }

      id = R.id.wheel_start_month;
      WheelView wheelStartMonth = rootView.findViewById(id);
      if (wheelStartMonth == null) {
        break missingId;
      }

      id = R.id.wheel_start_year;
      WheelView wheelStartYear = rootView.findViewById(id);
      if (wheelStartYear == null) {
        break missingId;
      }

      return new PickerviewCustomDoubleBinding((LinearLayout) rootView, errTextTv,
          pickerviewCancelIv, pickerviewConfirmTv, pickerviewName2Tv, pickerviewNameTv, wheelEndDay,
          wheelEndMonth, wheelEndYear, wheelStartDay, wheelStartMonth, wheelStartYear);
    }
    // Resolves the failing id to its full resource name, e.g.
    // com.brivilin.housekeeperhm:id/wheel_start_year when every view before that wheel was found
    // and it alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
