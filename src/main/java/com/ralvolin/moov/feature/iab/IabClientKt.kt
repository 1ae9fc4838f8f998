/*
 * Reconnect timer bounds: it starts at one second and is capped at fifteen minutes.
 */
package com.ralvolin.moov.feature.iab

private const val RECONNECT_TIMER_START_MILLISECONDS = 1000L
private const val RECONNECT_TIMER_MAX_TIME_MILLISECONDS = 1000L * 60L * 15L // 15 minutes
