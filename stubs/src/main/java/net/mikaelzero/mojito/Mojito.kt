/*
 * Stand-in for Mojito (net.mikaelzero.mojito), an image viewer the Maven registry does not serve:
 * initialize() keeps the loader that fetches the pictures (Glide) and the factory that makes the
 * views showing them; the `mojito` extensions (net.mikaelzero.mojito.ext) open the viewer.
 */
package net.mikaelzero.mojito

import net.mikaelzero.mojito.interfaces.ImageViewLoadFactory
import net.mikaelzero.mojito.loader.ImageLoader

object Mojito {
    private var imageLoader: ImageLoader? = null
    private var imageViewLoadFactory: ImageViewLoadFactory? = null

    fun initialize(imageLoader: ImageLoader, imageViewLoadFactory: ImageViewLoadFactory) {
        this.imageLoader = imageLoader
        this.imageViewLoadFactory = imageViewLoadFactory
    }

    internal fun imageLoader(): ImageLoader =
        imageLoader ?: throw IllegalStateException("Mojito.initialize has not run")

    internal fun imageViewLoadFactory(): ImageViewLoadFactory =
        imageViewLoadFactory ?: throw IllegalStateException("Mojito.initialize has not run")
}
