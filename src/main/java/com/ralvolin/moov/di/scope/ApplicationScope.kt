package com.ralvolin.moov.di.scope

import javax.inject.Scope

/**
 * Scope of Application.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
