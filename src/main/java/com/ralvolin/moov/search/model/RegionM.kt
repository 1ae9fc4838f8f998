/*
 * Wraps one ArtistList.DataObject as a BaseM item that has a viewType.
 */
package com.ralvolin.moov.search.model

import com.ralvolin.moov.network.api.search.model.ArtistList

data class RegionM(val dataObject: ArtistList.DataObject,
                   override val viewType: Int) : BaseM()
