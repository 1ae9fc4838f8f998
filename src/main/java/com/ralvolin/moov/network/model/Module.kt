/*
 * Models one content section that Gson builds from JSON and Android passes between components as a
 * Parcelable. The Deserializer reads displayType and refType first and uses them to choose which
 * JSON array fills contents, profiles or runIntervals. Item arrays are decoded through the Gson
 * context, and any read that fails leaves that list null instead of failing the whole module.
 * writeToParcel and the Parcel constructor must keep the same field order, since the Parcel holds
 * no field names.
 */
package com.ralvolin.moov.network.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

import hk.norrezo.core.common.ext.int
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.run.RunInterval

import java.lang.reflect.Type

/**
 * Holds at most three kinds of item lists; they stay null when the JSON lacks them or the chosen
 * branch skips them.
 */
data class Module(
    val moduleType: String,
    val moduleId: String,
    val name: MultiLanguage,
    val displayType: String,
    val refType: String,
    val content: MultiLanguage,
    val isShowMore: Boolean = false,
    val toRefType: String,
    val toRefValue: String,
    val isHideTitle: Boolean = false,
    val contents: List<Content>? = null,
    val profiles: List<Profile>? = null,
    val runIntervals: List<RunInterval>? = null,
) : Parcelable {

    // runIntervals are not parcelled and come back as null
    constructor(parcel: Parcel) : this(
        moduleType = parcel.readString()!!,
        moduleId = parcel.readString()!!,
        name = parcel.readParcelable<MultiLanguage>(MultiLanguage::class.java.classLoader)!!,
        displayType = parcel.readString()!!,
        refType = parcel.readString()!!,
        content = parcel.readParcelable<MultiLanguage>(MultiLanguage::class.java.classLoader)!!,
        isShowMore = parcel.readByte() != 0.toByte(),
        toRefType = parcel.readString()!!,
        toRefValue = parcel.readString()!!,
        isHideTitle = parcel.readByte() != 0.toByte(),
        contents = parcel.createTypedArrayList(Content.CREATOR),
        profiles = parcel.createTypedArrayList(Profile.CREATOR),
    )

    /**
     * Each write here must match a read in the Parcel constructor, in the same position. Booleans
     * go out as one byte, 1 or 0. writeTypedList on a null list writes a length of -1, which
     * createTypedArrayList turns back into null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(moduleType)
        parcel.writeString(moduleId)
        parcel.writeParcelable(name, flags)
        parcel.writeString(displayType)
        parcel.writeString(refType)
        parcel.writeParcelable(content, flags)
        parcel.writeByte(if (isShowMore) 1 else 0)
        parcel.writeString(toRefType)
        parcel.writeString(toRefValue)
        parcel.writeByte(if (isHideTitle) 1 else 0)
        parcel.writeTypedList(contents)
        parcel.writeTypedList(profiles)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Unlike size(), this also counts runIntervals. A module with three intervals and no other
     * items gives isEmpty() false but size() 0.
     */
    fun isEmpty(): Boolean = contents.isNullOrEmpty() && profiles.isNullOrEmpty() && runIntervals.isNullOrEmpty()

    fun size(): Int = (contents?.size ?: 0) + (profiles?.size ?: 0)

    /**
     * Android finds the creator through the static CREATOR field, so the companion object must
     * keep that name.
     */
    companion object CREATOR : Parcelable.Creator<Module> {
        override fun createFromParcel(parcel: Parcel): Module {
            return Module(parcel)
        }

        override fun newArray(size: Int): Array<Module?> {
            return arrayOfNulls(size)
        }
    }

    class Deserializer : JsonDeserializer<Module> {
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Module {
            val jsonObject = requireNotNull(json).asJsonObject
            // A missing refType or displayType becomes an empty string, which falls through to the
            // else branches below.
            val refType = jsonObject.string("refType", "productType") ?: ""
            val displayType = jsonObject.string("displayType") ?: ""
            // If building the name throws, the module gets a default MultiLanguage instead of
            // failing.
            val name = try {
                MultiLanguage(
                    en_US = jsonObject.string("name", "productTitle", "albumTitle", "artist", "engName") ?: "",
                    zh_HK = jsonObject.string("name", "productTitle", "albumTitle", "artist", "chiName") ?: ""
                )
            } catch (e: Exception) {
                MultiLanguage()
            }
            val content = try {
                MultiLanguage(
                    en_US = jsonObject.string("engContent", "content") ?: "",
                    zh_HK = jsonObject.string("chiContent", "content") ?: ""
                )
            } catch (e: Exception) {
                MultiLanguage()
            }

            // contents
            val contents: List<Content>? = when (displayType) {
                "list", "chartList" -> when (refType) {
                    "PP", "PAB", "PAT", "PCO", "PRUP" -> null
                    else -> try {
                        // first throws when neither key exists. The catch turns that, or a null
                        // context, into a null contents list.
                        val key = listOf("products", "chartItems").first {
                            jsonObject.has(it)
                        }
                        // The anonymous TypeToken subclass keeps the List<Content> element type at
                        // runtime, so Gson decodes each element as Content.
                        val type = object : TypeToken<List<Content>>() {}.type
                        context!!.deserialize(jsonObject[key], type)
                    } catch (e: Exception) {
                        null
                    }
                }
                else -> try {
                    // Outside list displays, contents is read whatever the refType is, so a module
                    // can fill both contents and profiles.
                    val key = listOf("products", "chartItems").first {
                        jsonObject.has(it)
                    }
                    val type = object : TypeToken<List<Content>>() {}.type
                    context!!.deserialize(jsonObject[key], type)
                } catch (e: Exception) {
                    null
                }
            }

            // profiles
            val profiles: List<Profile>? = when (displayType) {
                "list", "chartList" -> when (refType) {
                    "PP", "PAB", "PAT", "PCO", "PRUP" -> try {
                        // These refTypes send even products or chartItems into profiles. For
                        // example, displayType "list", refType "PAB" and JSON holding only
                        // "albums" give profiles from albums and null contents.
                        val key = listOf("products", "chartItems", "banners", "profiles", "albums", "artists").first {
                            jsonObject.has(it)
                        }
                        val type = object : TypeToken<List<Profile>>() {}.type
                        context!!.deserialize(jsonObject[key], type)
                    } catch (e: Exception) {
                        null
                    }
                    else -> null
                }
                else -> try {
                    // This key list leaves out products and chartItems, so it never reads the same
                    // array that contents took.
                    val key = listOf("banners", "profiles", "albums", "artists").first {
                        jsonObject.has(it)
                    }
                    val type = object : TypeToken<List<Profile>>() {}.type
                    context!!.deserialize(jsonObject[key], type)
                } catch (e: Exception) {
                    null
                }
            }

            // bpm
            val runIntervals: List<RunInterval>? = when (displayType) {
                "list", "chartList" -> null
                else -> try {
                    // A missing "intervals" key gives null through the safe call. An element whose
                    // RunInterval fails to build is logged and dropped by mapNotNull, and the
                    // remaining elements are kept.
                    jsonObject.getAsJsonArray("intervals")?.mapNotNull {
                        try {
                            RunInterval(
                                duration = it.int("duration", 0),
                                bpm = it.int("bpm", 0),
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                } catch (e: Exception) {
                    null
                }
            }

            // toRefType and toRefValue are always empty here. isShowMore and isHideTitle are true
            // only when "more" or "hideTitle" is exactly "Y".
            return Module(
                moduleType = jsonObject.string("moduleType") ?: "",
                moduleId = jsonObject.string("moduleId") ?: "",
                name = name,
                displayType = displayType,
                refType = refType,
                content = content,
                isShowMore = jsonObject.string("more") == "Y",
                toRefType = "",
                toRefValue = "",
                isHideTitle = jsonObject.string("hideTitle") == "Y",
                contents = contents,
                profiles = profiles,
                runIntervals = runIntervals,
            )
        }
    }
}
