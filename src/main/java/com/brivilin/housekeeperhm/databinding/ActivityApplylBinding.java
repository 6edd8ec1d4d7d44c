/*
 * Wraps the view tree of the activity_applyl layout so callers reach its eleven looked-up children
 * through typed final fields instead of repeated findViewById calls. Construction always goes
 * through bind. The inflate overloads create the view tree and hand its root to bind, which looks
 * up every child id in a fixed order. It then either builds the binding or throws, naming the
 * first id it could not find. The title bar child is stored as its own TitleBarBinding rather than
 * as a view, and once built an instance holds no other state.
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
import com.brivilin.housekeeperhm.view.StatefulScrollView;

public final class ActivityApplylBinding implements ViewBinding {
    /**
     * The layout's outermost view and the value of getRoot; bind casts the bound root to
     * LinearLayout, so a layout whose root is another type fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout activityTypeRl;

    @NonNull
    public final TextView activityTypeTitle;

    @NonNull
    public final TextView activityTypeTv;

    /**
     * Held as the project's StatefulScrollView type, so the view under enroll_sv must be that
     * class or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final StatefulScrollView enrollSv;

    @NonNull
    public final EditText linkManTv;

    @NonNull
    public final EditText linkPhoneTv;

    @NonNull
    public final TextView manTv;

    @NonNull
    public final TextView phoneTv;

    @NonNull
    public final TextView submitTv;

    /**
     * Not a view but the binding of the included title bar, built from the view found under
     * title_activity.
     */
    @NonNull
    public final TitleBarBinding titleActivity;

    @NonNull
    public final TextView typeTv;

    private ActivityApplylBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout activityTypeRl, @NonNull TextView activityTypeTitle,
            @NonNull TextView activityTypeTv, @NonNull StatefulScrollView enrollSv,
            @NonNull EditText linkManTv, @NonNull EditText linkPhoneTv, @NonNull TextView manTv,
            @NonNull TextView phoneTv, @NonNull TextView submitTv, @NonNull TitleBarBinding titleActivity,
            @NonNull TextView typeTv) {
        this.rootView = rootView;
        this.activityTypeRl = activityTypeRl;
        this.activityTypeTitle = activityTypeTitle;
        this.activityTypeTv = activityTypeTv;
        this.enrollSv = enrollSv;
        this.linkManTv = linkManTv;
        this.linkPhoneTv = linkPhoneTv;
        this.manTv = manTv;
        this.phoneTv = phoneTv;
        this.submitTv = submitTv;
        this.titleActivity = titleActivity;
        this.typeTv = typeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is left detached and gets no container-derived layout
     * params; the caller attaches getRoot() itself.
     */
    @NonNull
    public static ActivityApplylBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false and, when asked, added by hand with
     * addView; passing parent still lets the inflater build layout params for the root.
     * attachToParent true needs a non-null parent, because addView is called on it directly.
     */
    @NonNull
    public static ActivityApplylBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_applyl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also accepts a root inflated elsewhere from activity_applyl; each findViewById searches the
     * root's subtree and takes the first view carrying the id.
     */
    @NonNull
    public static ActivityApplylBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // id is assigned before each lookup so a break leaves it naming the absent view: if
            // man_tv is missing, the six lookups before it pass and id still equals R.id.man_tv at
            // the throw.
            id = R.id.activity_type_rl;
            RelativeLayout activityTypeRl = rootView.findViewById(id);
            if (activityTypeRl == null) {
                break missingId;
            }

            id = R.id.activity_type_title;
            TextView activityTypeTitle = rootView.findViewById(id);
            if (activityTypeTitle == null) {
                break missingId;
            }

            id = R.id.activity_type_tv;
            TextView activityTypeTv = rootView.findViewById(id);
            if (activityTypeTv == null) {
                break missingId;
            }

            id = R.id.enroll_sv;
            StatefulScrollView enrollSv = rootView.findViewById(id);
            if (enrollSv == null) {
                break missingId;
            }

            id = R.id.link_man_tv;
            EditText linkManTv = rootView.findViewById(id);
            if (linkManTv == null) {
                break missingId;
            }

            id = R.id.link_phone_tv;
            EditText linkPhoneTv = rootView.findViewById(id);
            if (linkPhoneTv == null) {
                break missingId;
            }

            id = R.id.man_tv;
            TextView manTv = rootView.findViewById(id);
            if (manTv == null) {
                break missingId;
            }

            id = R.id.phone_tv;
            TextView phoneTv = rootView.findViewById(id);
            if (phoneTv == null) {
                break missingId;
            }

            id = R.id.submit_tv;
            TextView submitTv = rootView.findViewById(id);
            if (submitTv == null) {
                break missingId;
            }

            id = R.id.title_activity;
            View titleActivity = rootView.findViewById(id);
            if (titleActivity == null) {
                break missingId;
            }
            // This method checks only that the title_activity view exists; it hands that view to
            // TitleBarBinding.bind for the rest.
            TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

            id = R.id.type_tv;
            TextView typeTv = rootView.findViewById(id);
            if (typeTv == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned non-null; arguments follow lookup
            // order.
            return new ActivityApplylBinding((LinearLayout) rootView, activityTypeRl,
                    activityTypeTitle, activityTypeTv, enrollSv, linkManTv, linkPhoneTv, manTv,
                    phoneTv, submitTv, binding_titleActivity, typeTv);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so a missing
        // type_tv yields a message ending in id/type_tv.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
