/*
 * Declares the screen side that receives the artist catalog rows.
 */
package com.ralvolin.moov.fragment.search.artistcatalog

import com.ralvolin.moov.core.holder.model.BaseVM

class ArtistCatalogContract {

    interface View {

        fun showResult(list: List<BaseVM>)

    }
}
