/*
 * Supplies separate OkHttp clients for API calls, downloads and audio.
 */
package hk.norrezo.core.common.base

import okhttp3.OkHttpClient

interface IOkHttpProvider {
    fun apiOkHttpClient(): OkHttpClient
    fun downloadOkHttpClient(): OkHttpClient
    fun audioOkHttpClient(): OkHttpClient
}
