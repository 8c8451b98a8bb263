/*
 * Holds the login parameters and, once at construction, composes the authorization-code request
 * address from them.
 */
package tl.novel.user.token;

/*
 * Параметри входу через Keycloak (OpenID Connect)
 * */
public final class Config {
	public final String baseUrl;
	public final String clientId;
	public final String redirectUri;
	public final String tokenRequestUrl;
	
	public Config(String baseUrl, String clientId, String redirectUri) {
		this.baseUrl = baseUrl;
		this.clientId = clientId;
		this.redirectUri = redirectUri;
		// Parts are joined as given: base B, client C and redirect R give
		// B/auth?client_id=C&response_type=code&redirect_uri=R.
		this.tokenRequestUrl = baseUrl + "/auth?client_id=" + clientId + "&response_type=code&redirect_uri=" + redirectUri;
	}
}
