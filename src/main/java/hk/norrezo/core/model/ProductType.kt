/*
 * Tags a product as audio, video, or not recognized.
 */
package hk.norrezo.core.model

sealed interface ProductType {
    data object Audio : ProductType
    data object Video : ProductType
    data object Unknown : ProductType
}
