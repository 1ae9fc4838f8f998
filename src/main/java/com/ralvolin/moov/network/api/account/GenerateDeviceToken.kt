package com.ralvolin.moov.network.api.account

import com.ralvolin.moov.network.model.Root

/**
 * 產生 Session 授權
 */
class GenerateDeviceToken : Root() {
    /** session */
    var sessionValue = ""
    /** token */
    var logonToken = ""
    /** 英文訊息 */
    var engMessage = ""
    /** 中文訊息 */
    var chiMessage = ""
}
