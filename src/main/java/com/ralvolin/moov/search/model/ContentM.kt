/*
 * Wraps a network Content together with its keyword, its response position and page metadata, and
 * its viewType.
 */
package com.ralvolin.moov.search.model

import com.ralvolin.moov.network.model.Content

data class ContentM(val content: Content,
                    val keyword: String,
                    val responseMetadata: ResponseMetadata,
                    override val viewType: Int) : BaseM()
