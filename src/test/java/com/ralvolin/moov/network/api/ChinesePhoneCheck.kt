package com.ralvolin.moov.network.api

/** The requests' check for a phone set to Chinese, which the request tests share. */
object ChinesePhoneCheck : APICheck {
    override fun language() = false
    override fun isTablet() = false
}
