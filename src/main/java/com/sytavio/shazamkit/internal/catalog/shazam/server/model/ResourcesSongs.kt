/*
 * Holds songs keyed by a string, each mapped to a ResourcesSong.
 */
package com.sytavio.shazamkit.internal.catalog.shazam.server.model

internal data class ResourcesSongs(val songs: Map<String, ResourcesSong>)
