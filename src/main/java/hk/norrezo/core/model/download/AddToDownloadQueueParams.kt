/*
 * Request data for queueing downloads: per-item actions, plus an auto-delete flag and a policy
 * string.
 */
package hk.norrezo.core.model.download

data class AddToDownloadQueueParams(
    val actions: List<Action>,
    val allowAutoDelete: Boolean = false,
    val policy: String = Policy.Default
) {
    data class Action(
        val id: String,
        val quality: Int? = null,
        val preferStudioMaster: Boolean? = null,
        val preferUpSample: Boolean? = null
    )

    /**
     * Policy string constants; the policy parameter defaults to Default.
     */
    object Policy {
        const val Skip = "skip"
        const val Force = "force"
        const val Default = "default"
    }
}
