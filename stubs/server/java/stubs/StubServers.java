// Stand-in for the three outside services of the app, served together on 127.0.0.1 at the port of
// system property stubs.port (default 8765, tl.novel.BuildConfig.SERVER_URL): the GraphQL API
// (/graphql, GraphQLApi), the Keycloak sign-in (/auth/realms/novel/protocol/openid-connect/..., SignIn)
// and the file host (/files/..., Files), all over one data Store loaded from seed.json.
// Run: main() blocks until killed; tests call start(port) and close() the returned server.
package stubs;

import java.io.IOException;
import java.net.InetAddress;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class StubServers {

    public static final int DEFAULT_PORT = 8765;

    private StubServers() {
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.getInteger("stubs.port", DEFAULT_PORT);
        MockWebServer server = start(port);
        System.out.println("stubs: GraphQL, sign-in and files on http://127.0.0.1:" + server.getPort());
        Object forever = new Object();
        synchronized (forever) {
            forever.wait();
        }
    }

    /** Starts all three services on 127.0.0.1:port (0 = any free port) with fresh seed data. */
    public static MockWebServer start(int port) throws IOException {
        Store store = Store.load();
        SignIn signIn = new SignIn(store);
        GraphQLApi api = new GraphQLApi(store, signIn);
        Files files = new Files(store);
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl() == null ? "/" : request.getRequestUrl().encodedPath();
                try {
                    if (path.equals("/graphql")) return api.handle(request);
                    if (path.startsWith(SignIn.BASE_PATH + "/")) return signIn.handle(request, path);
                    if (path.startsWith("/files/")) {
                        String host = request.getHeader("Host");
                        return files.handle(request, "http://" + (host != null ? host : "127.0.0.1:" + port), path);
                    }
                    return new MockResponse().setResponseCode(404).setBody("");
                } catch (Exception e) {
                    e.printStackTrace();
                    return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
                }
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), port);
        return server;
    }
}
