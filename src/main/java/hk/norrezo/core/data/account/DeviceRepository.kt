/*
 * Lists and removes device mappings through extension calls on the injected API client. Any
 * exception is caught and its stack trace printed instead of being passed to the caller.
 */
package hk.norrezo.core.data.account

import hk.norrezo.core.api.model.DeviceMappingResponse
import hk.norrezo.core.api.model.deviceMapping
import hk.norrezo.core.api.model.deviceUnMapping
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

class DeviceRepository @Inject constructor(
    @ApiOkHttpClient val okHttpClient: OkHttpClient
) {
    /**
     * Runs on the IO dispatcher and returns null when the call throws or when the response or its
     * list is null.
     */
    suspend fun all(): List<DeviceMappingResponse.Device>? = withContext(Dispatchers.IO) {
        return@withContext try {
            val response = okHttpClient.deviceMapping()
            response?.list
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Exceptions are printed and not rethrown, so the caller cannot tell whether the removal
     * succeeded.
     */
    suspend fun remove(deviceId: String, parentDeviceId: String = "") {
        try {
            okHttpClient.deviceUnMapping(
                deviceId = deviceId,
                parentDeviceId = parentDeviceId
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
