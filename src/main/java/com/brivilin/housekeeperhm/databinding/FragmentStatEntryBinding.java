/*
 * Binds the fragment_stat_entry layout to typed fields for a LinearLayout, a date TextView, a
 * TabLayout and a ViewPager2. inflate builds the tree and passes it to bind. bind looks up all
 * four ids in order and constructs the instance only when every one is present; otherwise it
 * throws with the name of the first missing id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brivilin.housekeeperhm.R;

/**
 * 统计页面 fragment
 */
public final class FragmentStatEntryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout calendarRl;

    @NonNull
    public final TextView dateTv;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 vp;

    private FragmentStatEntryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout calendarRl,
            @NonNull TextView dateTv, @NonNull TabLayout tabLayout, @NonNull ViewPager2 vp) {
        this.rootView = rootView;
        this.calendarRl = calendarRl;
        this.dateTv = dateTv;
        this.tabLayout = tabLayout;
        this.vp = vp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStatEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStatEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind expects; a
        // parent, if given, only supplies layout params here and gets the view added afterwards.
        View root = inflater.inflate(R.layout.fragment_stat_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStatEntryBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the error.
        int id;
        missingId: {
            // The view with id calendar_rl must be a LinearLayout or a subclass, since
            // findViewById's generic result is cast on assignment and a different type throws
            // ClassCastException.
            id = R.id.calendar_rl;
            LinearLayout calendarRl = rootView.findViewById(id);
            if (calendarRl == null) {
                break missingId;
            }

            id = R.id.date_tv;
            TextView dateTv = rootView.findViewById(id);
            if (dateTv == null) {
                break missingId;
            }

            // This id is written tabLayout, not in snake case; the layout must declare exactly
            // that name, or the lookup returns null and bind throws.
            id = R.id.tabLayout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.vp;
            ViewPager2 vp = rootView.findViewById(id);
            if (vp == null) {
                break missingId;
            }

            // Reached only with all four views found; rootView itself must be a LinearLayout for
            // the cast.
            return new FragmentStatEntryBinding((LinearLayout) rootView, calendarRl, dateTv, tabLayout, vp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
