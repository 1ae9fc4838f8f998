package com.ralvolin.moov.base.utils

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Computes the value on first access and caches it, including a null result; not synchronized, so
 * concurrent first reads may run the initializer twice.
 */
private class Lazy<in T, out V>(private val initializer: (T, KProperty<*>) -> V) : ReadOnlyProperty<T, V> {

    /**
     * A sentinel object rather than null, so a null initializer result still counts as computed.
     */
    private object EMPTY

    private var value: Any? = EMPTY

    override fun getValue(thisRef: T, property: KProperty<*>): V {
        if (value == EMPTY)
            value = initializer(thisRef, property)
        @Suppress("UNCHECKED_CAST")
        return value as V
    }
}

/**
 * View properties looked up by id on first read and kept from then on: `val title: TextView by
 * bindView(R.id.title)`. A missing view throws an IllegalStateException naming the id and the
 * property.
 */
fun <V : View> View.bindView(id: Int): ReadOnlyProperty<View, V> =
    required(id) { findViewById(it) }

fun <V : View> Activity.bindView(id: Int): ReadOnlyProperty<Activity, V> =
    required(id) { findViewById(it) }

fun <V : View> Dialog.bindView(id: Int): ReadOnlyProperty<Dialog, V> =
    required(id) { findViewById(it) }

/**
 * A dialog fragment's views are looked up in its view, else in its dialog.
 */
fun <V : View> DialogFragment.bindView(id: Int): ReadOnlyProperty<DialogFragment, V> =
    required(id) { view?.findViewById<View>(it) ?: dialog?.findViewById(it) }

fun <V : View> Fragment.bindView(id: Int): ReadOnlyProperty<Fragment, V> =
    required(id) { view?.findViewById(it) }

fun <V : View> RecyclerView.ViewHolder.bindView(id: Int): ReadOnlyProperty<RecyclerView.ViewHolder, V> =
    required(id) { itemView.findViewById(it) }

/**
 * The same for a property of any class, looking the view up in the given holder's item view.
 */
@JvmName("bindHolderView")
fun <V : View> bindView(holder: RecyclerView.ViewHolder, id: Int): ReadOnlyProperty<Any, V> =
    required(id) { holder.itemView.findViewById(it) }

@Suppress("UNCHECKED_CAST")
private fun <T, V : View> required(id: Int, finder: (Int) -> View?): ReadOnlyProperty<T, V> =
    Lazy { _: T, desc ->
        finder(id) as V? ?: throw IllegalStateException("View ID $id for '${desc.name}' not found.")
    }
