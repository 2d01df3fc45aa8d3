/*
 * Finds the back button, the LinearLayout with id empty, the PtrClassicFrameLayout and the
 * RecyclerView of the activity_msg layout once and keeps them as final fields. Both inflate
 * overloads end in bind, which checks the four ids in turn. bind builds the binding only when all
 * of them resolve, and otherwise throws with the first missing id's name.
 */
package com.renrevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevia.app.R;
import com.renrevia.common.view.cptr.PtrClassicFrameLayout;

/**
 * View binding for com.renrevia.app.R.layout.activity_msg.
 */
public final class ActivityMsgBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final LinearLayout empty;

    @NonNull
    public final PtrClassicFrameLayout ptrFrame;

    @NonNull
    public final RecyclerView rvData;

    /**
     * Reached only from bind after all four lookups succeeded, so none of these fields is null.
     */
    private ActivityMsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
            @NonNull LinearLayout empty, @NonNull PtrClassicFrameLayout ptrFrame,
            @NonNull RecyclerView rvData) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.empty = empty;
        this.ptrFrame = ptrFrame;
        this.rvData = rvData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets it shape the layout parameters without attaching;
        // attaching happens below only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMsgBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so the throw after the labeled block reports exactly
        // which view was missing.
        int id;
        missingId: {
            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.empty;
            LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }

            id = R.id.ptr_frame;
            PtrClassicFrameLayout ptrFrame = ViewBindings.findChildViewById(rootView, id);
            if (ptrFrame == null) {
                break missingId;
            }

            id = R.id.rv_data;
            RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
                break missingId;
            }

            // Reached only when all four views exist; the root itself must be a LinearLayout or
            // the cast fails.
            return new ActivityMsgBinding((LinearLayout) rootView, btnBack, empty, ptrFrame, rvData);
        }
        // If btn_back is found but empty is not, id is R.id.empty here, the message ends with that
        // resource's name, and the ptr_frame and rv_data lookups never ran.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
