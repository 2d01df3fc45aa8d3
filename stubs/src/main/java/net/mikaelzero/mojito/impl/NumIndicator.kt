/*
 * Stand-in for Mojito's NumIndicator (net.mikaelzero.mojito.impl), which the Maven registry does not
 * serve: shows the page as "n/total" in white at the bottom of the viewer.
 */
package net.mikaelzero.mojito.impl

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import net.mikaelzero.mojito.interfaces.IIndicator

class NumIndicator : IIndicator {
    private var text: TextView? = null

    override fun getIndicatorView(context: Context): View {
        val view = TextView(context)
        view.setTextColor(Color.WHITE)
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        text = view
        return view
    }

    override fun onPageSelected(position: Int, total: Int) {
        text?.text = "${position + 1}/$total"
        text?.visibility = if (total > 1) View.VISIBLE else View.GONE
    }
}
