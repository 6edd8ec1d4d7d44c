/*
 * Binds the activity_beneficiary_info layout, exposing twenty-two children as final fields. These
 * are text inputs, labels, a date-range container, two image groups (face and rear, each a
 * container with two image views) and an included title bar. The inflate overloads create the tree
 * and pass its root to bind. bind resolves the ids one by one in a fixed order and stops at the
 * first absent one, throwing a NullPointerException that names it. Only when all lookups succeed
 * does bind call the private constructor, so a constructed binding never holds a null reference.
 */
package com.brivilin.housekeeperhm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilin.housekeeperhm.R;

public final class ActivityBeneficiaryInfoBinding implements ViewBinding {
    /**
     * Root of the layout and the object getRoot returns; bind casts it to LinearLayout, so a
     * layout with another root type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView beneficiaryInfoSaveTv;

    @NonNull
    public final EditText beneficiaryNameEt;

    @NonNull
    public final TextView beneficiaryNameTitle;

    @NonNull
    public final RelativeLayout certificateTypeRl;

    @NonNull
    public final TextView certificateTypeTitle;

    @NonNull
    public final TextView certificateTypeTv;

    @NonNull
    public final TextView certificatesEndTimeTv;

    /**
     * Declared only as TextView, as is certificatesRangeValidRb, so code using these two fields
     * sees just the TextView API, whatever subclass the layout declares.
     */
    @NonNull
    public final TextView certificatesLongValidRb;

    @NonNull
    public final EditText certificatesNumberEt;

    @NonNull
    public final TextView certificatesNumberTitle;

    @NonNull
    public final TextView certificatesRangeValidRb;

    /**
     * Looked up under its own id, separately from certificatesStartTimeTv and
     * certificatesEndTimeTv; each of the three must be present for bind to succeed.
     */
    @NonNull
    public final LinearLayout certificatesStartEndLl;

    @NonNull
    public final TextView certificatesStartTimeTv;

    /**
     * Declared and looked up as EditText, so the view under detail_address_tv must be an EditText
     * or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final EditText detailAddressTv;

    /**
     * The face group (delete image, container, shown image) and the rear group below have matching
     * field types, so swapping a face and a rear argument would still compile; bind passes them in
     * lookup order.
     */
    @NonNull
    public final ImageView idFaceDeleteImg;

    @NonNull
    public final LinearLayout idFaceLl;

    @NonNull
    public final ImageView idFaceShowImg;

    @NonNull
    public final TextView idPicTextTv;

    @NonNull
    public final ImageView idRearDeleteImg;

    @NonNull
    public final LinearLayout idRearLl;

    @NonNull
    public final ImageView idRearShowImg;

    /**
     * Binding of the included title bar, built from the view under title_activity, not a view
     * itself.
     */
    @NonNull
    public final TitleBarBinding titleActivity;

    /**
     * Private and reached only from bind, after all twenty-two lookups succeed. With twenty-two
     * positional parameters, many of the same type, the argument order in bind must match this
     * list exactly.
     */
    private ActivityBeneficiaryInfoBinding(@NonNull LinearLayout rootView,
            @NonNull TextView beneficiaryInfoSaveTv, @NonNull EditText beneficiaryNameEt,
            @NonNull TextView beneficiaryNameTitle, @NonNull RelativeLayout certificateTypeRl,
            @NonNull TextView certificateTypeTitle, @NonNull TextView certificateTypeTv,
            @NonNull TextView certificatesEndTimeTv, @NonNull TextView certificatesLongValidRb,
            @NonNull EditText certificatesNumberEt, @NonNull TextView certificatesNumberTitle,
            @NonNull TextView certificatesRangeValidRb, @NonNull LinearLayout certificatesStartEndLl,
            @NonNull TextView certificatesStartTimeTv, @NonNull EditText detailAddressTv,
            @NonNull ImageView idFaceDeleteImg, @NonNull LinearLayout idFaceLl,
            @NonNull ImageView idFaceShowImg, @NonNull TextView idPicTextTv,
            @NonNull ImageView idRearDeleteImg, @NonNull LinearLayout idRearLl,
            @NonNull ImageView idRearShowImg, @NonNull TitleBarBinding titleActivity) {
        this.rootView = rootView;
        this.beneficiaryInfoSaveTv = beneficiaryInfoSaveTv;
        this.beneficiaryNameEt = beneficiaryNameEt;
        this.beneficiaryNameTitle = beneficiaryNameTitle;
        this.certificateTypeRl = certificateTypeRl;
        this.certificateTypeTitle = certificateTypeTitle;
        this.certificateTypeTv = certificateTypeTv;
        this.certificatesEndTimeTv = certificatesEndTimeTv;
        this.certificatesLongValidRb = certificatesLongValidRb;
        this.certificatesNumberEt = certificatesNumberEt;
        this.certificatesNumberTitle = certificatesNumberTitle;
        this.certificatesRangeValidRb = certificatesRangeValidRb;
        this.certificatesStartEndLl = certificatesStartEndLl;
        this.certificatesStartTimeTv = certificatesStartTimeTv;
        this.detailAddressTv = detailAddressTv;
        this.idFaceDeleteImg = idFaceDeleteImg;
        this.idFaceLl = idFaceLl;
        this.idFaceShowImg = idFaceShowImg;
        this.idPicTextTv = idPicTextTv;
        this.idRearDeleteImg = idRearDeleteImg;
        this.idRearLl = idRearLl;
        this.idRearShowImg = idRearShowImg;
        this.titleActivity = titleActivity;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, with no parent: the root gets no parent-derived layout params, and the
     * caller must attach getRoot() itself.
     */
    @NonNull
    public static ActivityBeneficiaryInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false; when attachToParent is true the root is then added
     * with addView, which requires parent to be non-null.
     */
    @NonNull
    public static ActivityBeneficiaryInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_beneficiary_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can also bind a root inflated elsewhere from activity_beneficiary_info; each findViewById
     * searches the root's subtree and takes the first matching view.
     */
    @NonNull
    public static ActivityBeneficiaryInfoBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // id is reassigned before every lookup so the break leaves the missing view's id for
            // the throw. Example: with only id_face_ll absent, the first fifteen lookups pass, the
            // sixteenth breaks, and the message names id_face_ll.
            id = R.id.beneficiary_info_save_tv;
            TextView beneficiaryInfoSaveTv = rootView.findViewById(id);
            if (beneficiaryInfoSaveTv == null) {
                break missingId;
            }

            id = R.id.beneficiary_name_et;
            EditText beneficiaryNameEt = rootView.findViewById(id);
            if (beneficiaryNameEt == null) {
                break missingId;
            }

            id = R.id.beneficiary_name_title;
            TextView beneficiaryNameTitle = rootView.findViewById(id);
            if (beneficiaryNameTitle == null) {
                break missingId;
            }

            id = R.id.certificate_type_rl;
            RelativeLayout certificateTypeRl = rootView.findViewById(id);
            if (certificateTypeRl == null) {
                break missingId;
            }

            id = R.id.certificate_type_title;
            TextView certificateTypeTitle = rootView.findViewById(id);
            if (certificateTypeTitle == null) {
                break missingId;
            }

            id = R.id.certificate_type_tv;
            TextView certificateTypeTv = rootView.findViewById(id);
            if (certificateTypeTv == null) {
                break missingId;
            }

            id = R.id.certificates_end_time_tv;
            TextView certificatesEndTimeTv = rootView.findViewById(id);
            if (certificatesEndTimeTv == null) {
                break missingId;
            }

            id = R.id.certificates_long_valid_rb;
            TextView certificatesLongValidRb = rootView.findViewById(id);
            if (certificatesLongValidRb == null) {
                break missingId;
            }

            id = R.id.certificates_number_et;
            EditText certificatesNumberEt = rootView.findViewById(id);
            if (certificatesNumberEt == null) {
                break missingId;
            }

            id = R.id.certificates_number_title;
            TextView certificatesNumberTitle = rootView.findViewById(id);
            if (certificatesNumberTitle == null) {
                break missingId;
            }

            id = R.id.certificates_range_valid_rb;
            TextView certificatesRangeValidRb = rootView.findViewById(id);
            if (certificatesRangeValidRb == null) {
                break missingId;
            }

            id = R.id.certificates_start_end_ll;
            LinearLayout certificatesStartEndLl = rootView.findViewById(id);
            if (certificatesStartEndLl == null) {
                break missingId;
            }

            id = R.id.certificates_start_time_tv;
            TextView certificatesStartTimeTv = rootView.findViewById(id);
            if (certificatesStartTimeTv == null) {
                break missingId;
            }

            id = R.id.detail_address_tv;
            EditText detailAddressTv = rootView.findViewById(id);
            if (detailAddressTv == null) {
                break missingId;
            }

            id = R.id.id_face_delete_img;
            ImageView idFaceDeleteImg = rootView.findViewById(id);
            if (idFaceDeleteImg == null) {
                break missingId;
            }

            id = R.id.id_face_ll;
            LinearLayout idFaceLl = rootView.findViewById(id);
            if (idFaceLl == null) {
                break missingId;
            }

            id = R.id.id_face_show_img;
            ImageView idFaceShowImg = rootView.findViewById(id);
            if (idFaceShowImg == null) {
                break missingId;
            }

            id = R.id.id_pic_text_tv;
            TextView idPicTextTv = rootView.findViewById(id);
            if (idPicTextTv == null) {
                break missingId;
            }

            id = R.id.id_rear_delete_img;
            ImageView idRearDeleteImg = rootView.findViewById(id);
            if (idRearDeleteImg == null) {
                break missingId;
            }

            id = R.id.id_rear_ll;
            LinearLayout idRearLl = rootView.findViewById(id);
            if (idRearLl == null) {
                break missingId;
            }

            id = R.id.id_rear_show_img;
            ImageView idRearShowImg = rootView.findViewById(id);
            if (idRearShowImg == null) {
                break missingId;
            }

            // The title bar is checked last, so all twenty-one direct view lookups have already
            // passed when the included layout is wrapped.
            id = R.id.title_activity;
            View titleActivity = rootView.findViewById(id);
            if (titleActivity == null) {
                break missingId;
            }
            // This method checks only that title_activity exists; the included layout's own views
            // are left to TitleBarBinding.bind.
            TitleBarBinding binding_titleActivity = TitleBarBinding.bind(titleActivity);

            // Arguments follow lookup order, with the title bar binding last to match the
            // constructor.
            return new ActivityBeneficiaryInfoBinding((LinearLayout) rootView,
                    beneficiaryInfoSaveTv, beneficiaryNameEt, beneficiaryNameTitle,
                    certificateTypeRl, certificateTypeTitle, certificateTypeTv,
                    certificatesEndTimeTv, certificatesLongValidRb, certificatesNumberEt,
                    certificatesNumberTitle, certificatesRangeValidRb, certificatesStartEndLl,
                    certificatesStartTimeTv, detailAddressTv, idFaceDeleteImg, idFaceLl,
                    idFaceShowImg, idPicTextTv, idRearDeleteImg, idRearLl, idRearShowImg,
                    binding_titleActivity);
        }
        // getResourceName gives the id's full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown so a partly bound instance never escapes; it propagates through inflate to the
        // caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
