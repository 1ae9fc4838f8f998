package hk.norrezo.core.ui.list

import hk.norrezo.core.model.Product

/**
 * Every overload makes a fresh Builder, applies the block to it, then builds, so settings in the
 * block override whatever the Builder started with.
 */
fun productListItemUiState(builder: ProductListItemUiState.Builder.() -> Unit): ProductListItemUiState {
    val uiBuilder = ProductListItemUiState.Builder()
    uiBuilder.builder()
    return uiBuilder.build()
}

fun productListItemUiState(
    product: Product,
    builder: ProductListItemUiState.Builder.() -> Unit,
): ProductListItemUiState {
    val uiBuilder = ProductListItemUiState.Builder(product)
    uiBuilder.builder()
    return uiBuilder.build()
}

/**
 * Starts from an existing state, so only fields set in the block change; the given state object is
 * not modified here.
 */
fun productListItemUiState(
    uiState: ProductListItemUiState,
    builder: ProductListItemUiState.Builder.() -> Unit,
): ProductListItemUiState {
    val uiBuilder = ProductListItemUiState.Builder(uiState)
    uiBuilder.builder()
    return uiBuilder.build()
}
