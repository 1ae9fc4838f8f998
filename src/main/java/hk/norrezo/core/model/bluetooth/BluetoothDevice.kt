/*
 * Immutable record of a Bluetooth device; equality compares all four fields, including date.
 */
package hk.norrezo.core.model.bluetooth

import java.util.Date

data class BluetoothDevice(
    val id: String,
    val name: String,
    val autoPlay: Boolean,
    val date: Date,
)
