package hk.norrezo.core.model

import javax.inject.Qualifier

/**
 * Injection qualifier that marks one binding apart from same-typed bindings.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AudioPlayerConfig
