/*
 * Member-screen click events as a Click hierarchy; the nested Air group holds Next, which carries
 * an id, and error-dialog dismissal.
 */
package hk.norrezo.feature.account.member

import hk.norrezo.core.model.click.Click

sealed interface MemberClick : Click {
    data object Privacy : MemberClick
    data object TermsOfUse : MemberClick
    sealed interface Air : MemberClick {
        data class Next(val id: String) : Air
        data object DismissErrorDialog : Air
    }
}
