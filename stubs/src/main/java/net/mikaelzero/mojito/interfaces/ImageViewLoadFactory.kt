/*
 * Stand-in for Mojito's ImageViewLoadFactory (net.mikaelzero.mojito.interfaces), which the Maven
 * registry does not serve: makes the view that shows one picture of the viewer and puts a fetched
 * picture into it. The app's SketchImageLoadFactory implements it.
 */
package net.mikaelzero.mojito.interfaces

import android.content.Context
import android.net.Uri
import android.view.View

interface ImageViewLoadFactory {
    /** A new view for one page of the viewer; it is laid out to fill the page. */
    fun newImageView(context: Context): View

    /** Shows the picture saved at uri (a file:// Uri) in view, a view made by newImageView. */
    fun loadImage(view: View, uri: Uri)
}
