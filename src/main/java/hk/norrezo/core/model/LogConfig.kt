/*
 * javax.inject qualifier for bindings, kept in compiled classes but not visible by reflection.
 */
package hk.norrezo.core.model

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class LogConfig
