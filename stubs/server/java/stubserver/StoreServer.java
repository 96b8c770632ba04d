// Stand-in for the store's servers, for the app as it is: every host the code names (store API, Plus API, text search,
// analytics, content) is answered here. StoreServer.start() runs an HTTPS server (certificate stubs/server/stub-server.p12,
// whose SANs list those hosts), a plain HTTP server, and a small proxy; it then points the JVM's proxy settings and trust
// store at them, so OkHttp (Retrofit) and HttpURLConnection (Volley, Glide) reach the unchanged URLs with TLS verified.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class StoreServer {

    static final String[] API_HOSTS = {
            "v6.google-api.example", "v6.amazon-api.example", "v6-testing.api-test.example",
            "store-g.example", "store-a.example", "test-service.example"};
    private static final String KEYSTORE_PASSWORD = "stubserver";

    private static StoreServer running;
    private static final java.util.concurrent.atomic.AtomicInteger answering = new java.util.concurrent.atomic.AtomicInteger();
    private static volatile long lastAnswered;

    private final StoreState state;
    private final HttpsServer https;
    private final HttpServer http;
    private final ServerSocket proxy;
    private final Map<String, Http.Handler> hosts = new HashMap<>();

    /** Starts the servers and points the JVM at them (once; later calls return the running server). */
    public static synchronized StoreServer start() {
        if (running == null) {
            try {
                running = new StoreServer(find("data.json"), find("stub-server.p12"));
            } catch (Exception e) {
                throw new IllegalStateException("Could not start the store servers stand-in", e);
            }
        }
        return running;
    }

    /** When the last answer went out, or now while one is being made (for a caller waiting until the app is quiet). */
    public static long lastAnswered() {
        return answering.get() > 0 ? System.currentTimeMillis() : lastAnswered;
    }

    public int proxyPort() {
        return proxy.getLocalPort();
    }

    /** What the app has sent so far: Plus read-time events, other events (purchases, reviews, GDPR...). */
    public List<Map<String, Object>> readEvents() {
        synchronized (state) {
            return new ArrayList<>(state.readEvents);
        }
    }

    public List<Map<String, Object>> events() {
        synchronized (state) {
            return new ArrayList<>(state.events);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        StoreServer server = start();
        System.out.println("Store servers stand-in: proxy on 127.0.0.1:" + server.proxyPort()
                + " (set as http(s).proxyHost/proxyPort; trust store " + System.getProperty("javax.net.ssl.trustStore") + ")");
        Thread.currentThread().join();
    }

    /** The file beside this source tree: from app/ (where Maven runs the tests) or from the checkout's top. */
    private static Path find(String name) throws IOException {
        for (String dir : new String[]{"../stubs/server", "stubs/server"}) {
            Path p = Paths.get(dir, name);
            if (Files.isRegularFile(p)) {
                return p.toAbsolutePath().normalize();
            }
        }
        throw new IOException(name + " not found in ../stubs/server or stubs/server (working directory "
                + Paths.get("").toAbsolutePath() + ")");
    }

    private StoreServer(Path dataFile, Path keyStoreFile) throws Exception {
        state = new StoreState(dataFile);
        Http.Handler api = new ApiHandler(state);
        for (String host : API_HOSTS) {
            hosts.put(host, api);
        }
        hosts.put("search.reader-service.example", new SearchHandler(state));
        hosts.put("plus-api.example", new PlusHandler(state));
        hosts.put("analytics.example", new AnalyticsHandler(state));
        hosts.put(java.net.URI.create(state.data.contentBase).getHost(), new ContentHandler(state));

        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keyStoreFile)) {
            keyStore.load(in, KEYSTORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, KEYSTORE_PASSWORD.toCharArray());
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(keyStore);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);

        InetAddress loopback = InetAddress.getLoopbackAddress();
        ExecutorService workers = Executors.newCachedThreadPool(daemon("store-server"));
        https = HttpsServer.create(new InetSocketAddress(loopback, 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        for (HttpServer server : new HttpServer[]{https, http}) {
            server.createContext("/", this::serve);
            server.setExecutor(workers);
            server.start();
        }
        proxy = new ServerSocket(0, 50, loopback);
        daemon("store-proxy").newThread(this::acceptProxyClients).start();

        // The one setting: the JVM's proxy and trust store (the default nonProxyHosts stay as they are)
        String proxyPort = String.valueOf(proxy.getLocalPort());
        System.setProperty("http.proxyHost", loopback.getHostAddress());
        System.setProperty("http.proxyPort", proxyPort);
        System.setProperty("https.proxyHost", loopback.getHostAddress());
        System.setProperty("https.proxyPort", proxyPort);
        System.setProperty("javax.net.ssl.trustStore", keyStoreFile.toString());
        System.setProperty("javax.net.ssl.trustStorePassword", KEYSTORE_PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    private static java.util.concurrent.ThreadFactory daemon(String name) {
        return r -> {
            Thread t = new Thread(r, name);
            t.setDaemon(true);
            return t;
        };
    }

    private void serve(HttpExchange exchange) throws IOException {
        answering.incrementAndGet();
        try {
            Http.Reply reply;
            try {
                Http.Call call = new Http.Call(exchange);
                Http.Handler handler = hosts.get(call.host);
                reply = handler == null ? Http.Reply.status(404, "The stand-in does not serve " + call.host) : handler.handle(call);
            } catch (Exception e) {
                e.printStackTrace();
                reply = Http.Reply.status(500, "Stand-in error: " + e);
            }
            exchange.getResponseHeaders().set("Content-Type", reply.type);
            exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            if (reply.body.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(reply.body);
                }
            }
        } finally {
            exchange.close();
            lastAnswered = System.currentTimeMillis();
            answering.decrementAndGet();
        }
    }

    // ---- the proxy: CONNECT tunnels go to the HTTPS server, absolute-form http:// requests to the plain one

    private void acceptProxyClients() {
        while (true) {
            try {
                Socket client = proxy.accept();
                daemon("store-proxy-client").newThread(() -> proxyClient(client)).start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void proxyClient(Socket client) {
        Socket upstream = null;
        try {
            InputStream in = client.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int last4 = 0;
            int b;
            while (last4 != 0x0d0a0d0a && (b = in.read()) != -1) {
                head.write(b);
                last4 = (last4 << 8) | b;
            }
            String requestLine = head.toString(StandardCharsets.ISO_8859_1).split("\r\n", 2)[0];
            if (requestLine.startsWith("CONNECT ")) {
                // Unlike an ordinary HTTPS proxy, this one ignores the host and port named in the
                // CONNECT line. Every tunnel ends at the local HTTPS server, which picks the
                // handler from the Host header inside the TLS stream. The 200 reply is written
                // only after that socket is open, so if the local connect fails the client is
                // closed without a reply.
                upstream = new Socket(InetAddress.getLoopbackAddress(), https.getAddress().getPort());
                client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                client.getOutputStream().flush();
            } else {
                // A request that is not CONNECT is not sent to the host in its absolute-form URL
                // either. The head read so far, up to and including the blank line, goes unchanged
                // to the local plain HTTP server, and any body follows through the two pipes
                // below.
                upstream = new Socket(InetAddress.getLoopbackAddress(), http.getAddress().getPort());
                upstream.getOutputStream().write(head.toByteArray());
            }
            Socket server = upstream;
            Thread back = daemon("store-proxy-pipe").newThread(() -> pipe(server, client));
            back.start();
            pipe(client, server);
            back.join();
        } catch (IOException | InterruptedException e) {
            // the client went away
        } finally {
            try {
                client.close();
                if (upstream != null) {
                    upstream.close();
                }
            } catch (IOException ignored) {
                // closing
            }
        }
    }

    private static void pipe(Socket from, Socket to) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
            to.shutdownOutput();
        } catch (IOException e) {
            try {
                from.close();
                to.close();
            } catch (IOException ignored) {
                // closing
            }
        }
    }
}
