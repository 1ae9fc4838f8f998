/*
 * Converts a landing-banner JSON response into a LandingBanner through Gson. It keeps the raw JSON
 * text, the result code and the checksum, and maps the banners of the first module into Item
 * values. A failure while walking the banner structure leaves dataObject null and does not fail
 * deserialization.
 */
package com.ralvolin.moov.retrofit.model

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.int
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.Key
import java.lang.reflect.Type

data class LandingBanner(
	val json: String,
	val resultCode: Int,
	val checksum: Int,
	val dataObject: List<Item>?
) {

	class Deserializer : JsonDeserializer<LandingBanner> {
		override fun deserialize(
			json: JsonElement?, typeOfT: Type?,
			context: JsonDeserializationContext?,
		): LandingBanner {
			val code = json.int("resultCode", 99)
			val checksum = json.int("checksum", 0)
			// If any node is missing or of the wrong type, the modules array is empty, or any
			// banner lacks a bannerId or image, the whole list becomes null, not just that banner.
			val items: List<Item>? = try {
				val jsonArray: JsonArray = json!!.asJsonObject["dataObject"]
					.asJsonObject["modules"]
					.asJsonArray
				// only the banners of the first module are used
				val elements: JsonArray = jsonArray.first()
					.asJsonObject
					.get("banners")
					.asJsonArray
				elements
					.map { it.asJsonObject }
					.map { bannerJson ->
						val bannerId = requireNotNull(bannerJson.string("bannerId"))
						val type = bannerJson.string("refType")
						val refId = bannerJson.string("refValue")
						val image = bannerJson["background"].asJsonObject
							.string("path")

						require(
							value = !image.isNullOrBlank(),
							lazyMessage = {
								"$refId missing image"
							},
						)

						// A missing refType or refValue only makes the key null, and the banner is
						// still kept.
						val key = try {
							Key(
								type = requireNotNull(type) {
									"missing type"
								},
								id = requireNotNull(refId) {
									"missing id"
								},
							)
						} catch (e: Exception) {
							null
						}
						Item(
							bannerId = bannerId,
							key = key,
							image = image,
						)
					}
			} catch (e: Exception) {
				e.printStackTrace()
				null
			}
			return LandingBanner(
				json = json.toString(),
				resultCode = code,
				checksum = checksum,
				dataObject = items
			)
		}
	}

	/**
	 * key is null when the banner has no target type or id.
	 */
	data class Item(
		val bannerId: String,
		val key: Key?,
		val image: String,
	)
}
