/*
 * Result carrying a non-null list of genre strings next to Root.
 */
package com.ralvolin.moov.network.api.running.model

import com.ralvolin.moov.network.model.Root

data class RunGenreResult(
    val genres: List<String>
) : Root()
