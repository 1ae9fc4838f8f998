/*
 * Holds catalog entries in three maps: media items grouped by id, raw signatures in insertion
 * order with their id, and each signature's position with its id. The signatures array follows
 * that insertion order, so a searcher's index resolves to an id and then to that id's media items.
 */
package com.sytavio.shazamkit.internal.catalog.custom

import com.sytavio.shazamkit.MediaItem
import com.sytavio.shazamkit.internal.catalog.custom.model.Id
import com.sytavio.shazamkit.internal.catalog.custom.model.RawCustomCatalog
import com.sytavio.shazamkit.internal.catalog.custom.model.RawSignature

class MapBasedCustomCatalogContents : CustomCatalogContents {

    private var idToMediaItems = mutableMapOf<Id, MutableSet<MediaItem>>()
    private var rawSignaturesToId = linkedMapOf<RawSignature, Id>()
    private var indexToId = mutableMapOf<Long, Id>()

    /**
     * Creates an empty set on an id's first use, so repeated media items for one id collapse into
     * one entry.
     */
    private fun getSetFor(id: Id): MutableSet<MediaItem> = idToMediaItems.getOrPut(id) { mutableSetOf() }

    override fun getMediaItemForSignature(signatureIndex: Long): Set<MediaItem> {
        // getValue throws for an unknown index, while an id with no media items gives an empty
        // set.
        return idToMediaItems[indexToId.getValue(signatureIndex)]?.toSet().orEmpty()
    }

    override val signatures: Array<RawSignature>
        get() = rawSignaturesToId.keys.toTypedArray()

    override fun populate(fromCatalog: RawCustomCatalog) {
        fromCatalog.idWithMediaItems.forEach { idWithMediaItem ->
            getSetFor(idWithMediaItem.id).add(idWithMediaItem.mediaItem)
        }

        // Indices continue after the signatures already held, so a second populate adds to the
        // entries from the first.
        val offset = rawSignaturesToId.size.toLong()
        // For example, with 3 signatures already held, a catalog bringing two more assigns them
        // indices 3 and 4.
        fromCatalog.idWithRawSignatures.mapIndexed { i, (id, rawSignature) ->
            indexToId[offset + i] = id
            rawSignature to id
        }.toMap().let { rawSignaturesToId.putAll(it) }
    }
}
