/*
 * Binds the pickerview_custom layout, a time picker with six contrarywind wheels (year, month,
 * day, hour, min, second), a cancel image, confirm and title texts and a timepicker LinearLayout.
 * Both inflate overloads produce the view and pass it to bind, which resolves the ten ids in turn
 * and builds the binding only once every one is present. The fields are final and fixed at
 * construction, so a binding keeps pointing at the tree it was bound to; inflating again means a
 * new binding.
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

import com.contrarywind.view.WheelView;
import com.brivilin.housekeeperhm.R;

public final class PickerviewCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelIv;

  /**
   * Fields are in alphabetical order of name rather than grouped as a date and a time; the
   * constructor's parameters follow the same order, so adding a view means editing the field list,
   * the constructor and the call in bind together.
   */
  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final TextView pickerviewConfirmTv;

  @NonNull
  public final TextView pickerviewNameTv;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final WheelView year;

  private PickerviewCustomBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelIv,
      @NonNull WheelView day, @NonNull WheelView hour, @NonNull WheelView min,
      @NonNull WheelView month, @NonNull TextView pickerviewConfirmTv,
      @NonNull TextView pickerviewNameTv, @NonNull WheelView second,
      @NonNull LinearLayout timepicker, @NonNull WheelView year) {
    this.rootView = rootView;
    this.cancelIv = cancelIv;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.pickerviewConfirmTv = pickerviewConfirmTv;
    this.pickerviewNameTv = pickerviewNameTv;
    this.second = second;
    this.timepicker = timepicker;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params;
    // attachToParent true then adds it below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.pickerview_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewCustomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancelIv;
      ImageView cancelIv = rootView.findViewById(id);
      if (cancelIv == null) {
        break missingId;
      }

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

      // min is checked between hour and month, so when min and second are both missing the error
      // names min.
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

      id = R.id.pickerview_confirm_tv;
      TextView pickerviewConfirmTv = rootView.findViewById(id);
      if (pickerviewConfirmTv == null) {
        break missingId;
      }

      id = R.id.pickerview_name_tv;
      TextView pickerviewNameTv = rootView.findViewById(id);
      if (pickerviewNameTv == null) {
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

      id = R.id.year;
      WheelView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      return new PickerviewCustomBinding((LinearLayout) rootView, cancelIv, day, hour, min, month,
          pickerviewConfirmTv, pickerviewNameTv, second, timepicker, year);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // reads like com.brivilin.housekeeperhm:id/year instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
