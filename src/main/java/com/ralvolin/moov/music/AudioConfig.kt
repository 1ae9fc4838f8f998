/*
 * String constants naming audio quality settings for Wi-Fi and for mobile data: a quality value
 * plus up-sample and studio-master preferences for each network.
 */
package com.ralvolin.moov.music

object AudioConfig {
    const val PREFER_UP_SAMPLE_WIFI = "PREFER_UP_SAMPLE_WIFI"
    const val PREFER_STUDIO_MASTER_WIFI = "PREFER_STUDIO_MASTER_WIFI"
    const val PREFER_UP_SAMPLE_MOBILE_NETWORK = "PREFER_UP_SAMPLE_MOBILE_NETWORK"
    const val PREFER_STUDIO_MASTER_MOBILE_NETWORK = "PREFER_STUDIO_MASTER_MOBILE_NETWORK"
    const val QUALITY_WIFI = "QUALITY_WIFI"
    const val QUALITY_MOBILE_DATA = "QUALITY_MOBILE_DATA"
}
