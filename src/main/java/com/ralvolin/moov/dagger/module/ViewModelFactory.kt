/*
 * Serves ViewModels from a Dagger-built map of providers keyed by class, so any ViewModel bound
 * with ViewModelKey can be obtained through ViewModelProvider.
 */
package com.ralvolin.moov.dagger.module

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

import kotlin.TypeCastException

@Singleton
class ViewModelFactory @Inject constructor(
        private val viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The lookup matches the exact class only, so an unbound class gives null and so throws.
        val vm = viewModels[modelClass]?.get()
        return vm as? T ?: throw TypeCastException("null cannot be cast to non-null type T")
    }
}
