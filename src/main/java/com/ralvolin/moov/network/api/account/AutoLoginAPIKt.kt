/*
 * Formats a Calendar as weekday, month, day, year and 12-hour time.
 */
@file:JvmName("AutoLoginAPIKt")

package com.ralvolin.moov.network.api.account

import java.util.Calendar

fun Calendar.dateString(): String =
        String.format("%1\$tA %1\$tb %1\$td %1\$tY at %1\$tI:%1\$tM %1\$Tp", this)
