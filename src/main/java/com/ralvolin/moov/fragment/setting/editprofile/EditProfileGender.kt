/*
 * Wraps a two-value gender and maps it to and from two string forms: the lowercase server token
 * and the localized label from string resources. Each parser returns null for null, empty or
 * unrecognized text, so callers must handle a missing gender.
 */
package com.ralvolin.moov.fragment.setting.editprofile

import android.content.Context

import com.ralvolin.moov.R

class EditProfileGender(
        val gender: Gender
) {

    enum class Gender { Male, Female }

    fun toString(context: Context) = when (gender) {
        EditProfileGender.Gender.Male -> context.resources.getString(R.string.male)
        EditProfileGender.Gender.Female -> context.resources.getString(R.string.female)
    }

    fun toServerString() = when (gender) {
        EditProfileGender.Gender.Male -> "male"
        EditProfileGender.Gender.Female -> "female"
    }

    companion object {

        fun parseFromServer(gender: String?): EditProfileGender? {
            var result: EditProfileGender? = null
            if (!gender.isNullOrEmpty()) {
                // Matching is exact and case-sensitive, so "Male" yields null.
                when (gender) {
                    "male" -> result = EditProfileGender(Gender.Male)
                    "female" -> result = EditProfileGender(Gender.Female)
                }
            }
            return result
        }


        fun parse(gender: String?, context: Context): EditProfileGender? {
            var result: EditProfileGender? = null
            if (!gender.isNullOrEmpty()) {
                // Compares against the labels of the current resources, so text produced under
                // another language does not parse.
                if (gender == context.resources.getString(R.string.male)) {
                    result = EditProfileGender(Gender.Male)
                } else if (gender == context.resources.getString(R.string.female)) {
                    result = EditProfileGender(Gender.Female)
                }

            }
            return result
        }

    }
}
