/*
 * Builds AudioListItemUiState in DSL style: each function makes a Builder, empty or seeded from a
 * product, runs the block on it through apply, then calls build().
 */
@file:JvmName("AudioListItemUiStateKt")

package hk.norrezo.core.ui.list.audio

import hk.norrezo.core.model.Product

fun audioListItemUiState(
    builder: AudioListItemUiState.Builder.() -> Unit,
): AudioListItemUiState = AudioListItemUiState.Builder().apply(builder).build()

fun audioListItemUiState(
    product: Product.Audio,
    builder: AudioListItemUiState.Builder.() -> Unit,
): AudioListItemUiState = AudioListItemUiState.Builder(product).apply(builder).build()
