/*
 * Base for server responses, holding the result code, messages, raw json, checksum and server
 * time. isSuccess treats resultCode "0" as success, and an overload also accepts listed codes.
 * isSame compares checksums.
 */
package com.ralvolin.moov.core.models;

import android.text.TextUtils;

import java.util.Arrays;

public class Root {
	public String resultCode;
	public String resultMessage;
	public String resultMessageUrl;
	public LocalizedString resultMessageTitle;
	public LocalizedString resultMessageContent;
	public String json;
	public String checksum;
	public Long serverTime;

	public String getJson() {
		return json;
	}

	public String getResultCode() {
		return resultCode;
	}

	public String getResultMessage() {
		return resultMessage;
	}

	public String getChecksum() {
		return checksum;
	}

	public boolean isSuccess() {
		return !TextUtils.isEmpty(resultCode) && resultCode.equals("0");
	}

	/**
	 * additional is read only when resultCode isn't "0". For example, {"201"} also accepts code
	 * 201.
	 */
	public boolean isSuccess(String[] additional) {
		return isSuccess() || Arrays.asList(additional).contains(resultCode);
	}

	/**
	 * Responses with an empty or missing checksum never count as the same, even when compared with
	 * themselves.
	 */
	public boolean isSame(Root other) {
		return other != null && !TextUtils.isEmpty(checksum) && !TextUtils.isEmpty(other.checksum) && checksum.equals(other.checksum);
	}
}
