/*
 * Binds the main layout's tab controls and pager to typed fields. inflate inflates the layout and
 * passes its root to bind, which looks up five radio buttons, the radio group and a ViewPager2 by
 * ID before constructing the binding. A missing view makes bind throw NullPointerException naming
 * the first absent ID, so a returned binding has all seven fields non-null.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brivilin.housekeeperhm.R;

/**
 * Use the {@link ActivityMainBinding#inflate} static method to create an instance of
 * this class.
 *
 * For Activities, the {@link ActivityMainBinding#inflate(LayoutInflater)} method should be
 * used to inflate the layout.
 *
 * <p>Access Ids:
 * <table>
 *   <tr><td>ViewBinding Field</td><td>Layout ID</td></tr>
 *   <tr><td>{@link #homeTab}</td><td>@+id/home_tab</td></tr>
 *   <tr><td>{@link #importTab}</td><td>@+id/import_tab</td></tr>
 *   <tr><td>{@link #merchantTab}</td><td>@+id/merchant_tab</td></tr>
 *   <tr><td>{@link #radioGroup}</td><td>@+id/radio_group</td></tr>
 *   <tr><td>{@link #statTab}</td><td>@+id/stat_tab</td></tr>
 *   <tr><td>{@link #userTab}</td><td>@+id/user_tab</td></tr>
 *   <tr><td>{@link #vp}</td><td>@+id/vp</td></tr>
 * </table>
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout and stores it here for getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is written once by the constructor and holds a view that bind has already
   * found.
   */
  @NonNull
  public final RadioButton homeTab;

  @NonNull
  public final RadioButton importTab;

  @NonNull
  public final RadioButton merchantTab;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton statTab;

  @NonNull
  public final RadioButton userTab;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Private, so instances only come from bind after every lookup has succeeded.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull RadioButton homeTab,
      @NonNull RadioButton importTab, @NonNull RadioButton merchantTab,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton statTab, @NonNull RadioButton userTab,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.homeTab = homeTab;
    this.importTab = importTab;
    this.merchantTab = merchantTab;
    this.radioGroup = radioGroup;
    this.statTab = statTab;
    this.userTab = userTab;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachment off, and the parent only supplies LayoutParams.
   * attachToParent set to true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root, or the final cast throws ClassCastException. Each ID is searched
   * for across the whole subtree, so whether the buttons sit inside radio_group is never checked.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.home_tab;
      RadioButton homeTab = rootView.findViewById(id);
      if (homeTab == null) {
        break missingId;
      }

      id = R.id.import_tab;
      RadioButton importTab = rootView.findViewById(id);
      if (importTab == null) {
        break missingId;
      }

      id = R.id.merchant_tab;
      RadioButton merchantTab = rootView.findViewById(id);
      if (merchantTab == null) {
        break missingId;
      }

      // The group is looked up in name order between the buttons, not before them, so a missing
      // button is reported ahead of a missing group.
      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.stat_tab;
      RadioButton statTab = rootView.findViewById(id);
      if (statTab == null) {
        break missingId;
      }

      id = R.id.user_tab;
      RadioButton userTab = rootView.findViewById(id);
      if (userTab == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, homeTab, importTab, merchantTab,
          radioGroup, statTab, userTab, vp);
    }
    // Reports the resource name of the first ID that failed to resolve. For example, a layout
    // lacking only vp yields a message ending in id/vp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
