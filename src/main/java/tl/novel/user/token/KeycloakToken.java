/*
 * Holds one token endpoint JSON response that Gson fills by reflection, mapping each wire key to a
 * field through SerializedName. Callers read the access token, the refresh token or the error
 * through getters. toString renders the fields back as indented JSON-like text.
 */
package tl.novel.user.token;

import com.google.gson.annotations.SerializedName;

public final class KeycloakToken {
    /**
     * Gson sets these fields reflectively and no code here assigns them, hence the suppressed
     * unused warnings.
     */
    @SuppressWarnings("unused")
    @SerializedName("access_token")
    private String accessToken;
    @SuppressWarnings("unused")
    @SerializedName("expires_in")
    private Long expiresIn;
    @SuppressWarnings("unused")
    @SerializedName("refresh_expires_in")
    private Long refreshExpiresIn;
    @SuppressWarnings("unused")
    @SerializedName("refresh_token")
    private String refreshToken;
    @SuppressWarnings("unused")
    @SerializedName("token_type")
    private String tokenType;
    @SuppressWarnings("unused")
    @SerializedName("session_state")
    private String sessionState;
    /**
     * The hyphenated key cannot be a Java identifier, so the annotation is what binds it.
     */
    @SuppressWarnings("unused")
    @SerializedName("not-before-policy")
    private Integer notBeforePolicy;

    /**
     * Gson leaves a field null when its key is absent, so getError returns null for a response
     * without an error key.
     */
    @SuppressWarnings("unused")
    @SerializedName("error")
    private String error;

    @SuppressWarnings("unused")
    @SerializedName("error_description")
    private String errorDescription;

    @SuppressWarnings("unused")
    @SerializedName("id_token")
    private String idToken;

    public final String getAccessToken() {
        return accessToken;
    }

    public String getError() {
        return error;
    }

    public final String getRefreshToken() {
        return refreshToken;
    }

    @Override
    public String toString() {
        // Absent string fields print as "null" in quotes and absent numbers as bare null; the
        // final entry carries no trailing comma.
        return new StringBuilder("{").append('\n')
                .append("\t\"access_token\": ").append('"').append(accessToken).append('"').append(',').append('\n')
                .append("\t\"expires_in\": ").append(expiresIn).append(',').append('\n')
                .append("\t\"refresh_expires_in\": ").append(refreshExpiresIn).append(',').append('\n')
                .append("\t\"refresh_token\": ").append('"').append(refreshToken).append('"').append(',').append('\n')
                .append("\t\"token_type\": ").append('"').append(tokenType).append('"').append(',').append('\n')
                .append("\t\"session_state\": ").append('"').append(sessionState).append('"').append(',').append('\n')
                .append("\t\"not-before-policy\": ").append(notBeforePolicy).append(',').append('\n')
                .append("\t\"error\": ").append('"').append(error).append('"').append(',').append('\n')
                .append("\t\"error_description\": ").append('"').append(errorDescription).append('"').append('\n')
                .append('}').toString();
    }
}
