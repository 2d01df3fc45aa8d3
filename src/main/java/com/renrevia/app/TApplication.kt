/*
 * Application subclass that, after the base setup, initializes key-value storage, the image
 * viewer's loaders, and then app state, in that fixed order.
 */
package com.renrevia.app

import com.renrevia.app.view.sketch.SketchImageLoadFactory
import com.renrevia.common.CMApplication
import com.tencent.mmkv.MMKV
import net.mikaelzero.mojito.Mojito
import net.mikaelzero.mojito.loader.glide.GlideImageLoader

class TApplication : CMApplication() {
    override fun onCreate() {
        super.onCreate()

        // Must precede AppState.init, whose initPrefAndGson calls MMKV.defaultMMKV.
        MMKV.initialize(this)
        Mojito.initialize(GlideImageLoader.with(this), SketchImageLoadFactory())

        AppState.init(this)
    }
}
