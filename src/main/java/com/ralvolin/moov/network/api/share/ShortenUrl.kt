/*
 * Holds the URL-shortening reply fields, each null until filled from the response.
 */
package com.ralvolin.moov.network.api.share

class ShortenUrl {
    var resultCode: String? = null

    var resultMSG: String? = null

    var serverID: String? = null

    var shortURL: String? = null

}
