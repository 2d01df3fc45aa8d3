/*
 * Extension helpers that load drawables, throwing instead of returning null when a resource cannot
 * be resolved, and that search a context's wrapper chain for a lifecycle.
 */
@file:JvmName("_Contexts")

package com.github.drarilio.sketch.util

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

@Suppress("unused")
fun Context.getDrawableCompat(@DrawableRes resId: Int): Drawable {
    // Resolved through this context, so its theme applies; a null result becomes an
    // IllegalStateException naming the id.
    return AppCompatResources.getDrawable(this, resId)
        ?: throw IllegalStateException("Invalid resource ID: $resId")
}

@Suppress("unused")
fun Resources.getDrawableCompat(@DrawableRes resId: Int, theme: Resources.Theme?): Drawable {
    return ResourcesCompat.getDrawable(this, resId, theme)
        ?: throw IllegalStateException("Invalid resource ID: $resId")
}

@Suppress("unused")
fun Context.getXmlDrawableCompat(resources: Resources, @DrawableRes resId: Int): Drawable {
    // Pairs the given resources with this context's theme and delegates to the Resources overload,
    // so the same exception applies.
    return resources.getDrawableCompat(resId, this.theme)
}

/**
 * Return the [Lifecycle] of the nearest [LifecycleOwner] in the context chain, or null if one cannot be found.
 */
@Suppress("unused")
fun Context.getLifecycle(): Lifecycle? {
    var context: Context = this
    // Unwraps through baseContext until a LifecycleOwner appears; reaching any non-wrapper context
    // without one ends the search with null.
    while (context !is LifecycleOwner) {
        if (context !is ContextWrapper) {
            return null
        }
        context = context.baseContext
    }
    return context.lifecycle
}
