/*
 * Qualifier that separates AppModule's tablet-layout Boolean from any other Boolean binding.
 */
package com.ralvolin.moov.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IsTablet
