/*
 * Carries only a viewType and no data beyond what BaseM requires.
 */
package com.ralvolin.moov.search.model

data class SpecialM(override val viewType: Int) : BaseM()
