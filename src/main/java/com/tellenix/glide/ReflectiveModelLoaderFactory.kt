/*
 * Glide factory that creates a new loader of the given class through its no-argument constructor
 * on each build, holding nothing, so teardown has no work.
 */
package com.tellenix.glide

import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import kotlin.reflect.KClass

class ReflectiveModelLoaderFactory<T : Any, R : Any>(private val modelClass: KClass<out ModelLoader<T, R>>) :
    ModelLoaderFactory<T, R> {
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<T, R> {
        return modelClass.java.newInstance()
    }

    override fun teardown() {

    }

}
