/*
 * Looks up the nine views of the activity_model_photo_upload layout once and keeps them as final
 * fields. Both inflate overloads load the layout and pass its root to bind. bind checks each id in
 * a fixed order and calls the private constructor only when all nine resolve. Otherwise it throws,
 * so a returned binding never has a null field.
 */
package com.renrevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevia.app.R;
import com.renrevia.app.view.PfTextView;

/**
 * View binding for com.renrevia.app.R.layout.activity_model_photo_upload.
 */
public final class ActivityModelPhotoUploadBinding implements ViewBinding {
    /**
     * The same view that was passed to bind, already cast to LinearLayout; getRoot returns it
     * unchanged.
     */
    @NonNull private final LinearLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnCapture;

    @NonNull
    public final ImageView btnGallery;

    @NonNull
    public final PfTextView btnOk;

    @NonNull
    public final ImageView imgExample;

    @NonNull
    public final RecyclerView rvPhoto;

    @NonNull
    public final PfTextView tvTips;

    @NonNull
    public final PfTextView tvTitle;

    @NonNull
    public final PreviewView viewPreview;

    /**
     * Private so that bind is the only caller, which means every argument has already passed
     * bind's null checks.
     */
    private ActivityModelPhotoUploadBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
            @NonNull ImageView btnCapture, @NonNull ImageView btnGallery,
            @NonNull PfTextView btnOk, @NonNull ImageView imgExample,
            @NonNull RecyclerView rvPhoto, @NonNull PfTextView tvTips,
            @NonNull PfTextView tvTitle, @NonNull PreviewView viewPreview) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnCapture = btnCapture;
        this.btnGallery = btnGallery;
        this.btnOk = btnOk;
        this.imgExample = imgExample;
        this.rvPhoto = rvPhoto;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
        this.viewPreview = viewPreview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the caller must place getRoot() into a window
     * or container itself.
     */
    @NonNull
    public static ActivityModelPhotoUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityModelPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root rather
        // than parent, while parent can still supply layout parameters; attaching is left to the
        // explicit addView below.
        View root = inflater.inflate(R.layout.activity_model_photo_upload, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityModelPhotoUploadBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // A break skips the return and falls through to the throw; finishing all nine lookups
        // returns from inside the block.
        missingId: {
            id = R.id.btn_back;
            // Lookups stop at the first miss: if btn_back resolves but btn_capture does not, id
            // stays R.id.btn_capture and the other seven ids are never checked.
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_capture;
            ImageView btnCapture = ViewBindings.findChildViewById(rootView, id);
            if (btnCapture == null) {
                break missingId;
            }

            id = R.id.btn_gallery;
            ImageView btnGallery = ViewBindings.findChildViewById(rootView, id);
            if (btnGallery == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            PfTextView btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.img_example;
            ImageView imgExample = ViewBindings.findChildViewById(rootView, id);
            if (imgExample == null) {
                break missingId;
            }

            id = R.id.rv_photo;
            RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
            if (rvPhoto == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            PfTextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_title;
            PfTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_preview;
            PreviewView viewPreview = ViewBindings.findChildViewById(rootView, id);
            if (viewPreview == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout, or ClassCastException is
            // raised even though every view was found.
            return new ActivityModelPhotoUploadBinding((LinearLayout) rootView, btnBack, btnCapture,
                    btnGallery, btnOk, imgExample, rvPhoto, tvTips, tvTitle, viewPreview);
        }
        // Converts the numeric id to its full resource name so the message names the absent view
        // rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
