// Stand-in for the app's GraphQL API: POST /graphql (Apollo Android 2.x JSON body
// {operationName, variables, query}, answer {data, errors}) and, on a WebSocket at the same path,
// TopicChangeSubscription over subscriptions-transport-ws ("graphql-ws"). The schema is
// stubs/server/resources/schema.graphqls, executed by graphql-java; every answer is computed from the
// Store (seed.json) and the request: the Bearer token names the user, anonymous requests get the
// anonymous answers, mutations that need a user answer an authorisation error.
package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.ToNumberPolicy;

import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.GraphQLContext;
import graphql.GraphQLError;
import graphql.GraphqlErrorBuilder;
import graphql.execution.CoercedVariables;
import graphql.execution.DataFetcherExceptionHandler;
import graphql.execution.DataFetcherExceptionHandlerParameters;
import graphql.execution.DataFetcherExceptionHandlerResult;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.schema.Coercing;
import graphql.schema.CoercingParseLiteralException;
import graphql.schema.CoercingParseValueException;
import graphql.schema.CoercingSerializeException;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLScalarType;
import graphql.schema.GraphQLSchema;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeRuntimeWiring;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class GraphQLApi {

    static final String EMPTY_MESSAGE = "The message is empty";

    /** An error the API answers on purpose; code goes to the error's extensions. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;

        ApiError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** What a request brings: its user (null when anonymous) and the base URL it reached us by. */
    static final class Ctx {
        final Store.User user;
        final String base;

        Ctx(Store.User user, String base) {
            this.user = user;
            this.base = base;
        }
    }

    private final Store store;
    private final SignIn signIn;
    private final GraphQL graphQL;
    private final Gson in = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private final Gson out = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /** Subscribers of each topic's changes. */
    private final Map<Integer, List<TopicSink>> topicSinks = new HashMap<>();

    public GraphQLApi(Store store, SignIn signIn) {
        this.store = store;
        this.signIn = signIn;
        String sdl;
        try (InputStream s = GraphQLApi.class.getResourceAsStream("/schema.graphqls")) {
            if (s == null) throw new IllegalStateException("schema.graphqls is not on the class path (stubs/server/resources)");
            sdl = new String(s.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        GraphQLSchema schema = new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(sdl), wiring());
        graphQL = GraphQL.newGraphQL(schema).defaultDataFetcherExceptionHandler(new ErrorHandler()).build();
    }

    // ---------------------------------------------------------------- HTTP and WebSocket

    public MockResponse handle(RecordedRequest request) {
        Ctx ctx = context(request);
        if ("websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
            // The subprotocol is always answered as graphql-ws, whatever the client's
            // Sec-WebSocket-Protocol header offers, while RFC 6455 lets a server choose only a
            // subprotocol the client listed.
            return new MockResponse().setHeader("Sec-WebSocket-Protocol", "graphql-ws")
                    .withWebSocketUpgrade(new Socket(ctx));
        }
        if (!"POST".equals(request.getMethod())) return new MockResponse().setResponseCode(405).setBody("");
        Map<String, Object> body;
        try {
            body = asMap(in.fromJson(request.getBody().readUtf8(), Object.class));
        } catch (JsonParseException e) {
            body = null;
        }
        if (body == null || !(body.get("query") instanceof String)) {
            return json(400, Collections.singletonMap("errors",
                    Collections.singletonList(Collections.singletonMap("message", "No query document in the request"))));
        }
        ExecutionResult result = execute(body, ctx);
        if (result.getData() instanceof Publisher) {
            return json(400, Collections.singletonMap("errors",
                    Collections.singletonList(Collections.singletonMap("message", "Subscriptions are served over the WebSocket"))));
        }
        Map<String, Object> answer = result.toSpecification();
        // a blank comment fails the request's validation as a whole: errors and no data
        for (GraphQLError error : result.getErrors()) {
            if (EMPTY_MESSAGE.equals(error.getMessage())) answer.remove("data");
        }
        return json(200, answer);
    }

    private Ctx context(RecordedRequest request) {
        String host = request.getHeader("Host");
        String base = "http://" + (host != null ? host : request.getRequestUrl().host() + ":" + request.getRequestUrl().port());
        String auth = request.getHeader("Authorization");
        Store.User user = null;
        if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) {
            user = signIn.userForAccessToken(auth.substring(7).trim());
        }
        return new Ctx(user, base);
    }

    private ExecutionResult execute(Map<String, Object> body, Ctx ctx) {
        Map<String, Object> variables = asMap(body.get("variables"));
        ExecutionInput input = ExecutionInput.newExecutionInput()
                .query((String) body.get("query"))
                .operationName((String) body.get("operationName"))
                .variables(variables != null ? variables : Collections.emptyMap())
                .graphQLContext(Collections.singletonMap("ctx", ctx))
                .build();
        synchronized (store) {
            return graphQL.execute(input);
        }
    }

    private MockResponse json(int code, Object body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(out.toJson(body));
    }

    /** One WebSocket client speaking subscriptions-transport-ws. */
    private final class Socket extends WebSocketListener {
        private final Ctx ctx;
        private final Map<String, Subscription> operations = new HashMap<>();

        Socket(Ctx ctx) {
            this.ctx = ctx;
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            Map<String, Object> message = asMap(in.fromJson(text, Object.class));
            if (message == null) return;
            String type = String.valueOf(message.get("type"));
            String id = message.get("id") == null ? null : String.valueOf(message.get("id"));
            switch (type) {
                case "connection_init":
                    send(webSocket, "connection_ack", null, null);
                    break;
                case "start":
                    stop(id); // a start again under a running id replaces that operation, as the protocol's server does
                    start(webSocket, id, asMap(message.get("payload")));
                    break;
                case "stop":
                    stop(id);
                    send(webSocket, "complete", id, null);
                    break;
                case "connection_terminate":
                    stopAll();
                    webSocket.close(1000, null);
                    break;
                default:
                    send(webSocket, "error", id, Collections.singletonMap("message", "Unknown message type " + type));
            }
        }

        private void start(WebSocket webSocket, String id, Map<String, Object> payload) {
            if (payload == null || !(payload.get("query") instanceof String)) {
                send(webSocket, "error", id, Collections.singletonMap("message", "No query document in the payload"));
                return;
            }
            ExecutionResult result = execute(payload, ctx);
            if (!(result.getData() instanceof Publisher)) {
                if (result.getErrors().isEmpty() || result.getData() != null) {
                    send(webSocket, "data", id, result.toSpecification());
                    send(webSocket, "complete", id, null);
                } else {
                    send(webSocket, "error", id, result.getErrors().get(0).toSpecification());
                }
                return;
            }
            Publisher<ExecutionResult> events = result.getData();
            events.subscribe(new Subscriber<ExecutionResult>() {
                @Override
                public void onSubscribe(Subscription s) {
                    synchronized (operations) {
                        operations.put(id, s);
                    }
                    s.request(Long.MAX_VALUE);
                }

                @Override
                public void onNext(ExecutionResult event) {
                    send(webSocket, "data", id, event.toSpecification());
                }

                @Override
                public void onError(Throwable t) {
                    send(webSocket, "error", id, Collections.singletonMap("message", String.valueOf(t.getMessage())));
                }

                @Override
                public void onComplete() {
                    send(webSocket, "complete", id, null);
                }
            });
        }

        private void stop(String id) {
            Subscription s;
            synchronized (operations) {
                s = operations.remove(id);
            }
            if (s != null) s.cancel();
        }

        private void stopAll() {
            List<Subscription> all;
            synchronized (operations) {
                all = new ArrayList<>(operations.values());
                operations.clear();
            }
            for (Subscription s : all) s.cancel();
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            stopAll();
            webSocket.close(1000, null);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            stopAll();
        }

        private void send(WebSocket webSocket, String type, String id, Object payload) {
            Map<String, Object> message = new LinkedHashMap<>();
            message.put("type", type);
            if (id != null) message.put("id", id);
            if (payload != null) message.put("payload", payload);
            webSocket.send(out.toJson(message));
        }
    }

    /** A subscriber of one topic's changes, fed as far as it asked (reactive-streams demand). */
    private final class TopicSink implements Subscription {
        final int topicId;
        final Subscriber<? super Object> subscriber;
        final Deque<Object> queue = new ArrayDeque<>();
        long demand;
        boolean cancelled;
        boolean draining;

        TopicSink(int topicId, Subscriber<? super Object> subscriber) {
            this.topicId = topicId;
            this.subscriber = subscriber;
        }

        @Override
        public void request(long n) {
            synchronized (store) {
                // Any n is added to the demand here, zero and negative included, while the
                // Reactive Streams rules require a request of zero or less to end the subscription
                // with onError carrying an IllegalArgumentException.
                demand = demand + n < 0 ? Long.MAX_VALUE : demand + n;
                drain();
            }
        }

        @Override
        public void cancel() {
            synchronized (store) {
                cancelled = true;
                List<TopicSink> sinks = topicSinks.get(topicId);
                if (sinks != null) sinks.remove(this);
            }
        }

        void offer(Object event) {
            queue.add(event);
            drain();
        }

        private void drain() {
            if (draining) return;
            draining = true;
            while (!cancelled && demand > 0 && !queue.isEmpty()) {
                demand--;
                subscriber.onNext(queue.poll());
            }
            draining = false;
        }
    }

    private Publisher<Object> topicPublisher(int topicId) {
        return subscriber -> {
            TopicSink sink = new TopicSink(topicId, subscriber);
            synchronized (store) {
                topicSinks.computeIfAbsent(topicId, k -> new ArrayList<>()).add(sink);
            }
            subscriber.onSubscribe(sink);
        };
    }

    /** Sends a comment's change to the subscribers of its topic. */
    private void publish(String type, Store.Comment comment) {
        List<TopicSink> sinks = topicSinks.get(comment.topicId);
        if (sinks == null) return;
        Map<String, Object> event = new HashMap<>();
        event.put("type", type);
        event.put("comment", comment);
        for (TopicSink sink : new ArrayList<>(sinks)) sink.offer(event);
    }

    private static final class ErrorHandler implements DataFetcherExceptionHandler {
        @Override
        public CompletableFuture<DataFetcherExceptionHandlerResult> handleException(DataFetcherExceptionHandlerParameters p) {
            Throwable e = p.getException();
            GraphqlErrorBuilder<?> b = GraphqlErrorBuilder.newError().path(p.getPath()).location(p.getSourceLocation());
            if (e instanceof ApiError) {
                b.message(e.getMessage()).extensions(Collections.singletonMap("code", ((ApiError) e).code));
            } else {
                b.message("Internal server error: " + e).extensions(Collections.singletonMap("code", "INTERNAL_SERVER_ERROR"));
            }
            GraphQLError error = b.build();
            return CompletableFuture.completedFuture(DataFetcherExceptionHandlerResult.newResult(error).build());
        }
    }

    // ---------------------------------------------------------------- scalars

    private static GraphQLScalarType dateScalar(String name, DateTimeFormatter format, Function<String, Object> parser) {
        return GraphQLScalarType.newScalar().name(name).coercing(new Coercing<Object, String>() {
            @Override
            public String serialize(Object value, GraphQLContext context, Locale locale) {
                if (value instanceof LocalDateTime || value instanceof LocalDate) {
                    return format.format((java.time.temporal.TemporalAccessor) value);
                }
                throw new CoercingSerializeException("Not a " + name + ": " + value);
            }

            @Override
            public Object parseValue(Object input, GraphQLContext context, Locale locale) {
                try {
                    return parser.apply(String.valueOf(input));
                } catch (DateTimeParseException e) {
                    throw new CoercingParseValueException("Not a " + name + ": " + input);
                }
            }

            @Override
            public Object parseLiteral(Value<?> input, CoercedVariables variables, GraphQLContext context, Locale locale) {
                if (!(input instanceof StringValue)) throw new CoercingParseLiteralException("Not a " + name);
                try {
                    return parser.apply(((StringValue) input).getValue());
                } catch (DateTimeParseException e) {
                    throw new CoercingParseLiteralException("Not a " + name + ": " + input);
                }
            }
        }).build();
    }

    // ---------------------------------------------------------------- resolvers

    private RuntimeWiring wiring() {
        return RuntimeWiring.newRuntimeWiring()
                .scalar(dateScalar("LocalDateTime", Store.DATE_TIME_FORMAT, s -> LocalDateTime.parse(s, Store.DATE_TIME_FORMAT)))
                .scalar(dateScalar("LocalDate", Store.DATE_FORMAT, s -> LocalDate.parse(s, Store.DATE_FORMAT)))
                .type(TypeRuntimeWiring.newTypeWiring("Query")
                        .dataFetcher("sections", env -> content(store.sections))
                        .dataFetcher("projects", this::projects)
                        .dataFetcher("projectList", this::projectList)
                        .dataFetcher("project", env -> visibleProject(env, arg(env, "project")))
                        .dataFetcher("isFavorited", this::isFavorited)
                        .dataFetcher("volumeUpdates", this::volumeUpdates)
                        .dataFetcher("volume", env -> visibleVolume(env, arg(env, "volume")))
                        .dataFetcher("chapterText", this::chapterText)
                        .dataFetcher("comment", this::comment)
                        .dataFetcher("currentUser", env -> ctx(env).user)
                        .dataFetcher("notificationSettings", env -> ctx(env).user == null ? null : notificationSettings(ctx(env).user)))
                .type(TypeRuntimeWiring.newTypeWiring("Mutation")
                        .dataFetcher("trackProject", env -> track(env, true))
                        .dataFetcher("untrackProject", env -> track(env, false))
                        .dataFetcher("submitVote", this::submitVote)
                        .dataFetcher("revokeVote", this::revokeVote)
                        .dataFetcher("createComment", this::createComment)
                        .dataFetcher("editComment", this::editComment)
                        .dataFetcher("deleteComment", this::deleteComment)
                        .dataFetcher("setNotificationSettings", this::setNotificationSettings)
                        .dataFetcher("setNotificationToken", this::setNotificationToken)
                        .dataFetcher("setAvatar", this::setAvatar))
                .type(TypeRuntimeWiring.newTypeWiring("Subscription")
                        .dataFetcher("topic", this::topic))
                .type(TypeRuntimeWiring.newTypeWiring("Section")
                        .dataFetcher("logo", env -> Files.imageUrl(ctx(env).base, ((Store.Section) env.getSource()).logo, null))
                        .dataFetcher("settings", env -> Collections.singletonMap("colors",
                                Collections.singletonMap("base", ((Store.Section) env.getSource()).colorBase))))
                .type(TypeRuntimeWiring.newTypeWiring("Project")
                        .dataFetcher("annotation", env -> annotation(((Store.Project) env.getSource()).annotation))
                        .dataFetcher("persons", env -> persons(env, ((Store.Project) env.getSource()).persons))
                        .dataFetcher("lastUpdate", env -> store.lastUpdate(env.getSource()))
                        .dataFetcher("genres", env -> named(((Store.Project) env.getSource()).genres, store::genre))
                        .dataFetcher("tags", env -> named(((Store.Project) env.getSource()).tags, store::tag))
                        .dataFetcher("rating", env -> store.rating(((Store.Project) env.getSource()).id))
                        .dataFetcher("vote", this::vote)
                        .dataFetcher("volumes", env -> volumePage(store.volumesOf(((Store.Project) env.getSource()).id)))
                        .dataFetcher("subprojects", this::subprojects)
                        .dataFetcher("updates", this::projectUpdates))
                .type(TypeRuntimeWiring.newTypeWiring("Cover")
                        .dataFetcher("thumbnail", env -> Files.imageUrl(ctx(env).base, env.getSource(), env.getArgument("width"))))
                .type(TypeRuntimeWiring.newTypeWiring("Volume")
                        .dataFetcher("file", this::volumeFile)
                        .dataFetcher("annotation", env -> annotation(((Store.Volume) env.getSource()).annotation))
                        .dataFetcher("persons", env -> persons(env, ((Store.Volume) env.getSource()).persons))
                        .dataFetcher("staff", this::staff)
                        .dataFetcher("teams", this::volumeTeams)
                        .dataFetcher("chapters", this::chapters)
                        .dataFetcher("topic", env -> Collections.singletonMap("id", ((Store.Volume) env.getSource()).topicId)))
                .type(TypeRuntimeWiring.newTypeWiring("Team")
                        .dataFetcher("website", env -> Files.absolute(ctx(env).base, ((Store.Team) env.getSource()).website)))
                .type(TypeRuntimeWiring.newTypeWiring("Topic")
                        .dataFetcher("comments", this::topicComments))
                .type(TypeRuntimeWiring.newTypeWiring("Comment")
                        .dataFetcher("user", env -> store.user(((Store.Comment) env.getSource()).userId))
                        .dataFetcher("html", env -> html(((Store.Comment) env.getSource()).message))
                        .dataFetcher("replies", this::replies))
                .type(TypeRuntimeWiring.newTypeWiring("User")
                        .dataFetcher("avatar", env -> Files.avatarUrl(ctx(env).base, env.getSource(),
                                env.getArgument("width"), env.getArgument("jpg")))
                        .dataFetcher("projects", this::favoriteProjects))
                .build();
    }

    private static Ctx ctx(DataFetchingEnvironment env) {
        return env.getGraphQlContext().get("ctx");
    }

    private static Map<String, Object> arg(DataFetchingEnvironment env, String name) {
        return env.getArgument(name);
    }

    private static Store.User requireUser(DataFetchingEnvironment env) {
        Store.User user = ctx(env).user;
        if (user == null) throw new ApiError("UNAUTHENTICATED", "Unauthorized: sign in first");
        return user;
    }

    private static Map<String, Object> content(List<?> items) {
        return Collections.singletonMap("content", items);
    }

    private static Integer intOf(Object o) {
        return o == null ? null : ((Number) o).intValue();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : null;
    }

    private static Map<String, Object> annotation(String text) {
        return text == null ? null : Collections.singletonMap("text", text);
    }

    private static boolean matchesUrl(String stored, String asked) {
        return stored != null && asked != null && (stored.equals(asked) || asked.endsWith("/" + stored));
    }

    // ---- selectors and visibility

    private Store.Section section(Map<String, Object> selector) {
        if (selector == null) return null;
        Integer id = intOf(selector.get("id"));
        if (id != null) return store.section(id);
        for (Store.Section s : store.sections) if (matchesUrl(s.fullUrl, (String) selector.get("fullUrl"))) return s;
        return null;
    }

    private Store.Project project(Map<String, Object> selector) {
        if (selector == null) return null;
        Integer id = intOf(selector.get("id"));
        if (id != null) return store.project(id);
        for (Store.Project p : store.projects) if (matchesUrl(p.fullUrl, (String) selector.get("fullUrl"))) return p;
        return null;
    }

    private Store.Volume volume(Map<String, Object> selector) {
        if (selector == null) return null;
        Integer id = intOf(selector.get("id"));
        if (id != null) return store.volume(id);
        for (Store.Volume v : store.volumes) if (matchesUrl(v.fullUrl, (String) selector.get("fullUrl"))) return v;
        return null;
    }

    private Store.Chapter chapter(Map<String, Object> selector) {
        if (selector == null) return null;
        Integer id = intOf(selector.get("id"));
        if (id != null) return store.chapter(id);
        for (Store.Chapter c : store.chapters) if (matchesUrl(store.chapterFullUrl(c), (String) selector.get("fullUrl"))) return c;
        return null;
    }

    /** Projects of adult sections are shown only to adult users. */
    private boolean visible(Store.Project p, Store.User user) {
        Store.Section s = store.section(p.sectionId);
        return s == null || !s.adult || (user != null && user.adult);
    }

    private Store.Project visibleProject(DataFetchingEnvironment env, Map<String, Object> selector) {
        Store.Project p = project(selector);
        return p != null && visible(p, ctx(env).user) ? p : null;
    }

    private Store.Volume visibleVolume(DataFetchingEnvironment env, Map<String, Object> selector) {
        Store.Volume v = volume(selector);
        if (v == null) return null;
        Store.Project p = store.project(v.projectId);
        return p == null || visible(p, ctx(env).user) ? v : null;
    }

    private Store.Project requireProject(DataFetchingEnvironment env) {
        Store.Project p = visibleProject(env, arg(env, "project"));
        if (p == null) throw new ApiError("NOT_FOUND", "Project not found");
        return p;
    }

    // ---- paging and sorting

    /** A page by pageNumber (from 1) and pageSize, or the pageSize items after the item whose id is page.id. */
    private static <T> List<T> page(List<T> sorted, Map<String, Object> page, Function<T, Integer> idOf) {
        if (page == null) return sorted;
        Integer id = intOf(page.get("id"));
        Integer number = intOf(page.get("pageNumber"));
        Integer size = intOf(page.get("pageSize"));
        if (size != null && size < 0 || number != null && number < 1) {
            throw new ApiError("BAD_USER_INPUT", "pageNumber starts from 1 and pageSize is not negative");
        }
        int from;
        if (id != null) {
            from = -1;
            for (int i = 0; i < sorted.size(); i++) {
                if (id.equals(idOf.apply(sorted.get(i)))) {
                    from = i + 1;
                    break;
                }
            }
            if (from < 0) return new ArrayList<>();
        } else {
            from = size == null ? 0 : (number == null ? 0 : (number - 1) * size);
        }
        int to = size == null ? sorted.size() : (int) Math.min(sorted.size(), (long) from + size);
        return from >= to ? new ArrayList<>() : new ArrayList<>(sorted.subList(from, to));
    }

    private static boolean descending(Map<String, Object> sort) {
        return sort != null && "DESC".equals(sort.get("sortOrder"));
    }

    private int popularity(Store.Project p) {
        return p.views + store.favoritesCount(p.id);
    }

    /** How well the query text names the project: by its titles, genres, tags, persons and its volumes' staff and teams. */
    private int relevance(Store.Project p, String query) {
        if (query == null || query.isEmpty()) return 0;
        String q = query.toLowerCase(Locale.ROOT);
        int best = 0;
        List<String> names = new ArrayList<>();
        names.add(p.title);
        for (Store.Title t : p.titles) names.add(t.value);
        for (Store.Named n : named(p.genres, store::genre)) names.add(n.nameRu);
        for (Store.Named n : named(p.tags, store::tag)) names.add(n.nameRu);
        for (Store.Role r : p.persons) {
            for (Store.Name n : store.person(r.personId).names) names.add(n.firstName + " " + n.lastName);
        }
        for (Store.Volume v : store.volumesOf(p.id)) {
            for (Store.StaffRec s : v.staff) names.add(store.member(s.memberId).nickname);
            for (Store.VolumeTeam t : v.teams) names.add(store.team(t.teamId).name);
        }
        for (String n : names) {
            String s = n.toLowerCase(Locale.ROOT);
            if (s.equals(q)) best = Math.max(best, 3);
            else if (s.startsWith(q)) best = Math.max(best, 2);
            else if (s.contains(q)) best = Math.max(best, 1);
        }
        return best;
    }

    private void sortProjects(List<Store.Project> list, Map<String, Object> sort, String query) {
        String by = sort == null ? "popularity" : (String) sort.get("sortBy");
        Comparator<Store.Project> c;
        switch (by) {
            case "popularity":
                c = Comparator.comparingInt(this::popularity);
                break;
            case "last_update":
                c = Comparator.comparing(p -> store.lastUpdate(p), Comparator.nullsFirst(Comparator.naturalOrder()));
                break;
            case "alphabetical":
                c = Comparator.comparing(p -> p.title.toLowerCase(Locale.ROOT));
                break;
            case "relevance":
                c = Comparator.<Store.Project>comparingInt(p -> relevance(p, query)).thenComparingInt(this::popularity);
                break;
            default:
                throw new ApiError("BAD_USER_INPUT", "Unknown sortBy of projects: " + by);
        }
        c = c.thenComparingInt(p -> -p.id);
        list.sort(descending(sort) ? c.reversed() : c);
    }

    // ---- Query

    private Map<String, Object> projects(DataFetchingEnvironment env) {
        Store.Section section = section(arg(env, "section"));
        if (section == null) throw new ApiError("NOT_FOUND", "Section not found");
        Map<String, Object> filter = arg(env, "filter");
        Store.User user = ctx(env).user;
        List<Store.Project> list = new ArrayList<>();
        for (Store.Project p : store.projects) {
            if (p.sectionId == section.id && visible(p, user) && matches(p, filter)) list.add(p);
        }
        sortProjects(list, arg(env, "sort"), filter == null ? null : (String) filter.get("query"));
        return content(page(list, arg(env, "page"), p -> p.id));
    }

    @SuppressWarnings("unchecked")
    private boolean matches(Store.Project p, Map<String, Object> filter) {
        if (filter == null) return true;
        String query = (String) filter.get("query");
        if (query != null && !query.isEmpty() && relevance(p, query) == 0) return false;
        if (!containsAll(p.genres, (List<Object>) filter.get("genres"))) return false;
        if (!containsAll(p.tags, (List<Object>) filter.get("tags"))) return false;
        if (!hasPerson(p, (List<Object>) filter.get("authors"), "author")) return false;
        if (!hasPerson(p, (List<Object>) filter.get("illustrators"), "illustrator")) return false;
        if (!hasPerson(p, (List<Object>) filter.get("persons"), null)) return false;
        List<Object> teams = (List<Object>) filter.get("teams");
        List<Object> members = (List<Object>) filter.get("members");
        if (teams != null && !teams.isEmpty() || members != null && !members.isEmpty()) {
            List<Integer> projectTeams = new ArrayList<>();
            List<Integer> projectMembers = new ArrayList<>();
            for (Store.Volume v : store.volumesOf(p.id)) {
                for (Store.VolumeTeam t : v.teams) projectTeams.add(t.teamId);
                for (Store.StaffRec s : v.staff) projectMembers.add(s.memberId);
            }
            if (!containsAll(projectTeams, teams) || !containsAll(projectMembers, members)) return false;
        }
        List<Object> sections = (List<Object>) filter.get("sections");
        if (sections != null && !sections.isEmpty()) {
            boolean in = false;
            for (Object s : sections) {
                Store.Section sec = section(asMap(s));
                if (sec != null && sec.id == p.sectionId) in = true;
            }
            if (!in) return false;
        }
        List<Object> excluded = (List<Object>) filter.get("excludedSections");
        if (excluded != null) {
            for (Object id : excluded) if (id != null && intOf(id) == p.sectionId) return false;
        }
        return !Boolean.TRUE.equals(filter.get("mainProjectsOnly")) || p.parentId == null;
    }

    private static boolean containsAll(List<Integer> have, List<Object> wanted) {
        if (wanted == null) return true;
        for (Object w : wanted) if (w != null && !have.contains(intOf(w))) return false;
        return true;
    }

    private static boolean hasPerson(Store.Project p, List<Object> ids, String role) {
        if (ids == null) return true;
        for (Object id : ids) {
            if (id == null) continue;
            boolean found = false;
            for (Store.Role r : p.persons) {
                if (r.personId == intOf(id) && (role == null || role.equals(r.role))) found = true;
            }
            if (!found) return false;
        }
        return true;
    }

    private Map<String, Object> projectList(DataFetchingEnvironment env) {
        Store.Section section = section(arg(env, "section"));
        if (section == null) throw new ApiError("NOT_FOUND", "Section not found");
        String list = env.getArgument("list");
        boolean popular = "popular".equals(list);
        if (!popular && !"recommended".equals(list)) throw new ApiError("BAD_USER_INPUT", "Unknown project list: " + list);
        Store.User user = ctx(env).user;
        List<Store.Project> projects = new ArrayList<>();
        for (Store.Project p : store.projects) {
            if (p.sectionId == section.id && visible(p, user) && (popular || p.lists.contains(list))) projects.add(p);
        }
        // popular: most viewed and favourited first; recommended: best rated first
        projects.sort(popular
                ? Comparator.comparingInt(this::popularity).reversed().thenComparingInt(p -> p.id)
                : Comparator.comparingDouble((Store.Project p) -> (Double) store.rating(p.id).get("rating")).reversed()
                        .thenComparingInt(p -> p.id));
        return Collections.singletonMap("projects", content(page(projects, arg(env, "page"), p -> p.id)));
    }

    private boolean isFavorited(DataFetchingEnvironment env) {
        Store.User user = ctx(env).user;
        Store.Project p = visibleProject(env, arg(env, "project"));
        return user != null && p != null && store.isFavorite(user.id, p.id);
    }

    /** The newest updates grouped by volume and day, newest first. */
    private Map<String, Object> volumeUpdates(DataFetchingEnvironment env) {
        Store.Section section = section(arg(env, "section"));
        if (section == null) throw new ApiError("NOT_FOUND", "Section not found");
        Store.User user = ctx(env).user;
        Map<String, List<Store.Update>> groups = new LinkedHashMap<>();
        for (Store.Update u : store.updates) {
            Store.Volume v = store.volume(u.volumeId);
            Store.Project p = v == null ? null : store.project(v.projectId);
            if (p == null || p.sectionId != section.id || !visible(p, user)) continue;
            groups.computeIfAbsent(u.volumeId + "/" + u.showTime.toLocalDate(), k -> new ArrayList<>()).add(u);
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (List<Store.Update> group : groups.values()) {
            Store.Volume v = store.volume(group.get(0).volumeId);
            LocalDateTime last = null;
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (Store.Update u : group) {
                if (last == null || u.showTime.isAfter(last)) last = u.showTime;
                counts.merge(u.type, 1, Integer::sum);
            }
            List<Map<String, Object>> summary = new ArrayList<>();
            for (Map.Entry<String, Integer> e : counts.entrySet()) {
                Map<String, Object> s = new HashMap<>();
                s.put("type", e.getKey());
                s.put("totalElements", e.getValue());
                summary.add(s);
            }
            Map<String, Object> item = new HashMap<>();
            item.put("volumeId", v.id);
            item.put("projectId", v.projectId);
            item.put("showTime", last);
            item.put("volume", v);
            item.put("updateSummary", summary);
            items.add(item);
        }
        items.sort(Comparator.comparing((Map<String, Object> m) -> (LocalDateTime) m.get("showTime")).reversed()
                .thenComparing(m -> (Integer) m.get("volumeId")));
        return content(page(items, arg(env, "page"), m -> (Integer) m.get("volumeId")));
    }

    private Map<String, Object> chapterText(DataFetchingEnvironment env) {
        Store.Chapter c = chapter(arg(env, "chapter"));
        if (c == null || visibleVolume(env, Collections.singletonMap("id", c.volumeId)) == null) return null;
        Map<String, Object> result = new HashMap<>();
        if (!c.published || c.text == null) {
            result.put("text", null);
            result.put("footnotes", null);
            return result;
        }
        result.put("text", c.text.replace("{files}", ctx(env).base + "/files"));
        StringBuilder footnotes = new StringBuilder();
        for (int i = 0; i < c.footnotes.size(); i++) {
            if (i > 0) footnotes.append(",;,");
            footnotes.append(i + 1).append(",;,").append(c.footnotes.get(i));
        }
        result.put("footnotes", footnotes.length() == 0 ? null : footnotes.toString());
        return result;
    }

    private Store.Comment comment(DataFetchingEnvironment env) {
        Map<String, Object> selector = arg(env, "comment");
        Integer id = intOf(selector.get("id"));
        return id == null ? null : store.comment(id);
    }

    private static Map<String, Object> notificationSettings(Store.User user) {
        Map<String, Object> s = new HashMap<>();
        s.put("notifyReply", user.notifyReply);
        s.put("notifyUpdate", user.notifyUpdate);
        return s;
    }

    // ---- Project, Volume, Comment, User fields

    /**
     * The persons with their names in the asked languages ("*" = any): with firstLangOnly one name per
     * person, in the first of the languages that it has; roles, when given, select the roles.
     */
    private List<Map<String, Object>> persons(DataFetchingEnvironment env, List<Store.Role> roles) {
        List<String> wantedRoles = env.getArgument("roles");
        List<String> langs = env.getArgument("langs");
        boolean firstLangOnly = Boolean.TRUE.equals(env.getArgument("firstLangOnly"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Role r : roles) {
            if (wantedRoles != null && !wantedRoles.contains(r.role)) continue;
            Store.PersonRec person = store.person(r.personId);
            if (person == null) continue;
            List<Store.Name> names = new ArrayList<>();
            if (langs == null) {
                names.addAll(person.names);
            } else {
                for (String lang : langs) {
                    for (Store.Name n : person.names) {
                        if (("*".equals(lang) || n.lang.equals(lang)) && !names.contains(n)) names.add(n);
                    }
                }
            }
            if (firstLangOnly && names.size() > 1) names = names.subList(0, 1);
            for (Store.Name n : names) {
                Map<String, Object> name = new HashMap<>();
                name.put("firstName", n.firstName);
                name.put("lastName", n.lastName);
                Map<String, Object> item = new HashMap<>();
                item.put("personId", person.id);
                item.put("role", r.role);
                item.put("name", name);
                out.add(item);
            }
        }
        return out;
    }

    private static List<Store.Named> named(List<Integer> ids, Function<Integer, Store.Named> find) {
        List<Store.Named> out = new ArrayList<>();
        for (Integer id : ids) {
            Store.Named n = find.apply(id);
            if (n != null) out.add(n);
        }
        return out;
    }

    private Map<String, Object> vote(DataFetchingEnvironment env) {
        Store.User user = ctx(env).user;
        if (user == null) return null;
        Store.Vote v = store.vote(user.id, ((Store.Project) env.getSource()).id);
        return v == null ? null : Collections.singletonMap("score", v.score);
    }

    private static Map<String, Object> volumePage(List<Store.Volume> volumes) {
        Map<String, Object> page = new HashMap<>();
        page.put("totalElements", volumes.size());
        page.put("content", volumes);
        return page;
    }

    private Map<String, Object> subprojects(DataFetchingEnvironment env) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Subproject s : ((Store.Project) env.getSource()).subprojects) {
            List<Store.Volume> volumes = new ArrayList<>();
            for (Integer id : s.volumes) {
                Store.Volume v = store.volume(id);
                if (v != null) volumes.add(v);
            }
            Map<String, Object> item = new HashMap<>();
            item.put("title", s.title);
            item.put("volumes", volumePage(volumes));
            out.add(item);
        }
        return content(out);
    }

    private Map<String, Object> projectUpdates(DataFetchingEnvironment env) {
        Store.Project p = env.getSource();
        List<Map<String, Object>> items = new ArrayList<>();
        for (Store.Update u : store.updates) {
            Store.Volume v = store.volume(u.volumeId);
            if (v == null || v.projectId != p.id) continue;
            Map<String, Object> item = new HashMap<>();
            item.put("volumeId", u.volumeId);
            item.put("chapterId", u.chapterId);
            item.put("type", u.type);
            item.put("showTime", u.showTime);
            item.put("title", v.title != null ? v.title : p.title);
            item.put("updated", u.updated);
            items.add(item);
        }
        items.sort(Comparator.comparing((Map<String, Object> m) -> (LocalDateTime) m.get("showTime")).reversed());
        return content(page(items, arg(env, "page"), m -> (Integer) m.get("volumeId")));
    }

    /** The address of the volume's files, to which the downloader adds imagesMode and "." + format. */
    private String volumeFile(DataFetchingEnvironment env) {
        Store.Volume v = env.getSource();
        for (Store.Chapter c : store.chaptersOf(v.id)) {
            if (c.published) return ctx(env).base + "/files/volumes/" + v.id;
        }
        return null;
    }

    private List<Map<String, Object>> staff(DataFetchingEnvironment env) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.StaffRec s : ((Store.Volume) env.getSource()).staff) {
            Store.Member m = store.member(s.memberId);
            if (m == null) continue;
            Map<String, Object> item = new HashMap<>();
            item.put("memberId", m.id);
            item.put("nickname", m.nickname);
            item.put("activityName", s.activityName);
            out.add(item);
        }
        return out;
    }

    private List<Map<String, Object>> volumeTeams(DataFetchingEnvironment env) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.VolumeTeam t : ((Store.Volume) env.getSource()).teams) {
            Map<String, Object> item = new HashMap<>();
            item.put("prefix", t.prefix);
            item.put("suffix", t.suffix);
            item.put("team", store.team(t.teamId));
            out.add(item);
        }
        return out;
    }

    private List<Map<String, Object>> chapters(DataFetchingEnvironment env) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Chapter c : store.chaptersOf(((Store.Volume) env.getSource()).id)) {
            Map<String, Object> item = new HashMap<>();
            item.put("id", c.id);
            item.put("fullUrl", store.chapterFullUrl(c));
            item.put("parentChapterId", c.parentChapterId);
            item.put("title", c.title);
            item.put("published", c.published);
            out.add(item);
        }
        return out;
    }

    /** A topic's comments, newest first; in thread mode only the comments that start a thread. */
    private Map<String, Object> topicComments(DataFetchingEnvironment env) {
        int topicId = (Integer) ((Map<?, ?>) env.getSource()).get("id");
        boolean threadMode = Boolean.TRUE.equals(env.getArgument("threadMode"));
        List<Store.Comment> list = new ArrayList<>();
        for (Store.Comment c : store.comments) {
            if (c.topicId == topicId && (!threadMode || c.replyTo == null)) list.add(c);
        }
        list.sort(Comparator.comparingInt((Store.Comment c) -> c.id).reversed());
        Map<String, Object> result = new HashMap<>();
        result.put("totalElements", list.size());
        result.put("content", page(list, arg(env, "page"), c -> c.id));
        return result;
    }

    /** Every comment answering this one, directly or further down its thread. */
    private List<Store.Comment> descendants(Store.Comment root) {
        List<Store.Comment> out = new ArrayList<>();
        List<Integer> ids = new ArrayList<>();
        ids.add(root.id);
        boolean grown = true;
        while (grown) {
            grown = false;
            for (Store.Comment c : store.comments) {
                if (c.replyTo != null && ids.contains(c.replyTo) && !ids.contains(c.id)) {
                    ids.add(c.id);
                    out.add(c);
                    grown = true;
                }
            }
        }
        return out;
    }

    private Map<String, Object> replies(DataFetchingEnvironment env) {
        List<Store.Comment> list = descendants(env.getSource());
        Map<String, Object> sort = arg(env, "sort");
        String by = sort == null ? "date" : (String) sort.get("sortBy");
        if (!"date".equals(by)) throw new ApiError("BAD_USER_INPUT", "Unknown sortBy of comments: " + by);
        Comparator<Store.Comment> c = Comparator.comparing((Store.Comment x) -> x.createdAt).thenComparingInt(x -> x.id);
        list.sort(descending(sort) ? c.reversed() : c);
        Map<String, Object> result = new HashMap<>();
        result.put("totalElements", list.size());
        result.put("content", page(list, arg(env, "page"), x -> x.id));
        return result;
    }

    /** The comment text as HTML: escaped, line breaks as <br>, BBCode as tags. */
    static String html(String message) {
        if (message == null) return null;
        StringBuilder b = new StringBuilder();
        for (char ch : message.toCharArray()) {
            switch (ch) {
                case '&': b.append("&amp;"); break;
                case '<': b.append("&lt;"); break;
                case '>': b.append("&gt;"); break;
                case '"': b.append("&quot;"); break;
                case '\n': b.append("<br>"); break;
                case '\r': break;
                default: b.append(ch);
            }
        }
        return bbcode(b.toString());
    }

    /** The BBCode of the app's comment editor as HTML: [b] [i] [s] [u], [q] quotes, [code] (a block from a line of its own), [url=...] links, [img] pictures. */
    static String bbcode(String html) {
        return html.replaceAll("\\[(/?)([bisu])\\]", "<$1$2>")
                .replaceAll("\\[q\\](.*?)\\[/q\\]", "<div class=\"quote\">$1</div>")
                .replaceAll("(?<=.)(?<!<br>)\\[code\\]", "<br>[code]")
                .replaceAll("\\[code\\](.*?)\\[/code\\]", "<pre>$1</pre>")
                .replaceAll("\\[url=([^\\]\\s]+)\\](.*?)\\[/url\\]", "<a href=\"$1\">$2</a>")
                .replaceAll("\\[img\\]([^\\[\\s]+)\\[/img\\]", "<img src=\"$1\">");
    }

    private Map<String, Object> favoriteProjects(DataFetchingEnvironment env) {
        Store.User user = env.getSource();
        Store.Section section = section(arg(env, "section"));
        if (section == null) throw new ApiError("NOT_FOUND", "Section not found");
        List<Store.Project> list = new ArrayList<>();
        for (Store.Project p : store.projects) {
            if (p.sectionId == section.id && visible(p, user) && store.isFavorite(user.id, p.id)) list.add(p);
        }
        sortProjects(list, arg(env, "sort"), null);
        return content(page(list, arg(env, "page"), p -> p.id));
    }

    // ---- Mutation

    private boolean track(DataFetchingEnvironment env, boolean add) {
        Store.User user = ctx(env).user;
        // an anonymous user is answered false, which the app reads as "sign in first"
        if (user == null) return false;
        Store.Project p = requireProject(env);
        boolean present = store.isFavorite(user.id, p.id);
        if (add && !present) {
            Store.Favorite f = new Store.Favorite();
            f.userId = user.id;
            f.projectId = p.id;
            store.favorites.add(f);
        } else if (!add && present) {
            store.favorites.removeIf(f -> f.userId == user.id && f.projectId == p.id);
        }
        return add != present;
    }

    private Map<String, Object> submitVote(DataFetchingEnvironment env) {
        Store.User user = requireUser(env);
        Store.Project p = requireProject(env);
        int score = env.getArgument("score");
        if (score < 1 || score > 10) throw new ApiError("BAD_USER_INPUT", "score is from 1 to 10");
        Store.Vote v = store.vote(user.id, p.id);
        if (v == null) {
            v = new Store.Vote();
            v.userId = user.id;
            v.projectId = p.id;
            store.votes.add(v);
        }
        v.score = score;
        return store.rating(p.id);
    }

    private Map<String, Object> revokeVote(DataFetchingEnvironment env) {
        Store.User user = requireUser(env);
        Store.Project p = requireProject(env);
        Store.Vote v = store.vote(user.id, p.id);
        if (v == null) throw new ApiError("NOT_FOUND", "No vote of this user for the project");
        store.votes.remove(v);
        return store.rating(p.id);
    }

    private Store.Comment createComment(DataFetchingEnvironment env) {
        Store.User user = requireUser(env);
        int topicId = env.getArgument("topicId");
        String message = env.getArgument("message");
        Integer replyTo = env.getArgument("replyTo");
        if (store.volumeByTopic(topicId) == null) throw new ApiError("NOT_FOUND", "Topic not found");
        if (message.trim().isEmpty()) throw new ApiError("BAD_USER_INPUT", EMPTY_MESSAGE);
        if (replyTo != null) {
            Store.Comment parent = store.comment(replyTo);
            if (parent == null || parent.topicId != topicId) throw new ApiError("NOT_FOUND", "The comment replied to is not in this topic");
            // comments have two levels: a reply to a reply answers that reply's comment
            replyTo = store.threadRoot(parent).id;
        }
        Store.Comment c = new Store.Comment();
        c.id = store.nextCommentId();
        c.topicId = topicId;
        c.replyTo = replyTo;
        c.userId = user.id;
        c.createdAt = Store.now();
        c.message = message;
        store.comments.add(c);
        publish("COMMENT_NEW", c);
        return c;
    }

    private Store.Comment ownComment(DataFetchingEnvironment env, Store.User user) {
        int id = env.getArgument("id");
        Store.Comment c = store.comment(id);
        if (c == null) throw new ApiError("NOT_FOUND", "Comment not found");
        if (c.userId != user.id) throw new ApiError("FORBIDDEN", "Only the author may change the comment");
        return c;
    }

    private Store.Comment editComment(DataFetchingEnvironment env) {
        Store.User user = requireUser(env);
        Store.Comment c = ownComment(env, user);
        String message = env.getArgument("message");
        if (message.trim().isEmpty()) throw new ApiError("BAD_USER_INPUT", EMPTY_MESSAGE);
        c.message = message;
        c.editAt = Store.now();
        publish("COMMENT_UPDATE", c);
        return c;
    }

    private boolean deleteComment(DataFetchingEnvironment env) {
        Store.User user = requireUser(env);
        Store.Comment c = ownComment(env, user);
        List<Store.Comment> gone = descendants(c);
        gone.add(c);
        store.comments.removeAll(gone);
        publish("COMMENT_DELETE", c);
        return true;
    }

    private Map<String, Object> setNotificationSettings(DataFetchingEnvironment env) {
        Store.User user = requireUser(env);
        Map<String, Object> settings = arg(env, "settings");
        if (settings.get("notifyUpdate") != null) user.notifyUpdate = (Boolean) settings.get("notifyUpdate");
        if (settings.get("notifyReply") != null) user.notifyReply = (Boolean) settings.get("notifyReply");
        return notificationSettings(user);
    }

    private boolean setNotificationToken(DataFetchingEnvironment env) {
        Store.User user = requireUser(env);
        String token = env.getArgument("token");
        if (token.isEmpty()) throw new ApiError("BAD_USER_INPUT", "The token is empty");
        user.notificationTokens.put(env.getArgument("service"), token);
        return true;
    }

    /** Stores a PNG or JPEG picture of up to 1 MB (base64, optionally as a data: URL) as the user's avatar. */
    private Map<String, Object> setAvatar(DataFetchingEnvironment env) {
        Store.User user = requireUser(env);
        String base64 = env.getArgument("base64");
        byte[] bytes = null;
        if (base64 != null) {
            String data = base64.startsWith("data:") && base64.contains(",") ? base64.substring(base64.indexOf(',') + 1) : base64;
            try {
                bytes = Base64.getMimeDecoder().decode(data);
            } catch (IllegalArgumentException e) {
                bytes = null;
            }
        }
        String ext = Files.pictureExtension(bytes);
        if (ext == null || bytes.length > 1024 * 1024) return Collections.singletonMap("successful", false);
        int version = 1;
        if (user.avatar != null) {
            String[] parts = user.avatar.split("[-.]");
            if (parts.length >= 3) version = Integer.parseInt(parts[1]) + 1;
        }
        user.avatar = "user" + user.id + "-" + version + "." + ext;
        user.avatarBytes = bytes;
        return Collections.singletonMap("successful", true);
    }

    // ---- Subscription

    private Publisher<Object> topic(DataFetchingEnvironment env) {
        Map<String, Object> selector = arg(env, "topic");
        Integer id = intOf(selector.get("id"));
        if (id == null || store.volumeByTopic(id) == null) throw new ApiError("NOT_FOUND", "Topic not found");
        return topicPublisher(id);
    }
}
