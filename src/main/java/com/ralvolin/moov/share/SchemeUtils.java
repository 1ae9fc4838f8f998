/*
 * Constant strings for the appreg scheme and its runProgram key.
 */
package com.ralvolin.moov.share;

public class SchemeUtils
{
	// Scheme
	public static final String APPREG                           = "appreg";

	public static final String KEY_RUN_PROGRAM                  = "runProgram";
}
