/*
 * Starts the share by passing the callback to the ranking's own share call.
 */
package hk.norrezo.feature.audioplayer.model

import hk.norrezo.feature.share.instagram.ShareIG

internal suspend fun shareAwardsRanking(
  ranking: ShareIG.Awards.Ranking,
  block: (String) -> Unit,
) = ranking.share(block)
