/*
 * Wraps a network Profile with its keyword, response metadata and viewType, in the same shape as
 * ContentM.
 */
package com.ralvolin.moov.search.model

import com.ralvolin.moov.network.model.Profile

data class ProfileM(val profile: Profile,
                    val keyword: String,
                    val responseMetadata: ResponseMetadata,
                    override val viewType: Int) : BaseM()
