/*
 * Holds the landing screen's state as one immutable value, copied to change a field. Null lists
 * and banners mean nothing loaded yet, and the account banner starts as None.
 */
package com.ralvolin.moov.activities.library.ui.landing

import hk.norrezo.database.model.ProfileHistory
import hk.norrezo.feature.landing.LandingAccountBannerUiState
import hk.norrezo.feature.landing.component.RotateBannerUiState
import hk.norrezo.feature.landing.component.WheelBannerUiState

/**
 * Wi-Fi defaults to connected until the screen reports otherwise.
 */
data class LandingUiState(
    val landingList: List<Any>? = null,
    val recentlyPlayList: List<ProfileHistory>? = null,
    val accountBannerUiState: LandingAccountBannerUiState = LandingAccountBannerUiState.None,
    val rotateBannerUiState: RotateBannerUiState? = null,
    val wheelBannerUiState: WheelBannerUiState? = null,
    val isWifiConnected: Boolean = true,
)
