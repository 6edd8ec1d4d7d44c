/*
 * Binds pickerview_custom_data, a date-time layout with the same six contrarywind wheels and
 * timepicker container as pickerview_custom, but with cancel, confirm and title all as TextViews
 * rather than an ImageView for cancel. inflate creates the tree and bind gathers the ten children,
 * leaving at the first absent id with a NullPointerException that names it. Every field is final
 * and set once by the private constructor, so inflate and bind are the only ways to get an
 * instance, and getRoot returns the view bind was given.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.brivilin.housekeeperhm.R;

public final class PickerviewCustomDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  /**
   * Cancel is a TextView in this layout, so a layout with an image under pickerViewCancelTv fails
   * the assignment in bind with ClassCastException instead of reaching the null check.
   */
  @NonNull
  public final TextView pickerViewCancelTv;

  @NonNull
  public final TextView pickerViewConfirmTv;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView year;

  private PickerviewCustomDataBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull TextView pickerViewCancelTv, @NonNull TextView pickerViewConfirmTv,
      @NonNull WheelView second, @NonNull LinearLayout timepicker, @NonNull TextView tvTitle,
      @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.pickerViewCancelTv = pickerViewCancelTv;
    this.pickerViewConfirmTv = pickerViewConfirmTv;
    this.second = second;
    this.timepicker = timepicker;
    this.tvTitle = tvTitle;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewCustomDataBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root's layout_ attributes are
    // ignored until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewCustomDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pickerview_custom_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewCustomDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.day;
      WheelView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = rootView.findViewById(id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      // These ids are camelCase while pickerview_custom uses snake_case, so the R.id names must
      // match this layout exactly, e.g. pickerViewConfirmTv rather than pickerview_confirm_tv.
      id = R.id.pickerViewCancelTv;
      TextView pickerViewCancelTv = rootView.findViewById(id);
      if (pickerViewCancelTv == null) {
        break missingId;
      }

      id = R.id.pickerViewConfirmTv;
      TextView pickerViewConfirmTv = rootView.findViewById(id);
      if (pickerViewConfirmTv == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = rootView.findViewById(id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; if the root is not a LinearLayout, the
      // cast here throws ClassCastException rather than the NullPointerException below.
      return new PickerviewCustomDataBinding((LinearLayout) rootView, day, hour, min, month,
          pickerViewCancelTv, pickerViewConfirmTv, second, timepicker, tvTitle, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
