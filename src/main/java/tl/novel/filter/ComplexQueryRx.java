package tl.novel.filter;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx3.Rx3Apollo;

import io.reactivex.rxjava3.core.Single;

import type.Selector;
import type.Selector$Builder;

/*
 * Виклики Apollo у вигляді Rx Single та вибір об'єкта запиту (за id або за повною адресою)
 * */
public final class ComplexQueryRx {
	private ComplexQueryRx() {}
	
	public static <T> Single<Response<T>> toSingle(ApolloCall<T> call) {
		return Rx3Apollo.from(call).firstOrError();
	}
	
	public static <T> Single<Response<T>> toSingle(ApolloCall.Builder<T> builder) {
		return toSingle(builder.build());
	}
	
	// id > 0 - об'єкт відомий за id, інакше за повною адресою сторінки
	public static Selector buildSelector(int id, Selector$Builder builder, String fullUrl) {
		if (id > 0) builder.id(id);
		else builder.fullUrl(fullUrl);
		return builder.build();
	}
}
