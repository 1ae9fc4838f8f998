package hk.norrezo.core.model

import javax.inject.Qualifier

/**
 * Injection qualifier that separates one binding from others of the same type.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AppConfig
