package com.sytavio.shazamkit.internal.catalog.shazam

import com.sytavio.shazamkit.internal.catalog.TagId
import com.sytavio.shazamkit.internal.catalog.TagIdGenerator
import java.util.UUID

/**
 * Implementation of [TagIdGenerator] which provides a new [TagId] based on a random [UUID]
 */
internal object RandomBasedTagIdGenerator : TagIdGenerator {
    /**
     * Each call draws a fresh random version 4 UUID, so tag ids never depend on the signature.
     */
    override fun generate(): TagId = UUID.randomUUID().let(::TagId)
}
