/*
 * Feeds a banner carousel from a list of resource ids, one page per id. Each page is a full-size,
 * center-cropped ImageView built in code, and binding sets the id as that view's background.
 */
package com.renrevia.app.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter

class ColorAdapter(colors: List<Int>) : BannerAdapter<Int, ColorAdapter.ImageHolder>(colors) {

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * This cast holds because onCreateHolder always passes a plain ImageView.
         */
        var imageView: ImageView = view as ImageView
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageHolder {
        val imageView = ImageView(parent!!.context)
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.layoutParams = params
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ImageHolder(imageView)
    }

    override fun onBindView(holder: ImageHolder?, data: Int?, position: Int, size: Int) {
        // A null holder or null data is skipped, and the page is left as it was.
        if (holder != null && data != null) {
            holder.imageView.setBackgroundResource(data)
        }
    }
}
