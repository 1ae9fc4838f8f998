package com.ralvolin.moov.di.scope

import javax.inject.Scope

/**
 * Scope of Fragment.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
