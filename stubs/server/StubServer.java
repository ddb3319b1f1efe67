// Stand-in for the app's HTTP API: a small local server for the start command and the tests.
// It is no part of the app. The JVM's proxy settings (http.proxyHost/http.proxyPort) bring every
// http:// request the app makes, whatever host it names, to this server; https goes to a second
// port that serves the hosts in Routes.HTTPS_HOSTS over TLS and refuses every other CONNECT, so no
// host outside is ever called.
// Endpoints are listed in Routes; their data files lie in stubs/server/data.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public final class StubServer {

    /** Set once per JVM to the port of the running server. */
    public static final String PORT_PROPERTY = "stubs.server.port";

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** What an endpoint does with a request; the result is sent as JSON unless it is a Reply. */
    public interface Endpoint {
        Object answer(Request request) throws Exception;
    }

    private static StubServer running;

    private final Map<Pattern, Endpoint> routes = new LinkedHashMap<>();
    private final File dataDir;
    private final List<Runnable> resets = new ArrayList<>();
    /** All that the endpoints keep, one member per kind (users, sms, ...); __stub/state shows it. */
    public final JsonObject state = new JsonObject();
    private HttpServer http;
    private int port;

    private StubServer(File dataDir) {
        this.dataDir = dataDir;
    }

    /**
     * Starts the server once per JVM and points the JVM's http and https proxies at it; returns its
     * port. A second call, also from another class loader, finds the port in the system properties.
     */
    public static synchronized int start() throws IOException {
        String known = System.getProperty(PORT_PROPERTY);
        if (known != null) {
            return Integer.parseInt(known);
        }
        StubServer server = new StubServer(findDataDir());
        Routes.register(server);
        server.reset();
        server.listen();
        running = server;
        return server.port;
    }

    /** The server this class loader started, or null. */
    public static StubServer running() {
        return running;
    }

    public int port() {
        return port;
    }

    /** An endpoint; the path has no leading slash, and a * stands for one path segment or part of one. */
    public void route(String path, Endpoint endpoint) {
        routes.put(Pattern.compile(Pattern.quote(path).replace("*", "\\E([^/]+)\\Q")), endpoint);
    }

    /** An endpoint that answers with a data file as it is. */
    public void file(String path, String dataFile) {
        route(path, request -> data(dataFile));
    }

    /** Called on every reset, to load an endpoint's start state. */
    public void onReset(Runnable reset) {
        resets.add(reset);
    }

    /** Drops what the app wrote and loads the data files again. */
    public synchronized void reset() {
        for (String key : new ArrayList<>(state.keySet())) {
            state.remove(key);
        }
        state.add("requests", new JsonArray()); // the path of every request the app made, in order
        for (Runnable r : resets) {
            r.run();
        }
    }

    /** A data file under stubs/server/data, read each time so that edits show at once. */
    public JsonElement data(String name) throws IOException {
        File file = new File(dataDir, name);
        if (!file.isFile()) {
            throw new IOException("stand-in data file missing: " + file);
        }
        return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    /** The app's usual envelope, {"code":200,"msg":..,"data":..} (entity.HttpResult). */
    public static JsonObject ok(Object data) {
        return result(200, "成功", data);
    }

    public static JsonObject fail(int code, String msg) {
        return result(code, msg, null);
    }

    public static JsonObject result(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", GSON.toJsonTree(data));
        return o;
    }

    private static File findDataDir() {
        String given = System.getProperty("stubs.server.data");
        if (given != null) {
            return new File(given);
        }
        for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File data = new File(dir, "stubs/server/data");
            if (data.isDirectory()) {
                return data;
            }
        }
        return new File("stubs/server/data");
    }

    private void listen() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        port = http.getAddress().getPort();
        int tunnel = tunnel();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(tunnel));
        System.setProperty(PORT_PROPERTY, String.valueOf(port));
        log("listening on 127.0.0.1:" + port + " (https on " + tunnel + "), data " + dataDir);
    }

    /**
     * The https proxy. A CONNECT to one of Routes.HTTPS_HOSTS is answered with TLS under a certificate
     * made here for those hosts (the JVM's trust store is pointed at it), and what comes through is
     * passed on to the plain server; every other CONNECT gets 403, so no https host outside is reached.
     */
    private int tunnel() throws IOException {
        File store = new File(System.getProperty("java.io.tmpdir"),
                "stand-in-tls-" + Integer.toHexString(String.join(",", Routes.HTTPS_HOSTS).hashCode()) + ".p12");
        if (!store.isFile()) {
            File made = File.createTempFile("stand-in-tls", ".p12", store.getParentFile());
            made.delete();
            Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                    "-genkeypair", "-alias", "stand-in", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=stand-in", "-ext", "san=dns:" + String.join(",dns:", Routes.HTTPS_HOSTS), "-storetype", "PKCS12",
                    "-keystore", made.getPath(), "-storepass", "stand-in").inheritIO().start();
            try {
                if (keytool.waitFor() != 0 || !made.renameTo(store) && !store.isFile()) {
                    throw new IOException("keytool could not make " + store);
                }
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
        }
        System.setProperty("javax.net.ssl.trustStore", store.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "stand-in");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        SSLContext tls;
        try (InputStream in = new FileInputStream(store)) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, "stand-in".toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, "stand-in".toCharArray());
            tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
            // Sets up the JDK's TLS classes now: once Conscrypt is the first security provider (as
            // Robolectric makes it), they fail to set up.
            tls.createSSLEngine();
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }

        ServerSocket socket = new ServerSocket(0, 50, java.net.InetAddress.getByName("127.0.0.1"));
        daemon(() -> {
            while (true) {
                try {
                    Socket s = socket.accept();
                    daemon(() -> connect(s, tls), "stand-in-https");
                } catch (IOException e) {
                    log("https: " + e);
                }
            }
        }, "stand-in-https-proxy");
        return socket.getLocalPort();
    }

    private void connect(Socket s, SSLContext tls) {
        try {
            InputStream in = s.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int c;
            while ((c = in.read()) != -1) {
                head.write(c);
                if (head.toString(StandardCharsets.ISO_8859_1).endsWith("\r\n\r\n")) {
                    break;
                }
            }
            String line = head.toString(StandardCharsets.ISO_8859_1).split("\r\n")[0];
            String[] parts = line.split(" ");
            String host = parts.length > 1 ? parts[1].replaceAll(":\\d+$", "") : "";
            OutputStream out = s.getOutputStream();
            if (!parts[0].equals("CONNECT") || !List.of(Routes.HTTPS_HOSTS).contains(host)) {
                log("refused " + line);
                byte[] body = "https is not served by the stand-in\n".getBytes(StandardCharsets.UTF_8);
                out.write(("HTTP/1.1 403 Forbidden\r\nContent-Type: text/plain\r\nContent-Length: " + body.length
                        + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                out.write(body);
                s.close();
                return;
            }
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(s, host, s.getPort(), true);
            secure.setUseClientMode(false);
            Socket plain = new Socket("127.0.0.1", port);
            daemon(() -> pipe(plain, secure), "stand-in-https-back");
            pipe(secure, plain);
        } catch (IOException e) {
            log("https: " + e);
        }
    }

    /** Copies what comes from one socket to the other until either closes, then closes both. */
    private static void pipe(Socket from, Socket to) {
        try (from; to) {
            from.getInputStream().transferTo(to.getOutputStream());
        } catch (IOException ignored) {
            // the other direction closed the sockets
        }
    }

    private static void daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        t.start();
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object answer;
        Request request = null;
        try {
            request = new Request(exchange);
            if (!request.path.startsWith("__stub/")) {
                synchronized (this) {
                    state.getAsJsonArray("requests").add(request.path);
                }
            }
            answer = control(request);
            if (answer == null) {
                answer = dispatch(request);
            }
            if (answer == null) {
                status = 404;
                answer = fail(404, "stand-in has no endpoint " + request.path);
            }
        } catch (Exception e) {
            status = 500;
            answer = fail(500, "stand-in error: " + e);
            e.printStackTrace();
        }
        Reply reply = answer instanceof Reply ? (Reply) answer : new Reply(answer);
        if (reply.status != 0) {
            status = reply.status;
        }
        byte[] body = reply.body instanceof byte[] ? (byte[]) reply.body
                : (reply.body instanceof String ? (String) reply.body : GSON.toJson(reply.body)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        reply.headers.forEach((k, v) -> exchange.getResponseHeaders().set(k, v));
        // Every reply is labelled application/json unless the endpoint's Reply sets its own
        // Content-Type. An empty body is sent with length -1, which the JDK server takes as no
        // body at all.
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
        if (request != null && !request.path.startsWith("__stub/")) {
            log(request.method + " " + request.host + "/" + request.path + " -> " + status);
        }
    }

    private Object dispatch(Request request) throws Exception {
        for (Map.Entry<Pattern, Endpoint> e : routes.entrySet()) {
            Matcher m = e.getKey().matcher(request.path);
            if (m.matches()) {
                for (int i = 1; i <= m.groupCount(); i++) {
                    request.wildcards.add(m.group(i));
                }
                // Endpoints run one at a time under the server's lock, as do reset and
                // __stub/state, so an endpoint can read and change state without a lock of its
                // own.
                synchronized (this) {
                    return e.getValue().answer(request);
                }
            }
        }
        return null;
    }

    /** The tests' own endpoints: __stub/reset, and __stub/state (all that the endpoints hold). */
    private Object control(Request request) {
        if (request.path.equals("__stub/reset")) {
            reset();
            return ok(null);
        }
        if (request.path.equals("__stub/state")) {
            synchronized (this) {
                return state.deepCopy();
            }
        }
        return null;
    }

    static void log(String line) {
        System.out.println("[stand-in] " + line);
    }

    /** A reply with its own status or headers. */
    public static final class Reply {
        final Object body;
        final Map<String, String> headers = new LinkedHashMap<>();
        int status;

        public Reply(Object body) {
            this.body = body;
        }

        public Reply status(int status) {
            this.status = status;
            return this;
        }

        public Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    /** One request: path without the leading slash, query and form parameters, headers, body. */
    public static final class Request {
        public final String method;
        public final String host;
        public final String path;
        public final String body;
        public final List<String> wildcards = new ArrayList<>();
        private final Map<String, String> params = new LinkedHashMap<>();
        private final HttpExchange exchange;

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            URI uri = exchange.getRequestURI();
            method = exchange.getRequestMethod();
            String h = uri.getHost() != null ? uri.getHost() : exchange.getRequestHeaders().getFirst("Host");
            host = h == null ? "" : h;
            String p = uri.getPath() == null ? "" : uri.getPath();
            path = p.replaceAll("^/+", "");
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            parse(uri.getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(body);
            }
        }

        private void parse(String encoded) {
            if (encoded == null || encoded.isEmpty()) {
                return;
            }
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                // A parameter given twice keeps only its last value. Form fields are parsed after
                // the query, so a form field overwrites a query parameter of the same name.
                params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        /** A form field or query parameter, "" when absent. */
        public String param(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        public boolean has(String name) {
            return params.containsKey(name);
        }

        /** A request header, "" when absent. */
        public String header(String name) {
            String v = exchange.getRequestHeaders().getFirst(name);
            return v == null ? "" : v;
        }

        /** The text a * in the route stood for. */
        public String wildcard(int index) {
            return wildcards.get(index);
        }

        /** The body as JSON. */
        public JsonElement json() {
            return JsonParser.parseString(body);
        }
    }
}
