package tl.novel.basic;

import tl.novel.BuildConfig;
import tl.novel.user.token.Config;

/*
 * Налаштування входу: сервер Keycloak, клієнт застосунку та адреса повернення
 * */
public abstract class KeycloakConfig {
	/**
	 * The endpoint base is fixed from BuildConfig.SERVER_URL at class load. KeycloakApi appends
	 * "/token" to it.
	 */
	public static final Config keycloakConfig = new Config(
			BuildConfig.SERVER_URL + "/auth/realms/novel/protocol/openid-connect",
			"novel-app",
			"ntl://auth.redirect");
	
	public static final String KEYCLOAK_LATEST_APK = "latest.apk";
}
