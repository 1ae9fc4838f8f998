package hk.norrezo.core.api.v2.voting.model

/**
 * Both fields are nullable because Gson can set them to null; -1 and empty are used only when
 * values are built directly.
 */
data class SubmitVotesResponse(
    val code: Int?=-1,
    val message: String?=""
)
