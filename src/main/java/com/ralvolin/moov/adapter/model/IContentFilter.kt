/*
 * Read and replace the Content fields a row shows as text.
 */
package com.ralvolin.moov.adapter.model

import com.ralvolin.moov.network.model.Content

interface IContentFilter {

    fun contentTitle(): String?

    fun albumName(): String?

    fun artistName(): String?

    fun update(content: Content?)

}
