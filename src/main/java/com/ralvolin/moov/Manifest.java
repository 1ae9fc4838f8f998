/*
 * Exposes the app-specific permission name as a compile-time String constant.
 */
package com.ralvolin.moov;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE = "com.ralvolin.moov.permission.C2D_MESSAGE";
	}
}
