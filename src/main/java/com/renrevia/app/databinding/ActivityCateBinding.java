/*
 * Binds the activity_cate layout to typed fields: two image buttons and four RecyclerViews.
 * inflate creates the layout and passes its root to bind. bind checks each required child in order
 * and builds the binding only when all six are present. The root must be a LinearLayout. The
 * fields are final, so the same view references stay in place for the binding's lifetime.
 */
package com.renrevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevia.app.R;

public final class ActivityCateBinding implements ViewBinding {
    /**
     * The root that getRoot returns, the same object bind was given.
     */
    private final LinearLayout rootView;

    public final ImageView btnBack;

    public final ImageView btnSearch;

    public final RecyclerView rvBrand;

    public final RecyclerView rvCate;

    public final RecyclerView rvGoods;

    public final RecyclerView rvSeries;

    private ActivityCateBinding(LinearLayout rootVal, ImageView btnBackVal, ImageView btnSearchVal,
                                RecyclerView rvBrandVal, RecyclerView rvCateVal,
                                RecyclerView rvGoodsVal, RecyclerView rvSeriesVal) {
        this.rootView = rootVal;
        this.btnBack = btnBackVal;
        this.btnSearch = btnSearchVal;
        this.rvBrand = rvBrandVal;
        this.rvCate = rvCateVal;
        this.rvGoods = rvGoodsVal;
        this.rvSeries = rvSeriesVal;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityCateBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached to anything yet.
        return inflate(inflater, null, false);
    }

    public static ActivityCateBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // Passing false keeps the inflater's result the layout root; when requested, attaching
        // happens on the next lines instead.
        View root = inflater.inflate(R.layout.activity_cate, parent, false);
        // Requires a non-null parent, since addView is invoked on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCateBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        missingId: {
            // id is updated before every lookup. A break then leaves the failing id in place for
            // the error message below.
            id = R.id.btn_back;
            ImageView btnBack;
            btnBack = ViewBindings.findChildViewById(rootView, R.id.btn_back);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_search;
            ImageView btnSearch;
            btnSearch = ViewBindings.findChildViewById(rootView, R.id.btn_search);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.rv_brand;
            RecyclerView rvBrand;
            rvBrand = ViewBindings.findChildViewById(rootView, R.id.rv_brand);
            if (rvBrand == null) {
                break missingId;
            }

            // rvCate, like the other three lists, is required; a layout lacking any one of them
            // fails here rather than producing a binding with a null list.
            id = R.id.rv_cate;
            RecyclerView rvCate;
            rvCate = ViewBindings.findChildViewById(rootView, R.id.rv_cate);
            if (rvCate == null) {
                break missingId;
            }

            id = R.id.rv_goods;
            RecyclerView rvGoods;
            rvGoods = ViewBindings.findChildViewById(rootView, R.id.rv_goods);
            if (rvGoods == null) {
                break missingId;
            }

            id = R.id.rv_series;
            RecyclerView rvSeries;
            rvSeries = ViewBindings.findChildViewById(rootView, R.id.rv_series);
            if (rvSeries == null) {
                break missingId;
            }

            // Every lookup succeeded, so the binding never holds a null child. The cast throws if
            // the root is not a LinearLayout.
            return new ActivityCateBinding((LinearLayout) rootView, btnBack, btnSearch, rvBrand,
                    rvCate, rvGoods, rvSeries);
        }
        // For example, if the first five children exist but rv_series does not, id is
        // R.id.rv_series and the exception names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
