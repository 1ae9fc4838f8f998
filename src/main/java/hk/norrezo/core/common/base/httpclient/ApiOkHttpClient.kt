/*
 * Injection qualifier telling bindings of one type apart; kept in bytecode only.
 */
package hk.norrezo.core.common.base.httpclient

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApiOkHttpClient
