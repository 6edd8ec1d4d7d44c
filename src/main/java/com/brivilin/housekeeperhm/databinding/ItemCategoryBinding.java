/*
 * Wraps the item_category layout, which binds only its LinearLayout root and looks up no child
 * ids. bind can therefore fail only on a null view or on a root of the wrong type.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

public final class ItemCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout rlItem;

    private ItemCategoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlItem) {
        this.rootView = rootView;
        this.rlItem = rlItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add the returned root to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent sets the root's layout params; the explicit addView below runs only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCategoryBinding bind(@NonNull View rootView) {
        // This is the only check here, since there are no child ids to look up; a null root gets
        // an exception whose message is just rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // rlItem is the root itself, so getRoot() and rlItem always return the same LinearLayout;
        // a root of another type throws ClassCastException.
        LinearLayout rlItem = (LinearLayout) rootView;

        return new ItemCategoryBinding((LinearLayout) rootView, rlItem);
    }
}
