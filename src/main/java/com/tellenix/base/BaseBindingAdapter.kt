package com.tellenix.base

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.ParameterizedType

/**
 * A list adapter whose rows are the view binding VB (the first type argument of the subclass):
 * each row is inflated through VB's static inflate(LayoutInflater, ViewGroup, boolean) and filled
 * in [convert].
 */
abstract class BaseBindingAdapter<VB, T>(data: MutableList<T> = mutableListOf()) :
    RecyclerView.Adapter<BindingViewHolder<VB>>() {

    private var items: MutableList<T> = data

    val data: List<T> get() = items

    abstract fun convert(helper: BindingViewHolder<VB>, item: T)

    /** Replaces the rows; null shows none. */
    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(data: List<T>?) {
        items = data?.toMutableList() ?: mutableListOf()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BindingViewHolder<VB>, position: Int) {
        convert(holder, items[position])
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<VB> {
        var type = javaClass.genericSuperclass
        var cls: Class<*> = javaClass
        while (type !is ParameterizedType || type.rawType != BaseBindingAdapter::class.java) {
            cls = cls.superclass
            type = cls.genericSuperclass
        }
        val bindingClass = type.actualTypeArguments[0] as Class<*>
        val binding = bindingClass
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, LayoutInflater.from(parent.context), parent, false) as VB
        val root = bindingClass.getMethod("getRoot").invoke(binding) as View
        return BindingViewHolder(binding, root)
    }
}
