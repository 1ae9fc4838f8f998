/*
 * Lists the account request kinds, each giving its path string; because the interface is sealed, a
 * when over it can be exhaustive.
 */
package hk.norrezo.ui.screen.account

sealed interface ParamType {
    val url: String

    object LoginRegister: ParamType {
        override val url: String get() = "music/api/getlogin"
    }

    object Register: ParamType {
        override val url: String get() = "reg/mtg/goFreeTrialSignupMenu.do"
    }

    object Redemption: ParamType {
        override val url: String get() = "reg/mtg/requestNewEmailId.do"
    }

    object Login: ParamType {
        override val url: String get() = "moov/api/user/getlogin"
    }

    /**
     * The only variant that carries data; it uses the same path as Login.
     */
    class FacebookLogin(val token: String, val signup: String): ParamType {
        override val url: String get() = "moov/api/user/getlogin"
    }
}
