/*
 * Holds the fields of a checkout-content reply on top of Root, all mutable and given defaults so
 * that an instance can be built empty and filled in.
 */
package com.ralvolin.moov.network.api.player.model

import com.ralvolin.moov.network.model.Root

class CheckoutContent : Root() {
    var pid: String = ""
    var token: String = ""
    var contentKey: String = ""
    var playUrl: String = ""
    var allowDownload = true
    var quality: String = ""
    var aspectRatio: String = ""
    var netpassId: String = ""
    var loginId: String = ""
    /**
     * The three membership fields start at -1, while the numeric file fields below start at zero.
     */
    var membership = -1
    var membershipType = -1
    var moovMembership = -1
    var deviceType: String = ""
    var deviceId: String = ""
    var playTime: String = ""
    var productId: String = ""
    var fileFormat: String = ""
    var fileSize = 0
    var bitRate = .0
    var sampleRate = .0
    var bitDepth = 0
    var isUpSample = false
    var isStudioMaster = false
    var descEng: String = ""
    var descChi: String = ""
}
