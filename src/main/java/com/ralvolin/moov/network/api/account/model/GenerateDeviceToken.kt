/*
 * Model for a device token reply, with every field defaulting to empty.
 */
package com.ralvolin.moov.network.api.account.model

import com.ralvolin.moov.network.model.Root

class GenerateDeviceToken : Root() {
  var chiMessage = ""
  var engMessage = ""
  var sessionValue = ""
  var logonToken = ""
}
