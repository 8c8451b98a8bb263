/*
 * Builds the OkHttp interceptor that logs HTTP traffic. Release builds get level NONE, so nothing
 * is logged.
 */
package tl.novel.api.graphql;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import tl.novel.BuildConfig;

/*
 * Журнал HTTP-запитів: у налагоджувальній збірці пише заголовки запитів і відповідей
 * */
public final class GraphQLModule_ProvideApolloLoggerFactory {
	private GraphQLModule_ProvideApolloLoggerFactory() {}
	
	public static Interceptor create() {
		HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
		logger.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.HEADERS : HttpLoggingInterceptor.Level.NONE);
		// Authorization values are masked in logged headers, so access tokens don't reach the log.
		logger.redactHeader("Authorization");
		return logger;
	}
}
