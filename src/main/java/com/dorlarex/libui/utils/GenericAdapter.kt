/*
 * Shows a list in a RecyclerView with any ViewBinding type: each holder's binding comes from the
 * binding class's static inflate, called by reflection, and binder fills it for one item.
 * submitList replaces the whole list and redraws every row.
 */
package com.dorlarex.libui.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KClass

/** A RecyclerView adapter that inflates [bindingClass] for each item and hands both to [binder]. */
class GenericAdapter<T, VB : ViewBinding>(
    private val binder: (VB, T) -> Unit,
    private val bindingClass: KClass<VB>
) : RecyclerView.Adapter<GenericAdapter.Holder<VB>>() {

    class Holder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    private val items = mutableListOf<T>()

    fun submitList(list: List<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<VB> {
        // The binding class needs a static inflate(LayoutInflater, ViewGroup, boolean), else
        // getMethod throws NoSuchMethodException; false leaves attaching to the RecyclerView.
        val inflate = bindingClass.java.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        @Suppress("UNCHECKED_CAST")
        return Holder(inflate.invoke(null, LayoutInflater.from(parent.context), parent, false) as VB)
    }

    override fun onBindViewHolder(holder: Holder<VB>, position: Int) = binder(holder.binding, items[position])

    override fun getItemCount() = items.size
}
