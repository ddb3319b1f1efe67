/*
 * Configures Glide for this app: manifest-declared modules are not parsed, and the UrlCacheKey
 * model with InputStream output goes to registry.d together with a factory that builds
 * UrlModelLoader by reflection.
 */
package com.tellenix.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.module.AppGlideModule
import java.io.InputStream

@com.tellenix.glide.GlideModule
class GlideModule : AppGlideModule() {

    override fun isManifestParsingEnabled(): Boolean {
        return false
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        super.registerComponents(context, glide, registry)
        registry.d(
            UrlCacheKey::class.java,
            InputStream::class.java,
            ReflectiveModelLoaderFactory<UrlCacheKey, InputStream>(UrlModelLoader::class)
        )
    }
}
