/*
 * Result carrying the decoded cheer list next to Root's resultCode.
 */
package com.ralvolin.moov.network.api.running.model

import com.ralvolin.moov.network.model.Root

class RunCheerResult(
    val cheers: List<RunCheer>
) : Root()
