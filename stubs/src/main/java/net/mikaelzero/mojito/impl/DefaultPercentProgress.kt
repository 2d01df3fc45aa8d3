/*
 * Stand-in for Mojito's DefaultPercentProgress (net.mikaelzero.mojito.impl), which the Maven registry
 * does not serve: a spinning progress circle while the picture loads, a broken-picture mark if it
 * fails, nothing once it is shown. (The Glide loader reports no byte counts, so no percentage.)
 */
package net.mikaelzero.mojito.impl

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import net.mikaelzero.mojito.interfaces.IProgress

class DefaultPercentProgress : IProgress {
    private var container: FrameLayout? = null
    private var spinner: ProgressBar? = null
    private var failed: ImageView? = null

    override fun getProgressView(context: Context): View {
        val box = FrameLayout(context)
        val bar = ProgressBar(context)
        bar.isIndeterminate = true
        box.addView(bar, FrameLayout.LayoutParams(WRAP, WRAP, Gravity.CENTER))
        val mark = ImageView(context)
        mark.setImageResource(android.R.drawable.ic_menu_report_image)
        mark.visibility = View.GONE
        box.addView(mark, FrameLayout.LayoutParams(WRAP, WRAP, Gravity.CENTER))
        container = box
        spinner = bar
        failed = mark
        return box
    }

    override fun onStart() {
        container?.visibility = View.VISIBLE
        spinner?.visibility = View.VISIBLE
        failed?.visibility = View.GONE
    }

    override fun onSuccess() {
        container?.visibility = View.GONE
    }

    override fun onFailed() {
        container?.visibility = View.VISIBLE
        spinner?.visibility = View.GONE
        failed?.visibility = View.VISIBLE
    }

    private companion object {
        const val WRAP = FrameLayout.LayoutParams.WRAP_CONTENT
    }
}
