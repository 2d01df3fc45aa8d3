/*
 * Stand-in for Mojito's `mojito` extensions (net.mikaelzero.mojito.ext), which the Maven registry does
 * not serve: open the full-screen viewer on one picture from a view, or on the builder's pictures from
 * a list. The real viewer animates from the tapped item (itemId names that view in each item); the
 * stand-in opens without that animation.
 */
package net.mikaelzero.mojito.ext

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import net.mikaelzero.mojito.MojitoBuilder
import net.mikaelzero.mojito.MojitoViewer

fun View.mojito(url: String) {
    val config = MojitoBuilder()
    config.urls(listOf(url))
    MojitoViewer(context, config).show()
}

fun RecyclerView.mojito(itemId: Int, builder: MojitoBuilder.() -> Unit) {
    val config = MojitoBuilder()
    config.builder()
    MojitoViewer(context, config).show()
}
