/*
 * Stand-in for Mojito's MojitoBuilder (net.mikaelzero.mojito), which the Maven registry does not
 * serve: what the viewer shows — the picture URLs, the one shown first, the progress shown while a
 * picture loads (one instance per page), and the page indicator.
 */
package net.mikaelzero.mojito

import net.mikaelzero.mojito.interfaces.IIndicator
import net.mikaelzero.mojito.interfaces.IProgress
import net.mikaelzero.mojito.loader.InstanceLoader

class MojitoBuilder {
    internal var urls: List<String> = emptyList()
    internal var position: Int = 0
    internal var progressLoader: InstanceLoader<IProgress>? = null
    internal var indicator: IIndicator? = null

    fun urls(urls: List<String>) {
        this.urls = ArrayList(urls)
    }

    fun position(position: Int) {
        this.position = position
    }

    fun setProgressLoader(loader: InstanceLoader<IProgress>) {
        this.progressLoader = loader
    }

    fun setIndicator(indicator: IIndicator) {
        this.indicator = indicator
    }
}
