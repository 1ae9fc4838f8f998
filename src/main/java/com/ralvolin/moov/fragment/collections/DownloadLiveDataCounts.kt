/*
 * Combines two nullable counts into one pair, replacing each null with zero.
 */
package com.ralvolin.moov.fragment.collections

import rx.functions.Func2

internal object DownloadLiveDataCounts : Func2<Int?, Int?, Pair<Int, Int>> {
    /**
     * For example, (null, 3) yields Pair(0, 3).
     */
    override fun call(first: Int?, second: Int?) = Pair(first ?: 0, second ?: 0)
}
