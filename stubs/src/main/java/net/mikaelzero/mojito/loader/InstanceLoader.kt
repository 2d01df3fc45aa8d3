/*
 * Stand-in for Mojito's InstanceLoader (net.mikaelzero.mojito.loader), which the Maven registry does
 * not serve: makes a new instance each time one is needed (e.g. one progress view per page).
 */
package net.mikaelzero.mojito.loader

interface InstanceLoader<T> {
    fun providerInstance(): T
}
