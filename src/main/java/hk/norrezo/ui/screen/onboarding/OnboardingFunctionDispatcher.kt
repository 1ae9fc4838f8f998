/*
 * Turns a single one-argument function object into one of four onboarding callbacks. The kind
 * field picks the target, boundArg is passed as the fixed first argument, and the invoke parameter
 * is passed as the second.
 */
package hk.norrezo.ui.screen.onboarding

import hk.norrezo.core.api.mobile.onboarding.PopularSongResponse
import hk.norrezo.core.constant.MediaId
import kotlin.jvm.internal.Ref

class OnboardingFunctionDispatcher(
    val boundArg: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Any kind other than 0, 1 or 2 falls through to the onboardingMediaId branch, which treats
     * boundArg as a String.
     */
    override fun invoke(param: Any?): Any? =
        when (kind) {
            0 -> OnboardingViewModelOnNext12.setDefaultPlaylist(
                this.boundArg as List<PopularSongResponse.Item>,
                param as MediaId.Builder
            )
            1 -> onRouteItemClick(
                this.boundArg as OnboardingViewModel,
                param as String
            )
            2 -> updateScreenRef(
                this.boundArg as Ref.ObjectRef<Int>,
                param as Int
            )
            else -> OnboardingViewModel.onboardingMediaId(this.boundArg as String, param as MediaId.Builder)
        }
}
