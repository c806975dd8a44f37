// Stand-in for the ESU web site (www.esu.pd.it), which this machine cannot reach: an HTTP proxy on
// 127.0.0.1 that answers each proxy-form request "GET http://host/path" with the file
// <folder>/host/path, and 404 when there is none. Point http.proxyHost and http.proxyPort at it.
package esu;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;

public class EsuSite {

	/** Serves the pages under folder on the given port (0 for any free one) and returns the server. */
	public static HttpServer start(final File folder, int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> {
			URI uri = exchange.getRequestURI();
			File page = new File(new File(folder, uri.getHost()), uri.getPath());
			boolean found = page.isFile();
			byte[] body = found ? Files.readAllBytes(page.toPath()) : "Not found".getBytes("UTF-8");
			exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
			exchange.sendResponseHeaders(found ? 200 : 404, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		return server;
	}

}
