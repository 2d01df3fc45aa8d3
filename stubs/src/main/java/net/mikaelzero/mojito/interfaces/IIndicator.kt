/*
 * Stand-in for Mojito's page indicator type (net.mikaelzero.mojito.interfaces), which the Maven
 * registry does not serve: the view at the bottom of the viewer that tells which page is shown.
 */
package net.mikaelzero.mojito.interfaces

import android.content.Context
import android.view.View

interface IIndicator {
    fun getIndicatorView(context: Context): View

    /** position counts from 0. */
    fun onPageSelected(position: Int, total: Int)
}
