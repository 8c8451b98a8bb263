/*
 * An RxJava Function that turns a token response into the next request. It rejects a response that
 * carries an error, stores the access token, the refresh token and the refresh moment in settings,
 * asks GraphQLModule to update its Apollo HTTP client, and then returns the current-user Single
 * from the shared UserAboutRequests.
 */
package tl.novel.user.about;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

import java.time.LocalDateTime;

import tl.novel.api.graphql.GraphQLModule;
import tl.novel.settings.SettingsProvider;
import tl.novel.user.token.KeycloakToken;
import tl.novel.utils.ErrorAuthTokenException;

/**
 * Saves the refreshed token, then requests the current user.
 */
public final class UserAboutRequestsLambda0 implements Function<Object, SingleSource> {
    public final int classId;
    public final UserAboutRequests requests;
    public final SettingsProvider settings;
    /**
     * Stored as the token's last update time; it is fixed when this function is built, not when
     * apply runs.
     */
    public final LocalDateTime time;

    public UserAboutRequestsLambda0(UserAboutRequests requests, SettingsProvider settings, LocalDateTime time, int i) {
        classId = i;
        this.requests = requests;
        this.settings = settings;
        this.time = time;
    }

    @Override
    public SingleSource apply(Object o) throws ErrorAuthTokenException {
        // Throws ClassCastException if upstream emits anything other than a KeycloakToken.
        KeycloakToken token = (KeycloakToken) o;
        String error = token.getError();
        // A non-empty error stops the chain before any setting is written, so stored tokens stay
        // unchanged; a null or empty error counts as success.
        if (error != null && !error.isEmpty()) throw new ErrorAuthTokenException(error);
        settings.setAccessToken(token.getAccessToken());
        settings.setRefreshToken(token.getRefreshToken());
        settings.setTokenLastUpdate(time);
        // Runs only after the new tokens are saved and before the user query is built.
        GraphQLModule.updateApolloHttpClient(true);
        return requests._getUser();
    }
}
