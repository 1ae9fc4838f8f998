package com.ralvolin.moov.di.scope

import javax.inject.Scope

/**
 * Scope of Activity.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
