/*
 * Feeds a list of BannerImg entries to a Banner carousel; each page is a full-size ImageView built
 * in code rather than inflated, and on bind Glide loads the entry's images value into it, showing
 * a placeholder until the load finishes.
 */
package com.renrevia.app.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renrevia.app.R
import com.renrevia.app.model.BannerImg
import com.youth.banner.adapter.BannerAdapter

class BannerImgAdapter(imageUrls: List<BannerImg>) :
    BannerAdapter<BannerImg, BannerImgAdapter.ImageHolder>(imageUrls) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageHolder {
        // parent must be non-null here, because the !! throws otherwise.
        val imageView = ImageView(parent!!.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // CENTER_CROP fills the whole page and trims the overflow, so images with other aspect
        // ratios leave no empty bands.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ImageHolder(imageView)
    }

    override fun onBindView(holder: ImageHolder?, data: BannerImg?, position: Int, size: Int) {
        // A null holder skips binding entirely.
        holder?.let {
            Glide.with(it.imageView)
                .load(data?.images)
                .placeholder(R.mipmap.img_photo_default_sq_white_bg) //设置占位图
                .into(it.imageView)
        }
    }

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * This cast holds because onCreateHolder builds every holder around a bare ImageView.
         */
        var imageView: ImageView = view as ImageView
    }

}
