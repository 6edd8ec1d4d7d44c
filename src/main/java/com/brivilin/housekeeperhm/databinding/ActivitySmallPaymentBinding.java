/*
 * Wraps the views of the activity_small_payment layout in final fields, so callers do not repeat
 * lookups. Callers get an instance from inflate, which inflates the layout and passes it to bind,
 * or by calling bind on a hierarchy that already exists. bind looks up each required view once and
 * builds a nested TitleBarBinding for the included title bar. If any view is absent it throws, so
 * it never returns an instance with a null field.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

/**
 * A view binding for the layout {@code R.layout.activity_small_payment}. Use {@link #inflate}
 * or {@link #bind} to acquire an instance of this class that interacts with the view hierarchy
 * that is inflated with the layout file.
 */
public final class ActivitySmallPaymentBinding implements ViewBinding {

  /**
   * Top-level view returned by getRoot; bind casts its argument to RelativeLayout to fill this, so
   * the layout's root element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText smallPaymentMoneyEt;

  @NonNull
  public final LinearLayout smallPaymentMoneyLl;

  @NonNull
  public final TextView smallPaymentNextTv;

  @NonNull
  public final TextView smallPaymentTv;

  @NonNull
  public final TextView smallTv;

  /**
   * Binding for the included title bar, built by TitleBarBinding.bind from the view found under
   * R.id.title_activity instead of being stored as a raw view.
   */
  @NonNull
  public final TitleBarBinding titleActivity;

  private ActivitySmallPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText smallPaymentMoneyEt, @NonNull LinearLayout smallPaymentMoneyLl,
      @NonNull TextView smallPaymentNextTv, @NonNull TextView smallPaymentTv,
      @NonNull TextView smallTv, @NonNull TitleBarBinding titleActivity) {
    this.rootView = rootView;
    this.smallPaymentMoneyEt = smallPaymentMoneyEt;
    this.smallPaymentMoneyLl = smallPaymentMoneyLl;
    this.smallPaymentNextTv = smallPaymentNextTv;
    this.smallPaymentTv = smallPaymentTv;
    this.smallTv = smallTv;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmallPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so parent only supplies layout
   * parameters; attaching is done separately by addView, and a null parent with attachToParent
   * true ends in a NullPointerException there.
   */
  @NonNull
  public static ActivitySmallPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_small_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmallPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching, so any break leaves id naming the first
    // view, in this fixed order, that was not found.
    missingId: {
      id = R.id.small_payment_money_et;
      EditText smallPaymentMoneyEt = rootView.findViewById(id);
      if (smallPaymentMoneyEt == null) {
        break missingId;
      }

      id = R.id.small_payment_money_ll;
      LinearLayout smallPaymentMoneyLl = rootView.findViewById(id);
      if (smallPaymentMoneyLl == null) {
        break missingId;
      }

      id = R.id.small_payment_next_tv;
      TextView smallPaymentNextTv = rootView.findViewById(id);
      if (smallPaymentNextTv == null) {
        break missingId;
      }

      id = R.id.small_payment_tv;
      TextView smallPaymentTv = rootView.findViewById(id);
      if (smallPaymentTv == null) {
        break missingId;
      }

      id = R.id.small_tv;
      TextView smallTv = rootView.findViewById(id);
      if (smallTv == null) {
        break missingId;
      }

      id = R.id.title_activity;
      View titleActivity = rootView.findViewById(id);
      if (titleActivity == null) {
        break missingId;
      }
      TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

      return new ActivitySmallPaymentBinding((RelativeLayout) rootView, smallPaymentMoneyEt,
          smallPaymentMoneyLl, smallPaymentNextTv, smallPaymentTv, smallTv, binding_titleActivity);
    }
    // getResourceName turns the numeric id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
