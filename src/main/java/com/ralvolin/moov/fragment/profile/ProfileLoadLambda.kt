/*
 * Runs a profile load in a supervisorScope, so one failing child does not cancel its sibling.
 */
package com.ralvolin.moov.fragment.profile

import kotlinx.coroutines.supervisorScope

internal class ProfileLoadLambda(private val owner: LibraryViewModel.ProfileLiveData) {
    suspend operator fun invoke() {
        supervisorScope { ProfileLoadScope(owner).invoke(this) }
    }
}
