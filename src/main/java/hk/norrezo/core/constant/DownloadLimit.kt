/*
 * Compile-time integer constant 10000, shared across the package for downloads.
 */
package hk.norrezo.core.constant

const val downloadLimit = 10000
