/*
 * Empty callback for any () -> Unit slot where nothing should happen.
 */
package hk.norrezo.feature.collection.userplaylist.more

internal val NoOpAction: () -> Unit = {}
