/*
 * Injection qualifier marking audio-specific bindings of an otherwise shared type.
 */
package hk.norrezo.core.model

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AudioConfig
