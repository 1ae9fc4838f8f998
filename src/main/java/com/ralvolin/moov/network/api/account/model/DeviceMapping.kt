/*
 * Model for the device mapping reply, which inherits the json, resultCode and checksum fields that
 * the deserializer fills. Each device may hold watch devices of the same type.
 */
package com.ralvolin.moov.network.api.account.model

import com.ralvolin.moov.network.model.Root

class DeviceMapping : Root() {
  val list = ArrayList<Device>()

  class Device {
    var deviceId: String = ""
    var clientVer: String = ""
    var brand: String = ""
    var model: String = ""
    var os: String = ""
    var osVer: String = ""
    var deviceName: String = ""
    var createDate: String = ""
    var lastUpdateDate: String = ""
    val watchDeviceList = arrayListOf<Device>()
  }
}
