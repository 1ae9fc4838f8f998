/*
 * Response carrying lastModifyDate and the refreshContents array, along with the Root result
 * fields.
 */
package com.ralvolin.moov.core.models;

public class RefreshProduct extends Root {
	public String lastModifyDate;
	public String[] refreshContents;
}
