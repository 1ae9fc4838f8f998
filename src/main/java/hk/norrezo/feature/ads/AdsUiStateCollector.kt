/*
 * Turns a stream of AdsData into screen states. Each item's type string picks an Updates,
 * Promotion or Account state, and that state is passed to the wrapped collector. Any failure is
 * printed and forwarded as null, including a null item or an unknown type. So downstream gets one
 * value per input and never sees the exception.
 */
package hk.norrezo.feature.ads

import hk.norrezo.core.model.AdsData
import kotlinx.coroutines.flow.FlowCollector

internal class AdsUiStateCollector(private val collector: FlowCollector<AdsUiState?>) :
    FlowCollector<AdsData?> {
    override suspend fun emit(value: AdsData?) {
        val uiState = try {
            // requireNotNull throws on a null item, and the catch below turns that into a null
            // state. Past this call, value is smart-cast to non-null. Account is the only branch
            // that drops text1.
            when (requireNotNull(value).type) {
                "updates" -> AdsUiState.Updates(
                    value.text1,
                    value.text2,
                    value.key,
                    value.buttonTarget,
                    value.target,
                    value.background,
                    value.confirmButtonText,
                    value.cancelButtonText,
                )

                "promotion" -> AdsUiState.Promotion(
                    value.text1,
                    value.text2,
                    value.key,
                    value.buttonTarget,
                    value.target,
                    value.background,
                    value.confirmButtonText,
                    value.cancelButtonText,
                )

                "account" -> AdsUiState.Account(
                    value.text2,
                    value.key,
                    value.buttonTarget,
                    value.target,
                    value.background,
                    value.confirmButtonText,
                    value.cancelButtonText,
                )

                else -> throw IllegalStateException("unknown type")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        collector.emit(uiState)
    }
}
