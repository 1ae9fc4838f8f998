/*
 * Turns a therapy profile JSON document into a TherapyProfile, reading English or Chinese keys
 * according to isEnglish(). deserialize fills the root fields through getRoot, then walks the
 * dataObject array. Each element with a non-empty displayType becomes a Group, and a switch on
 * that type decides what goes into the profile or into the group's list. The private helpers each
 * map one JSON object to one nested model, and lists are created only when a first entry arrives.
 */
package com.ralvolin.moov.fragment.therapy;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.ralvolin.moov.base.parser.json.BaseDeserializer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TherapyProfileDeserializer extends BaseDeserializer<TherapyProfile> {
	public TherapyProfileDeserializer(boolean language) {
		super(language);
	}

	@Override
	public TherapyProfile deserialize(
		JsonElement json, Type typeOfT, JsonDeserializationContext context
	) throws JsonParseException {

		final boolean isEnglish = isEnglish();
		final JsonObject root = json.getAsJsonObject();
		final TherapyProfile therapyProfile = new TherapyProfile();

		// Root
		getRoot(root, therapyProfile);

		// Without dataObject, the profile keeps only its root fields and mGroups stays null.
		if (root.has("dataObject")) {
			final JsonArray data = root.get("dataObject").getAsJsonArray();

			for (JsonElement groupEle : data) {
				final JsonObject group = groupEle.getAsJsonObject();

				String displayType = getString(group, "displayType");
				// Groups without a display type are skipped and never reach mGroups; groups with
				// an unknown type fall to default and are still added, with mList null.
				if (!TextUtils.isEmpty(displayType)) {

					TherapyProfile.Group parsedGroup = new TherapyProfile.Group();
					parsedGroup.displayType = displayType;
					parsedGroup.title = getString(group, isEnglish() ? "engName" : "chiName");

					switch (displayType) {

						// The cover group fills fields on the profile itself and leaves parsedGroup.mList
						// null.
						case "cover" : {

							// coverTitle uses the same key as parsedGroup.title, so both hold the same
							// text.
							therapyProfile.coverTitle = getString(group, isEnglish ? "engName" : "chiName");
							therapyProfile.stepTitle = getString(group, isEnglish ? "engTitle" : "chiTitle");
							therapyProfile.image = getString(group, "image");
							therapyProfile.audioGuide = getString(group, isEnglish ? "engAudioGuide" : "chiAudioGuide");

							// Cover modules are dispatched on their own displayType; types other
							// than modulegrid and progressbar are ignored.
							if (group.has("modules")) {
								JsonArray modules = group.get("modules").getAsJsonArray();
								for (JsonElement moduleEle : modules) {
									JsonObject module = moduleEle.getAsJsonObject();
									String moduleType = getString(module, "displayType");

									if (!TextUtils.isEmpty(moduleType)) {
										switch (moduleType) {

											case "modulegrid" : {
												if (module.has("modules")) {
													// Grid entries are appended in JSON order, and every
													// modulegrid module extends the same list.
													JsonArray gridModules = module.get("modules").getAsJsonArray();
													for (JsonElement item : gridModules) {
														final TherapyProfile.CoverModule coverModule = getCoverModule(item, isEnglish);
														if (therapyProfile.mCoverModules == null) {
															therapyProfile.mCoverModules = new ArrayList<>();
														}
														therapyProfile.mCoverModules.add(coverModule);
													}
												}
											}
											break;

											case "progressbar" : {
												if (module.has("usage")) {
													JsonArray usages = module.get("usage").getAsJsonArray();
													for (JsonElement item : usages) {
														final TherapyProfile.Usage usage = getUsage(item);
														if (therapyProfile.mUsages == null) {
															therapyProfile.mUsages = new ArrayList<>();
														}
														therapyProfile.mUsages.add(usage);
													}
													// This check matters for an empty usage array,
													// because the list is only allocated on the first
													// entry.
													if (therapyProfile.mUsages != null) {
														// Reverses the order, so entries for days 1, 2 and 3
														// come out as 3, 2 and 1; the reverse covers the
														// whole list collected so far.
														Collections.reverse(therapyProfile.mUsages);
													}
												}
											}
											break;

										}
									}
								}

							}

						}
						break;

						case "banner":
						case "artistpager":
						// The group type only selects this branch; each child is dispatched on its
						// own displayType, so a banner group can also collect text infos or
						// therapists.
						case "textinfo" : {
							if (group.has("modules")) {
								JsonArray childModules = group.get("modules").getAsJsonArray();

								for (JsonElement childModule : childModules) {
									String type = getString(childModule.getAsJsonObject(), "displayType");
									if (!TextUtils.isEmpty(type)) {

										// The list is created for any child with a non-empty type,
										// even one no case matches, so such a group ends with an
										// empty list rather than null.
										if (parsedGroup.mList == null) {
											parsedGroup.mList = new ArrayList<>();
										}

										switch (type) {
											case "artistpager" : {
												if (childModule.getAsJsonObject().has("artists")) {
													JsonArray artists = childModule.getAsJsonObject().get("artists").getAsJsonArray();

													for (JsonElement item : artists) {
														final TherapyProfile.Therapist therapist = getTherapist(item, isEnglish);
														parsedGroup.mList.add(therapist);
													}
												}
												break;
											}

											case "textinfo" : {
												// A text info is read from the child object itself,
												// not from a nested array.
												final TherapyProfile.TextInfo textInfo = getTextInfo(childModule, isEnglish);
												parsedGroup.mList.add(textInfo);
											}
											break;

											case "banner" : {
												if (childModule.getAsJsonObject().has("banners")) {
													JsonArray banners = childModule.getAsJsonObject().get("banners").getAsJsonArray();

													for (JsonElement item : banners) {
														final TherapyProfile.Banner banner = getBanner(item);
														parsedGroup.mList.add(banner);
													}
												}
											}
											break;
										}
									}
								}
							}
						}
						break;

						case "gridpager" : {

							// A gridpager group always gets a list, which is empty when getList
							// returns null.
							if (parsedGroup.mList == null) {
								parsedGroup.mList = new ArrayList<>();
							}

							// Entries are parsed as Module objects through the Gson context rather
							// than by a helper here.
							final List<com.ralvolin.moov.base.model.Module> list = getList(
								context, group, "modules", new TypeToken<List<com.ralvolin.moov.base.model.Module>>() {}.getType()
							);
							if (list != null) {
								for (final com.ralvolin.moov.base.model.Module module : list) {
									parsedGroup.mList.add(module);
								}
							}
						}
						break;

						default :
							break;
					}

					if (therapyProfile.mGroups == null) {
						therapyProfile.mGroups = new ArrayList<>();
					}

					therapyProfile.mGroups.add(parsedGroup);
				}
			}
		}

		return therapyProfile;
	}

	private TherapyProfile.Usage getUsage(JsonElement json) {
		JsonObject object = json.getAsJsonObject();
		// JsonObject.get returns null for an absent used key, so a usage entry without one fails
		// here; the value must also be a JSON boolean.
		return new TherapyProfile.Usage(getString(object, "date"), object.get("used").getAsBoolean());
	}

	private TherapyProfile.CoverModule getCoverModule(JsonElement json, final boolean isEnglish) {
		JsonObject object = json.getAsJsonObject();

		// elements
		TherapyProfile.CoverModule module = new TherapyProfile.CoverModule();
		module.moduleId = getString(object, "moduleId");
		module.moduleType = getString(object, "moduleType");
		module.refType = getString(object, "refType");
		module.name = getString(object, isEnglish ? "engName" : "chiName");
		module.thumbnail = getString(object, "thumbnail");

		return module;
	}

	private TherapyProfile.TextInfo getTextInfo(JsonElement json, final boolean isEnglish) {
		JsonObject object = json.getAsJsonObject();

		// elements
		TherapyProfile.TextInfo text = new TherapyProfile.TextInfo();
		text.refType = getString(object, "refType");
		text.refValue = getString(object, "refValue");
		text.title = getString(object, isEnglish ? "engTitle" : "chiTitle");
		text.desc = getString(object, isEnglish ? "engDesc" : "chiDesc");
		text.btnText = getString(object, isEnglish ? "engBtn" : "chiBtn");
		// The text info image comes from the thumbnail key.
		text.image = getString(object, "thumbnail");

		return text;
	}

	private TherapyProfile.Therapist getTherapist(JsonElement json, final boolean isEnglish) {
		JsonObject object = json.getAsJsonObject();

		// elements
		TherapyProfile.Therapist therapist = new TherapyProfile.Therapist();
		therapist.refType = getString(object, "refType");
		// A therapist's refValue is read from the refId key, whereas banners and text infos read
		// refValue.
		therapist.refValue = getString(object, "refId");
		therapist.image = getString(object, "image");
		therapist.thumbnail = getString(object, "thumbnail");
		therapist.name = getString(object, "artist");
		therapist.title = getString(object, isEnglish ? "engTitle" : "chiTitle");
		therapist.desc = getString(object, isEnglish ? "engDesc" : "chiDesc");
		therapist.btnText = getString(object, isEnglish ? "engBtn" : "chiBtn");

		return therapist;
	}

	private TherapyProfile.Banner getBanner(JsonElement json) {
		JsonObject object = json.getAsJsonObject();

		// elements
		TherapyProfile.Banner banner = new TherapyProfile.Banner();
		banner.refType = getString(object, "refType");
		banner.refValue = getString(object, "refValue");
		// The banner image sits under path in a nested background object; without background,
		// image stays null.
		if (object.has("background")) {
			banner.image = getString(object.get("background").getAsJsonObject(), "path");
		}

		return banner;
	}
}
