package tl.novel;

import java.io.IOException;
import java.net.URI;

import okhttp3.mockwebserver.MockWebServer;

import stubs.StubServers;

/* The stand-ins of stubs/server on the port of BuildConfig.SERVER_URL, with fresh seed data. */
public final class TestServer {
	private TestServer() {}

	public static MockWebServer start() throws IOException {
		// SERVER_URL must carry an explicit port, because URI.getPort() returns -1 when it has
		// none.
		return StubServers.start(URI.create(BuildConfig.SERVER_URL).getPort());
	}
}
