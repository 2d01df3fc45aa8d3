/*
 * Stand-in for Mojito's IProgress (net.mikaelzero.mojito.interfaces), which the Maven registry does not
 * serve: the view shown over a page of the viewer while its picture loads.
 */
package net.mikaelzero.mojito.interfaces

import android.content.Context
import android.view.View

interface IProgress {
    /** The view, centred over the page. */
    fun getProgressView(context: Context): View

    fun onStart()

    fun onSuccess()

    fun onFailed()
}
