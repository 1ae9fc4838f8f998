/*
 * Base response holding the server's result fields, with a checksum comparison and a success test.
 */
package hk.norrezo.core.api.model

open class BasicResponse(
    var resultCode: String? = null,
    var json: String? = null,
    var checksum: String? = null,
    var message: String? = null,
    var resultMessage: String? = null,
    var resultMessageUrl: String? = null,
) {

    /**
     * True only when both checksums are non-blank and equal; a null root or a blank checksum gives
     * false.
     */
    fun isSame(root: BasicResponse?) =
        root != null &&
                checksum?.isNotBlank() == true &&
                root.checksum?.isNotBlank() == true &&
                checksum == root.checksum

    /**
     * Success means resultCode is exactly "0".
     */
    open fun isSuccess() = resultCode?.isNotBlank() == true && resultCode == "0"
}
