/*
 * Stand-in for Mojito's ImageLoader (net.mikaelzero.mojito.loader), which the Maven registry does not
 * serve: fetches a picture by URL into a local file for the viewer.
 */
package net.mikaelzero.mojito.loader

import java.io.File

interface ImageLoader {
    /** The callback is told on the main thread. */
    fun loadImage(url: String, callback: Callback)

    interface Callback {
        fun onSuccess(image: File)

        fun onFail()
    }
}
