/*
 * Result carrying a nullable list of song Content next to Root's fields.
 */
package com.ralvolin.moov.network.api.running.model

import com.ralvolin.moov.network.model.Content
import com.ralvolin.moov.network.model.Root

data class RunCheerSongs(
    val contents: List<Content>?
) : Root()
