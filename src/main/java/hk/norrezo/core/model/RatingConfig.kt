/*
 * Qualifier that tells the rating configuration apart from other injected bindings.
 */
package hk.norrezo.core.model

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class RatingConfig
