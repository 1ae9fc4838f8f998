/*
 * Answers each developer-token request from the shazamkit library by returning
 * ShazamViewModel.developerToken(), and holds no state of its own.
 */
package hk.norrezo.ui.screen.search.global.shazam;

import com.sytavio.shazamkit.DeveloperToken;
import com.sytavio.shazamkit.DeveloperTokenProvider;

public final class ShazamDeveloperTokenProvider implements DeveloperTokenProvider {
    @Override // com.sytavio.shazamkit.DeveloperTokenProvider
    public final DeveloperToken provideDeveloperToken() {
        return ShazamViewModel.developerToken();
    }
}
