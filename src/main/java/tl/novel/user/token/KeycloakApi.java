/*
 * Builds token-refresh requests for the authorization server. The constructor stores an OkHttp
 * client and a config. requestRefreshAccessToken posts a refresh-token form to config.baseUrl plus
 * "/token" and returns the Call without running it.
 */
package tl.novel.user.token;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/*
 * Запросы к серверу авторизации (Keycloak): <baseUrl>/token, <baseUrl>/logout.
 * */
public final class KeycloakApi {
    public final OkHttpClient httpClient;
    public final Config config;

    public KeycloakApi(OkHttpClient httpClient, Config config) {
        this.httpClient = httpClient;
        this.config = config;
    }

    /**
     * Nothing is sent until the caller executes or enqueues the returned Call; clientId and
     * grant_type "refresh_token" go with the token in the same form body.
     */
    public Call requestRefreshAccessToken(String refreshToken) {
        return httpClient.newCall(new Request.Builder()
                .url(config.baseUrl + "/token")
                .post(new FormBody.Builder()
                        .add("refresh_token", refreshToken)
                        .add("client_id", config.clientId)
                        .add("grant_type", "refresh_token")
                        .build())
                .build());
    }
}
