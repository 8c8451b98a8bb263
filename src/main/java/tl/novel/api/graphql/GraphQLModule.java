/*
 * Keeps the app's shared network clients in static fields: initialize creates analytics and builds
 * the OkHttp and Apollo clients from the stored authorization state, and updateApolloHttpClient
 * rebuilds both whenever that state changes. The Apollo client uses the OkHttp client both for
 * HTTP and for WebSocket subscriptions, and converts date and date-time scalars through the two
 * adapters.
 */
package tl.novel.api.graphql;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.CustomTypeAdapter;
import com.apollographql.apollo.api.CustomTypeValue;
import com.apollographql.apollo.subscription.WebSocketSubscriptionTransport;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import tl.novel.BuildConfig;
import tl.novel.basic.Constants;
import tl.novel.settings.SettingsProvider;
import type.CustomType;

/*
 * Клієнти мережі застосунку: Apollo (GraphQL, підписки через WebSocket) та OkHttp,
 * а також аналітика відкритих сторінок
 * */
public final class GraphQLModule {
	public static final String GRAPHQL_URL = BuildConfig.SERVER_URL + "/graphql";
	
	/**
	 * Replaced on each updateApolloHttpClient call; code holding an earlier instance keeps using
	 * the old one.
	 */
	public static ApolloClient apolloClient;
	public static OkHttpClient apolloHttpClient;
	public static FirebaseAnalytics firebaseAnalytics;
	
	// Дата й час приходять у UTC ("...Z"), у застосунку використовується місцевий час
	public static final CustomTypeAdapter<LocalDateTime> LOCAL_DATE_TIME_ADAPTER = new CustomTypeAdapter<LocalDateTime>() {
		@Override
		public LocalDateTime decode(@NonNull CustomTypeValue<?> value) {
			// Parses in UTC and converts to the local zone: with a local zone two hours ahead,
			// 10:00 from the server becomes 12:00; encode does the reverse.
			return LocalDateTime.parse(value.value.toString(), Constants.ADAPTER_DATE_TIME_FORMAT)
					.atZone(Constants.UTC_ZONE_ID).withZoneSameInstant(Constants.LOCAL_ZONE_ID).toLocalDateTime();
		}
		
		@NonNull
		@Override
		public CustomTypeValue<?> encode(@NonNull LocalDateTime value) {
			return new CustomTypeValue.GraphQLString(value.atZone(Constants.LOCAL_ZONE_ID)
					.withZoneSameInstant(Constants.UTC_ZONE_ID).format(Constants.ADAPTER_DATE_TIME_FORMAT));
		}
	};
	
	public static final CustomTypeAdapter<LocalDate> LOCAL_DATE_ADAPTER = new CustomTypeAdapter<LocalDate>() {
		@Override
		public LocalDate decode(@NonNull CustomTypeValue<?> value) {
			// Dates carry no zone and are parsed and formatted as they are with
			// ADAPTER_DATE_FORMAT.
			return LocalDate.parse(value.value.toString(), Constants.ADAPTER_DATE_FORMAT);
		}
		
		@NonNull
		@Override
		public CustomTypeValue<?> encode(@NonNull LocalDate value) {
			return new CustomTypeValue.GraphQLString(value.format(Constants.ADAPTER_DATE_FORMAT));
		}
	};
	
	private GraphQLModule() {}
	
	public static void initialize(Context context) {
		firebaseAnalytics = FirebaseAnalytics.getInstance(context);
		// Needs SettingsProvider initialized first.
		updateApolloHttpClient(SettingsProvider.instance.isAuthorized());
	}
	
	/*
	 * Перебудувати клієнти; authorized - додавати до запитів токен доступу користувача
	 * */
	public static void updateApolloHttpClient(boolean authorized) {
		OkHttpClient.Builder builder = new OkHttpClient.Builder()
				.connectTimeout(30, TimeUnit.SECONDS)
				.readTimeout(30, TimeUnit.SECONDS)
				.addInterceptor(chain -> {
					Request.Builder request = chain.request().newBuilder()
							.header("User-Agent", Constants.USER_AGENT);
					// authorized is fixed when the client is built, but the token is read on every
					// request, so a refreshed token takes effect without a rebuild; the header is
					// added only when authorized and a token exists.
					String accessToken = SettingsProvider.instance.accessToken;
					if (authorized && accessToken != null)
						request.header("Authorization", "Bearer " + accessToken);
					return chain.proceed(request.build());
				})
				.addNetworkInterceptor(GraphQLModule_ProvideApolloLoggerFactory.create());
		apolloHttpClient = builder.build();
		
		// The subscription URL swaps only a leading http, so https becomes wss and http becomes
		// ws.
		apolloClient = ApolloClient.builder()
				.serverUrl(GRAPHQL_URL)
				.okHttpClient(apolloHttpClient)
				.addCustomTypeAdapter(CustomType.LOCALDATETIME, LOCAL_DATE_TIME_ADAPTER)
				.addCustomTypeAdapter(CustomType.LOCALDATE, LOCAL_DATE_ADAPTER)
				.subscriptionTransportFactory(new WebSocketSubscriptionTransport.Factory(
						GRAPHQL_URL.replaceFirst("^http", "ws"), apolloHttpClient))
				.build();
	}
	
	public static void statisticPageOpened(String pageName) {
		// Does nothing before initialize has run.
		if (firebaseAnalytics == null) return;
		Bundle params = new Bundle();
		params.putString(FirebaseAnalytics.Param.SCREEN_NAME, pageName);
		firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
	}
	
	public static PipelineDraweeControllerBuilder newDraweeControllerBuilder() {
		return Fresco.newDraweeControllerBuilder();
	}
	
	public static void onError(Throwable throwable) {
		// Hands the error to the global RxJava error handler.
		RxJavaPlugins.onError(throwable);
	}
}
