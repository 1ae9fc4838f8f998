/*
 * Runs the verify-email dialog as a scene machine: the route sets the first scene and each click
 * moves to the next. Email, scene and error sit in separate flows that uiState merges into one
 * VerifyEmailUiState. Resending hands the email and language to the repository, whose success or
 * fail callback picks the next scene, and editing keeps the old email so cancel can restore it.
 */
package hk.norrezo.ui.screen.account.dialog.verifyemail

import android.util.Patterns
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.navigation.Route
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class VerifyEmailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val verifyEmailRepository: VerifyEmailRepository,
    languageManager: LanguageManager,
) : ViewModel() {
    /**
     * Its scene field, parsed in init, sets the starting scene.
     */
    private val route: Route.Dialog.VerifyEmail = savedStateHandle.toRoute()

    private val email = MutableStateFlow("")
    private val emailError = MutableStateFlow<EmailError>(EmailError.None)
    /**
     * Saved when editing starts so cancel can restore it; cleared when the edit is confirmed.
     */
    private var previousEmail: String = ""

    val language = languageManager.language()
    private val scene = MutableStateFlow<Scene>(Scene.Init)
    /**
     * Built on first access; SharingStarted.Lazily starts combining at the first collector and
     * keeps it running, showing the default state until then.
     */
    val uiState: StateFlow<VerifyEmailUiState> by lazy {
        combine(
            email,
            scene,
            emailError
        ) { email, scene, emailError ->
            VerifyEmailUiState(
                email = email,
                scene = scene,
                emailError = emailError
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = VerifyEmailUiState()
        )
    }

    init {
        val scene = parseScene(route.scene)
        when (scene) {
            // Only these scenes fetch an address; the fetch is async, so the scene below is set
            // before it arrives.
            Scene.VerifyEmail, Scene.ConfirmEmail, Scene.EmailSent -> getEmail()
            else -> Unit
        }
        changeScene(scene)
    }

    private fun changeScene(scene: Scene) {
        this.scene.value = scene
    }

    private fun getEmail() {
        viewModelScope.launch(Dispatchers.Default) {
            try {
                // A null result or any exception leaves the email empty, which makes onResendClick
                // do nothing.
                email.value = verifyEmailRepository.verifyEmail()?.email ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
                email.value = ""
            }
        }
    }

    fun onConfirmClick() {
        viewModelScope.launch {
            // Shown while the request runs; a failure returns to ConfirmEmail.
            changeScene(Scene.EmailSending)
            verifyEmailRepository.resendVerifyEmail(
                email = email.value,
                language = language,
                success = { changeScene(Scene.EmailSent) },
                fail = { changeScene(Scene.ConfirmEmail) }
            )
        }
    }

    fun onModifyCancelClick() {
        email.value = previousEmail
        changeScene(Scene.ConfirmEmail)
    }

    fun onModifyClick() {
        viewModelScope.launch {
            previousEmail = email.value
            changeScene(Scene.ModifyEmail)
        }
    }

    fun onModifyConfirmClick() {
        previousEmail = ""
        changeScene(Scene.ConfirmEmail)
    }

    fun onResendClick() {
        when {
            email.value.isNotEmpty() -> {
                changeScene(Scene.ConfirmEmail)
            }
        }
    }

    fun updateEmail(input: String) {
        val email = input.trim().lowercase()
        this.email.value = email
        when {
            email.isBlank() -> emailError.value = EmailError.Blank
            !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> emailError.value = EmailError.Invalid
            else -> emailError.value = EmailError.None
        }
    }


}
