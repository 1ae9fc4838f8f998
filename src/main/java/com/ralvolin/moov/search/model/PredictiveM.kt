/*
 * Pairs a predictive content string with its keyword and the viewType from BaseM.
 */
package com.ralvolin.moov.search.model

data class PredictiveM(val content: String,
                       val keyword: String,
                       override val viewType: Int) : BaseM()
