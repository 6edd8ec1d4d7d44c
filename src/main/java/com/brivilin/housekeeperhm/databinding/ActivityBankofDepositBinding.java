/*
 * Binds the activity_bankof_deposit layout, exposing its list, refresh container, search title bar
 * and root as typed fields. The inflate overloads create the tree and defer to bind, which checks
 * three ids in order and throws naming the first one absent. The root RelativeLayout is exposed
 * twice, as getRoot() and as openAccountSearchRl, so both refer to the same object.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBankofDepositBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView bankSelectRv;

    /**
     * Held as the SmartRefreshLayout type from the refresh library, so the view under
     * bankof_deposit_refresh must be that class or a subclass.
     */
    @NonNull
    public final SmartRefreshLayout bankofDepositRefresh;

    /**
     * Binding of the included search title bar rather than a view.
     */
    @NonNull
    public final TitleBarSearchBinding bankofDepositTitle;

    /**
     * Not looked up by id: bind assigns the root here, so this field can never be the cause of a
     * missing-view failure.
     */
    @NonNull
    public final RelativeLayout openAccountSearchRl;

    private ActivityBankofDepositBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView bankSelectRv, @NonNull SmartRefreshLayout bankofDepositRefresh,
            @NonNull TitleBarSearchBinding bankofDepositTitle,
            @NonNull RelativeLayout openAccountSearchRl) {
        this.rootView = rootView;
        this.bankSelectRv = bankSelectRv;
        this.bankofDepositRefresh = bankofDepositRefresh;
        this.bankofDepositTitle = bankofDepositTitle;
        this.openAccountSearchRl = openAccountSearchRl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached with no parent; the caller must attach getRoot() itself.
     */
    @NonNull
    public static ActivityBankofDepositBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes attachToRoot false; attachToParent true requires a non-null parent,
     * since addView is then called on it.
     */
    @NonNull
    public static ActivityBankofDepositBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_bankof_deposit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBankofDepositBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // id is set before each lookup so the break carries the missing one to the throw
            // below.
            id = R.id.bank_selectRv;
            RecyclerView bankSelectRv = rootView.findViewById(id);
            if (bankSelectRv == null) {
                break missingId;
            }

            id = R.id.bankof_deposit_refresh;
            SmartRefreshLayout bankofDepositRefresh = rootView.findViewById(id);
            if (bankofDepositRefresh == null) {
                break missingId;
            }

            id = R.id.bankof_deposit_title;
            View bankofDepositTitle = rootView.findViewById(id);
            if (bankofDepositTitle == null) {
                break missingId;
            }
            TitleBarSearchBinding binding_bankofDepositTitle = TitleBarSearchBinding.bind(bankofDepositTitle);

            // The root layout itself is the search container.
            RelativeLayout openAccountSearchRl = (RelativeLayout) rootView;

            // The root is cast to RelativeLayout here and above; any other root type fails with
            // ClassCastException before construction.
            return new ActivityBankofDepositBinding((RelativeLayout) rootView, bankSelectRv,
                    bankofDepositRefresh, binding_bankofDepositTitle, openAccountSearchRl);
        }
        // Example: a layout lacking bankof_deposit_refresh passes the first lookup, breaks on the
        // second, and the message reports that id's full package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
