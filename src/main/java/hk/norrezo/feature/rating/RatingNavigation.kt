/*
 * Extends NavGraphBuilder with a rating entry that currently adds no destinations.
 */
package hk.norrezo.feature.rating

import androidx.navigation.NavGraphBuilder

fun NavGraphBuilder.ratingNavigation() {
}
