/*
 * Carries a list of per-id download actions with optional quality and preference overrides, plus
 * an auto-delete flag and a policy string that defaults to Policy.Default.
 */
package hk.norrezo.core.model

data class AddToDownloadQueueParams(
    val actions: List<Action>,
    val allowAutoDelete: Boolean = false,
    val policy: String = Policy.Default,
) {
    data class Action(
        val id: String,
        val quality: Int? = null,
        val preferStudioMaster: Boolean? = null,
        val preferUpSample: Boolean? = null,
    )

    object Policy {
        const val Default = "default"
        const val Force = "force"
        const val Skip = "skip"
    }
}
