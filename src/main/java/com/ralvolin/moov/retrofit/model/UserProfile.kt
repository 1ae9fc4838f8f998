/*
 * Turns a JSON profile response into a UserProfile through a Gson JsonDeserializer. It reads each
 * field under its JSON key, maps the gender text onto the Gender enum, and then calls the
 * constructor with positional arguments.
 */
package com.ralvolin.moov.retrofit.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.boolean
import hk.norrezo.core.common.ext.int
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.constant.Gender
import java.lang.reflect.Type

data class UserProfile(
    val resultCode: Int,
    val netpassId: String?,
    val loginId: String?,
    val facebookId: String?,
    val lastName: String?,
    val firstName: String?,
    val nickName: String?,
    val dob: String?,
    val gender: Gender?,
    val contactEmail: String?,
    val mobileNumber: String?,
    val membershipClass: String?,
    val profilePic: String?,
    val familyPlanAddress: String?,
    val loginIdDisplay: Boolean,
    val loginIdEdit: Boolean,
) {
    class Deserializer : JsonDeserializer<UserProfile> {
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): UserProfile {
            // -1 is passed as the fallback for resultCode.
            val resultCode = json.int("resultCode", -1)
            val netpassId = json.string("netpassId")
            val loginId = json.string("loginId")
            val facebookId = json.string("facebookId")
            val lastName = json.string("lastName")
            val firstName = json.string("firstName")
            // Several JSON keys differ from the property names, for example "nickname",
            // "nonVerifyDobNew", "profile_pic" and "familyPlanAddr".
            val nickName = json.string("nickname")
            val dob = json.string("nonVerifyDobNew")
            val genderString = json.string("gender")
            val contactEmail = json.string("contactEmail")
            val mobileNumber = json.string("mobileNumber")
            val membershipClass = json.string("membershipClass")
            val profilePic = json.string("profile_pic")
            val familyPlanAddress = json.string("familyPlanAddr")
            val loginIdDisplay = json.boolean("loginId_display")
            val loginIdEdit = json.boolean("loginId_edit")

            // Only the exact lowercase texts "male" and "female" match, so "Male", any other value
            // or a missing key gives a null gender.
            val gender = when (genderString) {
                "male" -> Gender.Male
                "female" -> Gender.Female
                else -> null
            }

            // The arguments are positional and most of them are String?, so a swapped pair would
            // still compile and put values in the wrong fields.
            return UserProfile(resultCode, netpassId, loginId, facebookId, lastName, firstName, nickName, dob,
                gender, contactEmail, mobileNumber, membershipClass, profilePic, familyPlanAddress, loginIdDisplay, loginIdEdit)
        }
    }
}
