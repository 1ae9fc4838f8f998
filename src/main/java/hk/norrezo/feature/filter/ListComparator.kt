package hk.norrezo.feature.filter

import hk.norrezo.core.common.base.utils.StringComparator
import hk.norrezo.core.model.IFilterable
import hk.norrezo.core.model.Language

/**
 * Orders the items of a collection by the text each gives for sortBy (a SortBy value: title,
 * artist or album, read in language), compared as StringComparator compares text. Where the items
 * give no text for sortBy (the custom order), they keep their order.
 */
class ListComparator(
    private val sortBy: Int = 0,
    private val language: Any = Language.TraditionalChinese,
) : Comparator<IFilterable> {

    /**
     * Built on the first comparison, so a comparator that is never used never creates it.
     */
    private val stringComparator: StringComparator by lazy { StringComparator() }

    /**
     * Items are compared by the text take gives for sortBy. Kotlin's sortedWith is stable, so
     * items that compare equal keep their input order.
     */
    override fun compare(o1: IFilterable, o2: IFilterable): Int =
        stringComparator.compare(o1.take(sortBy, language), o2.take(sortBy, language))
}
