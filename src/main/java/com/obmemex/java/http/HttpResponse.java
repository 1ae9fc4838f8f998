package com.obmemex.java.http;

/**
 * What HttpRequest read from a response: its code, headers, content type, encoding, length and body
 * (its callers read the code and the body).
 */
public class HttpResponse {
	/**
	 * Only the code and the content can be read back. Headers, type, encoding and length are set
	 * here but never read.
	 */
	private int responseCode;
	private HttpHeaders headers;
	private String contentType;
	private String encoding;
	/**
	 * The length is an int, so a body above 2^31-1 bytes (about 2 GB) can't be recorded.
	 */
	private int contentLength;
	private String content;

	public int getResponseCode() {
		return responseCode;
	}

	public void setResponseCode(int responseCode) {
		this.responseCode = responseCode;
	}

	public void setHeaders(HttpHeaders headers) {
		this.headers = headers;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public void setEncoding(String encoding) {
		this.encoding = encoding;
	}

	public void setContentLength(int contentLength) {
		this.contentLength = contentLength;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

}
