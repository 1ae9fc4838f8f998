/*
 * Holds the constant string used as the cloud sync tag.
 */
package hk.norrezo.feature.sync.model

const val SyncTag = "cloud_sync"
