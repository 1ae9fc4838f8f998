/*
 * Enumerates the two gender values, which GenderKt maps to server strings.
 */
package com.ralvolin.moov.network.model

enum class Gender {
  Male, Female
}
