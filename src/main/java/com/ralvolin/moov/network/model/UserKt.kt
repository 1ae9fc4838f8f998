/*
 * Gives a user's upgrade caption in the configured language, or an empty string for status 1 or 2
 * or membership 4.
 */
@file:JvmName("UserKt")

package com.ralvolin.moov.network.model

import com.ralvolin.moov.base.utils.LanguageConfig

fun User.getUpgradeText(languageConfig: LanguageConfig): String {
    return when (status) {
        1, 2 -> ""

        else -> when (moovMembership) {
            4 -> ""
            else -> if (languageConfig.isEnglish) engCaption else chiCaption
        }
    }
}
