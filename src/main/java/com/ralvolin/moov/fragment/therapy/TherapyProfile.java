/*
 * Data holder filled by TherapyProfileDeserializer. The cover group's texts, image, audio guide,
 * modules and daily usage go into the top-level fields, and every group with a display type goes
 * into mGroups. Each list stays null until its first entry is added.
 */
package com.ralvolin.moov.fragment.therapy;

import com.ralvolin.moov.base.model.Root;

import java.util.List;

public final class TherapyProfile extends Root {

	String coverTitle;
	String stepTitle;
	String image;
	String audioGuide;

	List<CoverModule> mCoverModules;
	List<Usage> mUsages;

	List<Group> mGroups;

	static class Banner {
		public String refType;
		public String refValue;
		public String image;
	}

	static class Therapist {
		public String refType;
		public String refValue;
		public String image;
		public String thumbnail;
		public String name;
		public String title;
		public String btnText;
		public String desc;
	}

	static class CoverModule {
		String moduleId;
		String moduleType;
		String refType;
		String name;
		String thumbnail;
	}

	static class TextInfo {
		String refType;
		String refValue;
		String title;
		String desc;
		String btnText;
		String image;
	}

	static class Group {
		String displayType;
		String title;
		/**
		 * Holds Therapist, TextInfo, Banner or Module entries depending on the child types, so
		 * readers must check each element's class.
		 */
		List<Object> mList;
	}

	static class Usage extends TherapyDateIndicator.Node {
		Usage(String date, boolean used) {
			super(date, used);
		}
	}

}
