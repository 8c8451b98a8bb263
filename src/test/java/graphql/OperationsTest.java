/*
 * Checks the generated GraphQL operations with the scalar adapters of the app's Apollo client. Two
 * tests pass literal JSON answers through parse and read the typed data: nested comment pages,
 * fragments, an enum and dates moved into the local zone. A third composes a request body and
 * looks for its JSON pieces. The adapters come from GraphQLModule's client after
 * updateApolloHttpClient(false) has rebuilt it.
 */
package graphql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.Collections;

import okio.ByteString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fragment.CommentFragment;
import tl.novel.api.graphql.GraphQLModule;
import tl.novel.basic.Constants;
import type.Pageable;
import type.SearchFilter;
import type.Selector;
import type.Sort;
import type.SortOrder;

/* The operations parse the server's answers with the app's scalar adapters and compose the requests it sends. */
@RunWith(RobolectricTestRunner.class)
public class OperationsTest {
	/**
	 * This is the body of one comment object without its id, so each JSON answer splices it after
	 * its own "id" field. Every comment parsed here therefore has a UTC createdAt, a null editAt
	 * and the same user.
	 */
	private static final String COMMENT = "\"__typename\":\"Comment\",\"replyTo\":null,"
			+ "\"user\":{\"__typename\":\"User\",\"id\":7,\"username\":\"reader\",\"avatar\":\"http://127.0.0.1/a.png\"},"
			+ "\"createdAt\":\"2024-03-01T10:20:30Z\",\"editAt\":null,\"html\":\"<p>hi</p>\",\"message\":\"hi\"";

	/**
	 * Parsing uses the adapters registered on GraphQLModule's client, so the date adapter under
	 * test is the one the app's client carries.
	 */
	private static ScalarTypeAdapters adapters() {
		GraphQLModule.updateApolloHttpClient(false);
		return GraphQLModule.apolloClient.getScalarTypeAdapters();
	}

	/**
	 * Turns a UTC wall time into the local time the parsed createdAt should equal. For example,
	 * local(1, 10, 20, 30) is 10:20:30Z on day 1, shifted by the offset of
	 * Constants.LOCAL_ZONE_ID.
	 */
	private static LocalDateTime local(int day, int hour, int minute, int second) {
		return LocalDateTime.of(2024, 3, day, hour, minute, second).atOffset(ZoneOffset.UTC)
				.atZoneSameInstant(Constants.LOCAL_ZONE_ID).toLocalDateTime();
	}

	@Test
	public void volumeCommentsParseNestedListsFragmentsAndDates() throws Exception {
		String json = "{\"data\":{\"volume\":{\"__typename\":\"Volume\",\"topic\":{\"__typename\":\"Topic\",\"id\":12,"
				+ "\"comments\":{\"__typename\":\"CommentPage\",\"content\":[{\"id\":1," + COMMENT + ","
				+ "\"replies\":{\"__typename\":\"CommentPage\",\"totalElements\":5,\"content\":[{\"id\":2," + COMMENT + "}]}}]}}}}}";
		VolumeCommentsQuery query = new VolumeCommentsQuery(Selector.builder().id(3).build(),
				Input.absent(), Input.absent(), Input.absent());
		// parse reads the raw UTF-8 bytes with the adapters, and the result is cast to the
		// operation's Data class.
		Response<?> response = query.parse(ByteString.encodeUtf8(json), adapters());

		VolumeCommentsQuery$Topic topic = ((VolumeCommentsQuery$Data) response.getData()).volume.topic;
		assertEquals(12, topic.id);
		VolumeCommentsQuery$Content comment = topic.comments.content.get(0);
		CommentFragment fragment = comment.fragments.commentFragment;
		assertEquals(Integer.valueOf(1), fragment.id);
		assertEquals("reader", fragment.user.username);
		assertEquals(local(1, 10, 20, 30), fragment.createdAt);
		assertNull(fragment.editAt);
		// totalElements comes from the server's reply page (5) while its content holds only one
		// comment, so the count is the server's total rather than the list size.
		assertEquals(5, comment.replies.totalElements);
		assertEquals(Integer.valueOf(2), comment.replies.content.get(0).fragments.commentFragment.id);
	}

	@Test
	public void topicChangePayloadParses() throws Exception {
		String json = "{\"data\":{\"topic\":{\"__typename\":\"TopicChange\",\"type\":\"COMMENT_UPDATE\","
				+ "\"comment\":{\"id\":9," + COMMENT + ",\"replies\":{\"__typename\":\"CommentPage\",\"totalElements\":0}}}}}";
		TopicChangeSubscription subscription = new TopicChangeSubscription(Selector.builder().id(12).build());
		Response<?> response = subscription.parse(ByteString.encodeUtf8(json), adapters());

		TopicChangeSubscription$Topic topic = ((TopicChangeSubscription$Data) response.getData()).topic;
		// The enum string COMMENT_UPDATE arrives as the number 2 in topic.type.
		assertEquals(2, topic.type);
		assertEquals(Integer.valueOf(9), topic.comment.fragments.commentFragment.id);
		assertEquals(0, topic.comment.replies.totalElements);
	}

	@Test
	public void requestBodyCarriesDocumentAndInputObjects() {
		FilterProjectsQuery query = new FilterProjectsQuery(Selector.builder().id(4).build(),
				Pageable.builder().pageNumber(2).pageSize(24).build(), Input.absent(),
				Arrays.asList("ru", "*"), 240,
				Input.fromNullable(Sort.builder().sortBy("popularity").sortOrder(SortOrder.DESC).build()),
				Input.fromNullable(SearchFilter.builder().query("sword")
						.genres(Input.fromNullable(Collections.singletonList(5))).build()));
		// The body is built without any network call, only from the operation and its variables.
		String body = query.composeRequestBody(adapters()).utf8();

		assertTrue(body.contains("\"operationName\":\"FilterProjectsQuery\""));
		assertTrue(body.contains("\"query\":\"query FilterProjectsQuery("));
		assertTrue(body.contains("\"section\":{\"id\":4}"));
		assertTrue(body.contains("\"page\":{\"pageNumber\":2,\"pageSize\":24}"));
		assertTrue(body.contains("\"sort\":{\"sortBy\":\"popularity\",\"sortOrder\":\"DESC\"}"));
		assertTrue(body.contains("\"filter\":{\"query\":\"sword\",\"genres\":[5]}"));
		// An Input.absent() argument is left out of the variables altogether, which the missing
		// "roles" key checks. Input.fromNullable values appear as nested JSON objects above.
		assertFalse(body.contains("\"roles\""));
	}
}
