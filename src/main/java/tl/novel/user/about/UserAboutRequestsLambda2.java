/*
 * Runs one of three blocking token requests against the server set in the tokenAPI of a
 * UserAboutRequests, chosen by classId and fed by call() with first and second: 0 exchanges an
 * authorization code for a token, 1 sends a logout for a refresh token, and any other value
 * refreshes a token. The exchange and refresh replies are parsed by Gson into a KeycloakToken,
 * while a null token argument or a missing body gives null. Each request uses OkHttp's execute(),
 * which blocks the calling thread.
 */
package tl.novel.user.about;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.Callable;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import tl.novel.user.token.Config;
import tl.novel.user.token.KeycloakApi;
import tl.novel.user.token.KeycloakToken;

public final class UserAboutRequestsLambda2 implements Callable {
    public final int classId;
    public final UserAboutRequests first;
    public final String second;

    public UserAboutRequestsLambda2(UserAboutRequests first, String second, int i) {
        classId = i;
        this.first = first;
        this.second = second;
    }

    /**
     * Sends a form POST to baseUrl + "/token" with the code, client_id, redirect_uri and
     * grant_type=authorization_code, then parses the response text as a KeycloakToken.
     */
    public KeycloakToken callAuthToken(UserAboutRequests req, String authToken) throws IOException {
        // req is checked before authToken, so a null req throws NullPointerException even when the
        // token is also null.
        Objects.requireNonNull(req);
        if (authToken == null) return null;

        KeycloakApi obj = req.tokenAPI;
        // Exchange the authorization code for a token
        OkHttpClient httpClient = obj.httpClient;
        Request.Builder builder = new Request.Builder();
        builder.url(obj.config.baseUrl + "/token");
        FormBody.Builder formBodyBuilder = new FormBody.Builder();
        formBodyBuilder.add("code", authToken);
        formBodyBuilder.add("client_id", obj.config.clientId);
        formBodyBuilder.add("redirect_uri", obj.config.redirectUri);
        formBodyBuilder.add("grant_type", "authorization_code");
        builder.method("POST", formBodyBuilder.build());

        ResponseBody responseBody = httpClient.newCall(builder.build()).execute().body();
        if (responseBody == null) return null;

        return new Gson().fromJson(responseBody.string(), KeycloakToken.class);
    }

    /**
     * Sends client_id and refresh_token to baseUrl + "/logout" and returns false only for a null
     * refreshToken; otherwise it returns true once the call completes, and the response is not
     * read.
     */
    public Boolean forget(UserAboutRequests req, String refreshToken) throws IOException {
        Objects.requireNonNull(req);
        if (refreshToken == null) return false;

        KeycloakApi obj = req.tokenAPI;
        // Send logout request to server to remove refresh token
        OkHttpClient httpClient = obj.httpClient;
        Request.Builder builder = new Request.Builder();
        builder.url(obj.config.baseUrl + "/logout");
        FormBody.Builder formBodyBuilder = new FormBody.Builder();
        formBodyBuilder.add("client_id", obj.config.clientId);
        formBodyBuilder.add("refresh_token", refreshToken);
        builder.method("POST", formBodyBuilder.build());

        httpClient.newCall(builder.build()).execute();
        return true;
    }

    /**
     * Leaves request building to requestRefreshAccessToken, then parses the body the same way as
     * callAuthToken.
     */
    public KeycloakToken callRefreshToken(UserAboutRequests req, String refreshToken) throws IOException {
        Objects.requireNonNull(req);
        if (refreshToken == null) return null;

        ResponseBody responseBody = req.tokenAPI.requestRefreshAccessToken(refreshToken).execute().body();
        if (responseBody == null) return null;

        return new Gson().fromJson(responseBody.string(), KeycloakToken.class);
    }


    @Override
    public Object call() throws IOException {
        // Any classId other than 0 or 1 falls to the refresh case.
        switch (classId) {
            case 0: // Call Getting Access Token
                return callAuthToken(first, second);
            case 1: // forget
                return forget(first, second);
            default: // refresh
                return callRefreshToken(first, second);
        }
    }
}
