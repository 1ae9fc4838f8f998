/*
 * Bundles parsed badges with the optional resultCode and checksum from the badge response.
 */
package com.ralvolin.moov.network.api.player

data class GetAllBadge(
    val resultCode: String? = null,
    val checksum: String? = null,
    val badges: List<Badge>
)
