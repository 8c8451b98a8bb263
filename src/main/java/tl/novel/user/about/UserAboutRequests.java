/*
 * Builds the request for the current user's data: a GraphQL UserQuery is wrapped into an RxJava
 * Single that does its work on the IO scheduler and delivers the result on the Android main
 * thread.
 */
package tl.novel.user.about;

import graphql.UserQuery;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.OkHttpClient;

import tl.novel.api.graphql.GraphQLModule;
import tl.novel.basic.KeycloakConfig;
import tl.novel.filter.ComplexQueryRx;
import tl.novel.user.token.KeycloakApi;

public class UserAboutRequests {
    public final KeycloakApi tokenAPI = new KeycloakApi(new OkHttpClient(), KeycloakConfig.keycloakConfig);

    /**
     * запрос информации о текущем пользователе
     */
    public Single _getUser() {
        // Callers receive success or error on the main thread, so they may update views directly.
        return ComplexQueryRx.toSingle(GraphQLModule.apolloClient.query(new UserQuery()).toBuilder())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
