/*
 * Map key annotation that files Dagger map entries under a ListenableWorker subclass, which Dagger
 * turns into its Java Class at compile time.
 */
package com.ralvolin.moov.di.module

import androidx.work.ListenableWorker

import dagger.MapKey

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

@Retention(AnnotationRetention.RUNTIME)
@Target(allowedTargets = [AnnotationTarget.FUNCTION])
@MapKey
annotation class WorkerKey(
    val value: KClass<out ListenableWorker>,
)
