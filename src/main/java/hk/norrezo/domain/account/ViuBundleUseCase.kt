/*
 * Reads the Viu payload URL from the member repository and starts an activity with it, parsed as a
 * Uri, inside requireNetworkUseCase's block.
 */
package hk.norrezo.domain.account

import android.net.Uri
import hk.norrezo.domain.RequireNetworkUseCase
import hk.norrezo.domain.navigation.StartActivityUseCase
import hk.norrezo.feature.account.member.MemberRepository
import javax.inject.Inject

class ViuBundleUseCase @Inject constructor(
    private val memberRepository: MemberRepository,
    private val requireNetworkUseCase: RequireNetworkUseCase,
    private val startActivityUseCase: StartActivityUseCase,
) {
    suspend operator fun invoke() {
        requireNetworkUseCase {
            try {
                val viuPayloadUrl = memberRepository.viuPayloadUrl().orEmpty()
                // orEmpty turns a null URL into an empty one, so require throws for both null and
                // empty; the catch then prints the trace and no activity starts.
                require(viuPayloadUrl.isNotEmpty())
                startActivityUseCase(Uri.parse(viuPayloadUrl))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
