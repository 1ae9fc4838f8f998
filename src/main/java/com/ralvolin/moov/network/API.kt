package com.ralvolin.moov.network

import android.net.Uri
import hk.norrezo.core.api.ApiHost

/**
 * The endpoints of the app's backend: an endpoint's key is its path, and the key's first part
 * picks the host from [DomainConfig].
 */
class API : BaseAPI() {

    /**
     * Order matters: the dotted-host check runs first, so such a key never reaches the prefixes
     * below, and a key matching none goes to the product host.
     */
    override fun getDomain(domain: String): String = when {
        // A key that starts with a host name carries its own host.
        domain.substringBefore('/').contains('.') -> domain.substringBefore('/')
        domain.startsWith("moov/api/sync/") -> DomainConfig.syncDomain
        domain.startsWith("search/") -> DomainConfig.searchDomain
        domain.startsWith("metadata/") -> DomainConfig.metadataDomain
        domain.startsWith("vms/") -> DomainConfig.vmsDomain
        domain.startsWith("reg/") -> DomainConfig.regDomain
        domain.startsWith("logapp/") -> DomainConfig.logDomain
        else -> DomainConfig.productDomain
    }

    /**
     * For a host-prefixed key the path is what follows the first slash, or "" when there is none;
     * any other key is used whole as the path.
     */
    override fun getPath(type: String): String =
        if (type.substringBefore('/').contains('.')) type.substringAfter('/', "") else type

    override fun updateBuilder(builder: Uri.Builder, type: String): Uri.Builder {
        // Runs before the local override, so the local server replaces whatever host this sets.
        super.updateBuilder(builder, type)
        // A local server set for runs and tests takes the place of the production host.
        ApiHost.local()?.let { builder.scheme(it.scheme).encodedAuthority("${it.host}:${it.port}") }
        return builder
    }

    companion object {
        /**
         * Appended to image addresses so that a changed image is fetched again.
         */
        val timeStamp: Long
            get() = System.currentTimeMillis()
    }
}
