// Stand-in for the Keycloak sign-in service of the app (realm "novel", client "novel-app"):
// the login page, which signs a seed user in at once and redirects to the app's ntl:// deep link with a
// code, the token endpoint (authorization_code and refresh_token grants, answering the JSON that
// tl.novel.user.token.KeycloakToken reads) and the logout endpoint. Its access tokens are the Bearer
// tokens that the GraphQL stand-in accepts.
package stubs;

import com.google.gson.Gson;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class SignIn {

    public static final String BASE_PATH = "/auth/realms/novel/protocol/openid-connect";
    public static final String CLIENT_ID = "novel-app";
    public static final String REDIRECT_URI = "ntl://auth.redirect";

    /** Lifetimes in seconds; the app refreshes its tokens once a day. */
    static final long ACCESS_LIFETIME = 2 * 86_400L;
    static final long REFRESH_LIFETIME = 30 * 86_400L;
    static final long CODE_LIFETIME = 60L;

    private static final class Code {
        int userId;
        String redirectUri;
        String sessionState;
        long expires;
    }

    private static final class Session {
        int userId;
        String sessionState;
        String refreshToken;
        long refreshExpires;
        boolean loggedOut;
    }

    /** An access token stays valid until it expires or its session logs out, also after a refresh. */
    private static final class AccessToken {
        Session session;
        long expires;
    }

    private final Store store;
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new Gson();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, AccessToken> byAccess = new HashMap<>();
    private final Map<String, Session> byRefresh = new HashMap<>();

    public SignIn(Store store) {
        this.store = store;
    }

    /** The user signed in with this access token, or null if the token is unknown or expired. */
    public synchronized Store.User userForAccessToken(String accessToken) {
        AccessToken t = accessToken == null ? null : byAccess.get(accessToken);
        if (t == null || t.session.loggedOut || t.expires < seconds()) return null;
        return store.user(t.session.userId);
    }

    public MockResponse handle(RecordedRequest request, String path) {
        String op = path.substring(BASE_PATH.length());
        switch (op) {
            case "/auth":
                return auth(request.getRequestUrl());
            case "/token":
                if (!"POST".equals(request.getMethod())) return status(405);
                return token(form(request));
            case "/logout":
                if (!"POST".equals(request.getMethod())) return status(405);
                return logout(form(request));
            default:
                return status(404);
        }
    }

    /** The login page: signs in the user named by login_hint (the first seed user without one). */
    private synchronized MockResponse auth(HttpUrl url) {
        String clientId = url.queryParameter("client_id");
        String redirectUri = url.queryParameter("redirect_uri");
        if (!CLIENT_ID.equals(clientId)) return page(400, "Client not found.");
        if (redirectUri == null || !redirectUri.startsWith(REDIRECT_URI)) return page(400, "Invalid parameter: redirect_uri");
        if (!"code".equals(url.queryParameter("response_type"))) return page(400, "Invalid parameter: response_type");
        String hint = url.queryParameter("login_hint");
        Store.User user;
        synchronized (store) {
            // No password is asked for: the user named by login_hint, or the first seed user, is
            // signed in at once, whereas Keycloak's login page shows a form and checks
            // credentials.
            user = hint == null || hint.isEmpty() ? store.users.get(0) : store.userByName(hint);
        }
        if (user == null) return page(401, "Invalid username or password.");
        Code code = new Code();
        code.userId = user.id;
        code.redirectUri = redirectUri;
        code.sessionState = newToken(16);
        code.expires = seconds() + CODE_LIFETIME;
        String value = newToken(24);
        codes.put(value, code);
        StringBuilder location = new StringBuilder(redirectUri).append(redirectUri.contains("?") ? '&' : '?');
        String state = url.queryParameter("state");
        if (state != null) location.append("state=").append(encode(state)).append('&');
        location.append("session_state=").append(code.sessionState).append("&code=").append(value);
        return new MockResponse().setResponseCode(302).setHeader("Location", location.toString()).setBody("");
    }

    private synchronized MockResponse token(Map<String, String> form) {
        if (!CLIENT_ID.equals(form.get("client_id"))) {
            return error(401, "unauthorized_client", "INVALID_CREDENTIALS: Invalid client credentials");
        }
        String grantType = form.get("grant_type");
        Session session;
        if ("authorization_code".equals(grantType)) {
            Code code = codes.remove(form.get("code"));
            if (code == null || code.expires < seconds()) return error(400, "invalid_grant", "Code not valid");
            if (!code.redirectUri.equals(form.get("redirect_uri"))) return error(400, "invalid_grant", "Incorrect redirect_uri");
            session = new Session();
            session.userId = code.userId;
            session.sessionState = code.sessionState;
        } else if ("refresh_token".equals(grantType)) {
            session = byRefresh.get(form.get("refresh_token"));
            if (session == null || session.refreshExpires < seconds()) return error(400, "invalid_grant", "Invalid refresh token");
            byRefresh.remove(session.refreshToken);
        } else {
            return error(400, "unsupported_grant_type", "Unsupported grant_type");
        }
        long now = seconds();
        byAccess.values().removeIf(t -> t.expires < now);
        AccessToken access = new AccessToken();
        access.session = session;
        access.expires = now + ACCESS_LIFETIME;
        // The access token is a random opaque string that only this object can check, through
        // byAccess; Keycloak instead issues signed JWTs that carry the user's claims.
        String accessToken = newToken(32);
        byAccess.put(accessToken, access);
        session.refreshToken = newToken(32);
        session.refreshExpires = now + REFRESH_LIFETIME;
        byRefresh.put(session.refreshToken, session);
        // Keycloak's answer also carries a scope field and, for the openid scope, an id_token;
        // this body has neither.
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("access_token", accessToken);
        body.put("expires_in", ACCESS_LIFETIME);
        body.put("refresh_expires_in", REFRESH_LIFETIME);
        body.put("refresh_token", session.refreshToken);
        body.put("token_type", "Bearer");
        body.put("not-before-policy", 0);
        body.put("session_state", session.sessionState);
        return json(200, body);
    }

    private synchronized MockResponse logout(Map<String, String> form) {
        if (!CLIENT_ID.equals(form.get("client_id"))) {
            return error(401, "unauthorized_client", "INVALID_CREDENTIALS: Invalid client credentials");
        }
        Session session = byRefresh.remove(form.get("refresh_token"));
        if (session == null) return error(400, "invalid_grant", "Invalid refresh token");
        session.loggedOut = true;
        byAccess.values().removeIf(t -> t.session == session);
        return new MockResponse().setResponseCode(204);
    }

    private static Map<String, String> form(RecordedRequest request) {
        Map<String, String> out = new HashMap<>();
        String body = request.getBody().readUtf8();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return out;
    }

    private MockResponse error(int code, String error, String description) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("error", error);
        body.put("error_description", description);
        return json(code, body);
    }

    private MockResponse json(int code, Object body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json")
                .setHeader("Cache-Control", "no-store")
                .setBody(gson.toJson(body));
    }

    private static MockResponse page(int code, String message) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<!DOCTYPE html><html><head><title>Sign in to novel</title></head><body><p>" + message + "</p></body></html>");
    }

    private static MockResponse status(int code) {
        return new MockResponse().setResponseCode(code).setBody("");
    }

    private String newToken(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private static String encode(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static long seconds() {
        return System.currentTimeMillis() / 1000L;
    }
}
