/*
 * Empty (Boolean) -> Unit callback that ignores its argument entirely.
 */
package hk.norrezo.feature.collection.userplaylist.more

internal val NoOpBooleanAction: (Boolean) -> Unit = {}
