// Stand-in: the app's remote servers (FanScore auth, the Snowplow and analytics collectors, the video
// backends and DICE, the Bridge CMS, push tags, fonts, Opta, SSO login, client preferences, the other
// version's SSO and feeds, ticketing), all served by one small local HTTP server bound to 127.0.0.1.
package stubs;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Starts, serves and stops the stand-in backends. Each backend lives under its own path prefix. */
public final class StandInServer {
    public static final int DEFAULT_PORT = 8089;

    private final HttpServer server;
    private final ExecutorService executor;
    private final Store store;

    private StandInServer(HttpServer server, ExecutorService executor, Store store) {
        this.server = server;
        this.executor = executor;
        this.store = store;
    }

    /** The backends served. */
    static List<Backend> backends() {
        return List.of(new FanScoreAuth(), new SnowplowCollector(), new AnalyticsCollector(), new Video(), new Dice(), new Bridge(), new PushTags(), new Fonts(), new Opta(), new SsoLogin(), new ClientPreferences(), new BelravelSso(), new Ticketing(), new BelravelFeeds());
    }

    /** Starts a server on 127.0.0.1:port (0 = a free ephemeral port). */
    public static StandInServer start(int port) {
        try {
            HttpServer server = bind(port);
            Store store = new Store();
            Router router = new Router(store);
            for (Backend backend : backends()) backend.register(router, store);
            server.createContext("/", router);
            // One worker thread: requests are served one at a time, so backends need no locking.
            ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
                Thread t = new Thread(r, "stand-in-server");
                t.setDaemon(true);
                return t;
            });
            server.setExecutor(executor);
            server.start();
            return new StandInServer(server, executor, store);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A fixed port that another run holds is waited for (up to two minutes) rather than refused. */
    private static HttpServer bind(int port) throws IOException {
        for (int attempt = 0; ; attempt++) {
            try {
                return HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            } catch (java.net.BindException e) {
                if (port == 0 || attempt >= 240) throw e;
                try { Thread.sleep(500); } catch (InterruptedException i) { throw e; }
            }
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** e.g. "http://127.0.0.1:8089/"; a backend's base URL is this plus its prefix. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** What the app sent, and the backends' live state. */
    public Store store() {
        return store;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StandInServer s = start(port);
        System.out.println(s.baseUrl());
        System.out.flush();
        CountDownLatch done = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            s.stop();
            done.countDown();
        }));
        done.await();
    }
}
