/*
 * Declares an empty Root subtype that types the concurrent-play release response.
 */
package com.ralvolin.moov.network.api.player

import com.ralvolin.moov.network.model.Root

class ReleaseConcurrent : Root()
