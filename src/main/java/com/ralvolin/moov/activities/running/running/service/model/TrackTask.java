/*
 * Describes one unit of work for the running service. Each task holds an integer type, an optional
 * callback taking any object, optional start and finish actions that receive the task itself, and
 * a map keyed by strings. Tasks are made either through the Builder, which checks the type when it
 * is set and again on build, or through the constructor, which turns an alternating key/value
 * array into the map. Tasks compare by type, so lower numbers sort first.
 */
package com.ralvolin.moov.activities.running.running.service.model;

import androidx.annotation.NonNull;
import androidx.collection.SimpleArrayMap;

import rx.functions.Action1;

public final class TrackTask implements Comparable {
	public final static String DATA_FORCE_FINISH_KEY = "DATA_FORCE_FINISH_KEY";
	public final static String DATA_PLAYER_ID = "DATA_PLAYER_ID";
	public final static String DATA_SPEED_CHANGE = "DATA_SPEED_CHANGE";
	public final static String DATA_SPIN_START_KEY = "DATA_SPIN_START_KEY";
	public final static String DATA_STATUS_REPORT_KEY = "DATA_STATUS_REPORT_KEY";
	public final static String DATA_SYSTEM_BPM_CHANGE = "DATA_SYSTEM_BPM_CHANGE";
	public final static String DATA_SYSTEM_FINISH_KEY = "DATA_SYSTEM_FINISH_KEY";
	public final static String DATA_NEXT_BPM = "DATA_NEXT_BPM";
	public final static String DATA_SYSTEM_RPM_CHANGE = "DATA_SYSTEM_RPM_CHANGE";

	/**
	 * Returns a Builder that already holds the type, so a non-positive type throws here before any
	 * other setter runs.
	 */
	public static Builder Builder(int type) {
		return new Builder().with(type);
	}

	@Override
	public int compareTo(@NonNull Object o) {
		TrackTask compare = (TrackTask) o;
		// Plain subtraction orders tasks by ascending type; for example, type 1 against type 4
		// gives -3.
		return type - compare.getType();
	}

	public Action1<Object> getCallback() {
		return callback;
	}

	public SimpleArrayMap<String, Object> getData() {
		return data;
	}

	public Action1<TrackTask> getOnFinishAction() {
		return onFinishAction;
	}

	public Action1<TrackTask> getOnStartAction() {
		return onStartAction;
	}

	public int getType() {
		return type;
	}

	public static class Builder {
		private int type;
		private Action1<Object> callback;
		private Object[] data;
		private Action1<TrackTask> onStartAction, onFinishAction;

		public TrackTask build() {
			// A Builder made with new Builder() and never given a type still holds 0, so it is
			// rejected here.
			if (type <= 0) {
				throw new IllegalArgumentException("Invalid type");
			}
			// If data was never set, a null array reaches the constructor and the task gets an
			// empty map.
			return new TrackTask(type, callback, onStartAction, onFinishAction, data);
		}

		public Builder callback(Action1<Object> callback) {
			this.callback = callback;
			return this;
		}

		/**
		 * Keys at even positions must be Strings, and each value follows its key; an odd count
		 * makes the constructor throw.
		 */
		public Builder data(Object... data) {
			this.data = data;
			return this;
		}

		public Builder onFinishAction(Action1<TrackTask> onFinishAction) {
			this.onFinishAction = onFinishAction;
			return this;
		}

		public Builder onStartAction(Action1<TrackTask> onStartAction) {
			this.onStartAction = onStartAction;
			return this;
		}

		public Builder with(int type) {
			if (type <= 0) {
				throw new IllegalArgumentException("Invalid type");
			}
			this.type = type;
			return this;
		}

	}

	private final int type;
	private Action1<Object> callback;
	private Action1<TrackTask> onStartAction, onFinishAction;
	private final SimpleArrayMap<String, Object> data;

	public TrackTask(int type, Action1<Object> callback, Action1<TrackTask> onStartAction,
	                 Action1<TrackTask> onFinishAction, Object... data) {
		this.type = type;
		this.callback = callback;
		this.onStartAction = onStartAction;
		this.onFinishAction = onFinishAction;

		if (type <= 0) {
			throw new IllegalArgumentException("Invalid type");
		}

		// An odd count would leave a key with no value; for example, (k1, v1, k2) has three
		// entries.
		if (data != null && data.length % 2 != 0) {
			throw new IllegalArgumentException("Data must be a valid list of key,value pairs");
		}

		// data holds alternating key, value entries
		SimpleArrayMap<String, Object> temp = new SimpleArrayMap<>();
		if (data != null) {
			for (int i = 0; i < data.length; ) {
				// Both increments run left to right in this statement, so the key comes from i,
				// the value from i+1, and the loop moves on by two. A repeated key keeps its last
				// value.
				temp.put((String) data[i++], data[i++]);
			}
		}

		this.data = temp;
	}

}
