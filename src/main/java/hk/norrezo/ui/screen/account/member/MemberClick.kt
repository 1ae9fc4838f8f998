/*
 * Closed set of member-screen click events; the Air events share a subtype, so handlers can match
 * them as a group.
 */
package hk.norrezo.ui.screen.account.member

import hk.norrezo.core.model.click.Click

sealed interface MemberClick : Click {
    sealed interface Air : MemberClick {

        data class Next(val id: String) : Air

        data object DismissErrorDialog : Air
    }

    data object TermsOfUse : MemberClick

    data object Privacy : MemberClick
}
