/*
 * Formats the pair's first string as an uppercase date for the given language; a null pair formats
 * an empty string.
 */
package hk.norrezo.feature.voting

import hk.norrezo.core.common.ext.formatDate
import hk.norrezo.core.model.Language
import hk.norrezo.core.model.VotingProduct
import kotlin.Pair

internal fun votingDateTime(
    data: Pair<String, List<VotingProduct>>?,
    language: Language,
) = (data?.first ?: "").formatDate(language = language).uppercase()
