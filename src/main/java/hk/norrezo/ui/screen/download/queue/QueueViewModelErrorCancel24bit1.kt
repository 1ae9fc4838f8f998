/*
 * Flags the 24-bit cancel error. It is true only when p1 is above zero and the user's membership
 * type disallows 24-bit playback.
 */
package hk.norrezo.ui.screen.download.queue

import hk.norrezo.core.common.ext.isAllow24BitPlayback
import hk.norrezo.core.model.User

internal class QueueViewModelErrorCancel24bit : suspend (Int, User) -> Boolean {
    override suspend operator fun invoke(
        p1: Int,
        p2: User,
    ): Boolean {
        return p1 > 0 && !isAllow24BitPlayback(p2.moovMembershipType)
    }
}
