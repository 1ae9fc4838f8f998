/*
 * Adds a clickable modifier whose clicks pass through a throttle, so a click that arrives too soon
 * after the previous one is dropped. The companion get() supplies the default cutter. Through
 * composed(), each modified element gets its own remembered cutter and interaction source.
 */
package hk.norrezo.core.ui.click

import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.semantics.Role

fun MultipleEventsCutter.Companion.get(): MultipleEventsCutter = MultipleEventsCutterImpl()

/**
 * A throttle version of clickable: clicks arriving too soon after the previous one are ignored.
 */
fun Modifier.throttleClickable(
    interactionSource: MutableInteractionSource? = null,
    indication: Indication? = null,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit
) = composed(
    inspectorInfo = debugInspectorInfo {
        name = "clickable"
        properties["enabled"] = enabled
        properties["onClickLabel"] = onClickLabel
        properties["role"] = role
        properties["onClick"] = onClick
    },
    factory = {
        val cutter = remember { MultipleEventsCutter.get() }
        val indicate = indication ?: LocalIndication.current
        val source = interactionSource ?: remember { MutableInteractionSource() }
        Modifier.clickable(
            interactionSource = source,
            indication = indicate,
            enabled = enabled,
            onClickLabel = onClickLabel,
            role = role,
            onClick = {
                cutter.processEvent {
                    onClick()
                }
            }
        )
    }
)
