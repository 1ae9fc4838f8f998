package com.ralvolin.moov.search.view

/**
 * The search rows' star burst: the same view as the other lists'.
 */
typealias SmallBang = com.ralvolin.moov.base.view.SmallBang
