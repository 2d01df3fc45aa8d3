/*
 * Finds the six views of the activity_order layout once and keeps them as final fields. These are
 * the back button, a PfButton, the LinearLayout with id empty, a PtrClassicFrameLayout and two
 * RecyclerViews, rvCate and rvData. inflate loads the layout and defers to bind, which checks the
 * six ids in order. It constructs the binding only if every one resolves, and otherwise throws a
 * NullPointerException naming the missing resource.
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
import com.renrevia.app.view.PfButton;
import com.renrevia.common.view.cptr.PtrClassicFrameLayout;

/**
 * View binding for com.renrevia.app.R.layout.activity_order.
 */
public final class ActivityOrderBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final PfButton btnGoEvaluate;

    @NonNull
    public final LinearLayout empty;

    @NonNull
    public final PtrClassicFrameLayout ptrFrame;

    @NonNull
    public final RecyclerView rvCate;

    @NonNull
    public final RecyclerView rvData;

    /**
     * Private, so instances come only from bind, which has already confirmed that every argument
     * is non-null.
     */
    private ActivityOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
            @NonNull PfButton btnGoEvaluate, @NonNull LinearLayout empty,
            @NonNull PtrClassicFrameLayout ptrFrame, @NonNull RecyclerView rvCate,
            @NonNull RecyclerView rvData) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnGoEvaluate = btnGoEvaluate;
        this.empty = empty;
        this.ptrFrame = ptrFrame;
        this.rvCate = rvCate;
        this.rvData = rvData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent; adding getRoot() to the screen is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's own root, which is what bind
        // expects; parent only supplies layout parameters, and attaching is done explicitly below.
        View root = inflater.inflate(R.layout.activity_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderBinding bind(@NonNull View rootView) {
        // Tracks the id being checked so that, once a lookup fails and breaks out, the throw can
        // name that view.
        int id;
        missingId: {
            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_go_evaluate;
            PfButton btnGoEvaluate = ViewBindings.findChildViewById(rootView, id);
            if (btnGoEvaluate == null) {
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

            // rvCate and rvData are separate ids and both are required, so a layout containing
            // only one of the two lists fails here or at the next check.
            id = R.id.rv_cate;
            RecyclerView rvCate = ViewBindings.findChildViewById(rootView, id);
            if (rvCate == null) {
                break missingId;
            }

            id = R.id.rv_data;
            RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; the cast requires the layout root to be
            // a LinearLayout.
            return new ActivityOrderBinding((LinearLayout) rootView, btnBack, btnGoEvaluate, empty,
                    ptrFrame, rvCate, rvData);
        }
        // getResourceName yields the full resource name for the failing id, for example one ending
        // in btn_go_evaluate if that second lookup was the first to return null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
