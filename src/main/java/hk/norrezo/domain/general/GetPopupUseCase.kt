/*
 * Fetches popup definitions from the mobile API on the IO dispatcher, sending the client version
 * and OS details, then turns each returned entry into a DialogCache row and hands all rows to the
 * repository in a single saveAll call. Any failure in the fetch, null check or mapping is caught
 * inside invoke, so callers never receive an exception and no save is attempted.
 */
package hk.norrezo.domain.general

import hk.norrezo.core.api.mobile.getPopup
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.data.account.DialogRepository
import hk.norrezo.core.model.ClientInfo
import hk.norrezo.database.model.DialogCache
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

class GetPopupUseCase @Inject constructor(
    @ApiOkHttpClient val okHttpClient: OkHttpClient,
    private val dialogRepository: DialogRepository,
    private val clientInfo: ClientInfo,
) {
    suspend operator fun invoke(): Unit = withContext(Dispatchers.IO) {
        try {
            // A null response is turned into an exception so it takes the same catch path as a
            // network failure and skips the save.
            val response = okHttpClient.getPopup(
                version = clientInfo.version,
                os = clientInfo.os,
                osVersion = clientInfo.osVersion,
            ) ?: throw IllegalArgumentException("api error")

            dialogRepository.saveAll(
                response.list.map {
                    // Each of the four buttons is flattened into its own key and text columns.
                    DialogCache(
                        dialogId = it.key.id,
                        tag = it.tag,
                        image = it.image,
                        leftKey = it.leftButton.key,
                        leftText = it.leftButton.text,
                        middleKey = it.middleButton.key,
                        middleText = it.middleButton.text,
                        rightKey = it.rightButton.key,
                        rightText = it.rightButton.text,
                        bottomKey = it.bottomButton.key,
                        bottomText = it.bottomButton.text,
                    )
                }
            )
        } catch (e: Exception) {
            // Errors are only printed, so invoke returns Unit whether or not the save happened.
            e.printStackTrace()
        }
    }
}
