/*
 * Returns the support_redeem Boolean from Firebase Remote Config; a key with no value reads as
 * false.
 */
package hk.norrezo.domain.account.redeem

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import javax.inject.Inject

class SupportRedeemUseCase @Inject constructor() {
    private val remoteConfig = Firebase.remoteConfig
    operator fun invoke(): Boolean {
        return remoteConfig.getBoolean("support_redeem")
    }
}
