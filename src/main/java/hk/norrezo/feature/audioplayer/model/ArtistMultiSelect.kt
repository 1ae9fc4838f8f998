/*
 * Runs the supplied multi-select callback with no further work.
 */
package hk.norrezo.feature.audioplayer.model

private suspend fun artistMultiSelect(multiSelect: () -> Unit) = multiSelect()
