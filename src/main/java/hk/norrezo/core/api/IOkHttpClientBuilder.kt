/*
 * Lets each client setup hand out a builder that callers finish with build().
 */
package hk.norrezo.core.api

import okhttp3.OkHttpClient

interface IOkHttpClientBuilder {
    fun builder() : OkHttpClient.Builder
}
