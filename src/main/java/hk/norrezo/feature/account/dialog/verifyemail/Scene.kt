/*
 * Closed set of email-verification dialog states, each object carrying a distinct integer value
 * from 0 to 5.
 */
package hk.norrezo.feature.account.dialog.verifyemail

/**
 * 驗證電郵 狀態定義
 */
sealed class Scene(val value: Int) {
    // 初始狀態
    data object Init : Scene(0)

    data object VerifyEmail : Scene(1)

    data object ConfirmEmail : Scene(2)

    data object EmailSending : Scene(3)

    data object ModifyEmail : Scene(4)

    data object EmailSent : Scene(5)
}
