/*
 * Drives a multi-scene email verification dialog. Construction reads the starting scene from saved
 * state, loads the stored email for some scenes, then sets the scene. Click handlers move between
 * scenes, and the modify flow keeps the prior email so cancelling restores it. The email, scene
 * and error flows are combined into one lazily started uiState.
 */
package hk.norrezo.feature.account.dialog.verifyemail

import android.util.Patterns
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.common.base.setting.LanguageManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class VerifyEmailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val verifyEmailRepository: VerifyEmailRepository,
    languageManager: LanguageManager
) : ViewModel() {
    val email = MutableStateFlow("")
    private val emailError = MutableStateFlow<EmailError>(EmailError.None)
    /**
     * Email saved when editing starts, so cancel can put it back; confirming clears it.
     */
    private var previousEmail: String = ""

    val language = languageManager.language()
    private val scene = MutableStateFlow<Scene>(Scene.Init)
    val uiState: StateFlow<VerifyEmailUiState> by lazy { buildUiState() }

    init {
        // A missing "scene" argument throws at the !!, and a non-numeric one throws in toInt, so
        // construction fails.
        val screen = savedStateHandle.get<String>("scene")!!.toInt()
        screen.parseScene().also {
            // Only these three scenes load the stored email; every other scene starts with an
            // empty email.
            if (it == Scene.VerifyEmail || it == Scene.ConfirmEmail || it == Scene.EmailSent) {
                fetchEmail()
            }
            changeScene(it)
        }
    }

    private fun changeScene(scene: Scene) {
        this.scene.value = scene
    }

    fun onResendClick() {
        // Does nothing while the email is empty, for example before fetchEmail has set a value.
        if (email.value.isNotEmpty()) {
            changeScene(Scene.ConfirmEmail)
        }
    }

    fun onModifyCancelClick() {
        email.value = previousEmail
        changeScene(Scene.ConfirmEmail)
    }

    fun onModifyConfirmClick() {
        // The edited email stays as the current value instead of being rolled back.
        previousEmail = ""
        changeScene(Scene.ConfirmEmail)
    }

    fun onConfirmClick() {
        viewModelScope.launch {
            // Shows the sending scene until the request finishes; success moves to EmailSent,
            // failure returns to ConfirmEmail.
            changeScene(Scene.EmailSending)
            verifyEmailRepository.resendVerifyEmail(email.value,
                language,
                success = {
                    changeScene(Scene.EmailSent)
                },
                fail = {
                    changeScene(Scene.ConfirmEmail)
                }
            )
        }
    }

    fun onModifyClick() {
        viewModelScope.launch {
            previousEmail = email.value
            changeScene(Scene.ModifyEmail)
        }
    }

    private fun fetchEmail() {
        // A null result or any exception leaves the email empty, and an empty email makes
        // onResendClick do nothing.
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val verifyEmail = verifyEmailRepository.verifyEmail()
                email.value = verifyEmail?.email ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
                email.value = ""
            }
        }
    }

    fun updateEmail(input: String) {
        val normalizedEmail = input.trim().lowercase()
        email.value = normalizedEmail

        when {
            normalizedEmail.isBlank() -> {
                emailError.value = EmailError.Blank
            }

            !Patterns.EMAIL_ADDRESS.matcher(normalizedEmail).matches() -> {
                emailError.value = EmailError.Invalid
            }

            else -> emailError.value = EmailError.None
        }
    }

    /**
     * SharingStarted.Lazily starts collecting on the first subscriber and keeps running for the
     * life of viewModelScope. Until then, readers see the default empty state.
     */
    private fun buildUiState() = combine(email, scene, emailError) { email, scene, emailError ->
        VerifyEmailUiState(email, scene, emailError)
    }.stateIn(viewModelScope, SharingStarted.Lazily, VerifyEmailUiState())
}
