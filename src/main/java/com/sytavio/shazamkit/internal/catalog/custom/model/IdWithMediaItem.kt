/*
 * Pairs a catalog id with its media item as one custom catalog entry.
 */
package com.sytavio.shazamkit.internal.catalog.custom.model

import com.sytavio.shazamkit.MediaItem

internal data class IdWithMediaItem(val id: Id, val mediaItem: MediaItem) : RawCustomCatalogEntry
