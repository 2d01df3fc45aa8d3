/*
 * Stand-in for Mojito's GlideImageLoader (net.mikaelzero.mojito.loader.glide), which the Maven registry
 * does not serve: fetches the picture with Glide (into Glide's disk cache) and hands on the file.
 */
package net.mikaelzero.mojito.loader.glide

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import net.mikaelzero.mojito.loader.ImageLoader
import java.io.File

class GlideImageLoader private constructor(private val context: Context) : ImageLoader {

    override fun loadImage(url: String, callback: ImageLoader.Callback) {
        Glide.with(context).downloadOnly().load(url).into(object : CustomTarget<File>() {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                callback.onSuccess(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                callback.onFail()
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    companion object {
        fun with(context: Context): GlideImageLoader = GlideImageLoader(context.applicationContext)
    }
}
