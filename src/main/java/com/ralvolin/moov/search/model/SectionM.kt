/*
 * Holds an optional name and total, both null unless given, plus the viewType.
 */
package com.ralvolin.moov.search.model

data class SectionM(val name: Int? = null,
                    val total: Int? = null,
                    override val viewType: Int) : BaseM()
