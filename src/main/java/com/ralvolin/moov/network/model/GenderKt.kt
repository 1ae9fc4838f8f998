/*
 * Converts Gender to and from lowercase server strings; parsing matches exactly and returns null
 * for anything else.
 */
@file:JvmName("GenderKt")

package com.ralvolin.moov.network.model

fun Gender.serverString(): String {
  return when (this) {
    Gender.Male -> "male"
    Gender.Female -> "female"
  }
}

fun String.toGender(): Gender? {
  return when (this) {
    "male" -> Gender.Male
    "female" -> Gender.Female
    else -> null
  }
}
