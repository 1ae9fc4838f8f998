/*
 * Pairs a catalog id with its decoded signature bytes as a custom catalog entry.
 */
package com.sytavio.shazamkit.internal.catalog.custom.model

internal data class IdWithRawSignature(val id: Id, val rawSignature: RawSignature) : RawCustomCatalogEntry
