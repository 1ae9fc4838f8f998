/*
 * Adds an en_US or zh_HK lang query parameter unless one exists, so "a?b=1" becomes
 * "a?b=1&lang=en_US".
 */
package com.ralvolin.moov.network.util

fun String.enUS(): String {
    return if (contains("lang=")) this
    else if (contains("?") && contains("=")) this + "&lang=en_US"
    else this + "?lang=en_US"
}

fun String.zhHK(): String {
    return if (contains("lang=")) this
    else if (contains("?") && contains("=")) this + "&lang=zh_HK"
    else this + "?lang=zh_HK"
}
