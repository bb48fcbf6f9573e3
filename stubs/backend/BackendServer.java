/*
 * Stands in for the app's backend server (ports 8016 and 8013 on the hosts the app names, which
 * stubs/hosts points at 127.0.0.1): a small HTTP server answering each POST from the routes and
 * records under stubs/backend/data (see Store, Rules and Template). It also stands in for the
 * object storage of the app's uploads (oss.example:8016): PUT /<dir>/<name> keeps the body in
 * memory, GET of the same path gives it back (or the seeded file data/objects/<dir>/<name>, the
 * plain placeholder pictures the seed records name). With them it runs the MQTT broker of the live rooms
 * (moquette, in memory, 127.0.0.1:1883, which mqtt.service.example names), on which the "publish"
 * rule (see Rules) sends what the live paths receive.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class BackendServer {

    private static final int[] PORTS = {8016, 8013};

    private static boolean started;
    private static boolean serving;
    private static io.moquette.broker.Server broker;
    private static Store served;

    /**
     * Starts the server on 127.0.0.1 ports 8016 and 8013 unless it already runs there (in this
     * JVM, under another class loader, or in another process).
     */
    public static synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        final Exception[] failure = new Exception[1];
        // The server's threads are made from this daemon thread, so they are daemons too and do
        // not keep a finished run alive.
        Thread starter = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    serve();
                } catch (Exception e) {
                    failure[0] = e;
                }
            }
        }, "backend-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (failure[0] != null) {
            started = false;
            throw new IllegalStateException("backend replacement did not start", failure[0]);
        }
    }

    private static void serve() throws IOException {
        List<HttpServer> servers = new ArrayList<HttpServer>();
        for (int port : PORTS) {
            try {
                servers.add(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
            } catch (BindException e) {
                System.out.println("[backend] port " + port + " is taken: the backend runs there already");
            }
        }
        if (servers.isEmpty()) {
            return;
        }
        Store store;
        try {
            store = new Store(dataDir());
        } catch (IOException | RuntimeException e) {
            for (HttpServer server : servers) {
                server.stop(0);
            }
            throw new IOException("cannot read the backend data in " + dataDir(), e);
        }
        served = store;
        startBroker();
        HttpHandler handler = new Handler(store, new Rules(store, outbox()));
        for (HttpServer server : servers) {
            server.createContext("/", handler);
            server.setExecutor(Executors.newCachedThreadPool(new ThreadFactory() {
                @Override
                public Thread newThread(Runnable runnable) {
                    Thread thread = new Thread(runnable, "backend-request");
                    thread.setDaemon(true);
                    return thread;
                }
            }));
            server.start();
            serving = true;
            System.out.println("[backend] serving 127.0.0.1:" + server.getAddress().getPort()
                    + " (" + store.routeCount() + " routes)");
        }
    }

    /** The MQTT broker on 127.0.0.1:1883: no persistence files, no telemetry, no log output. */
    private static void startBroker() {
        org.apache.log4j.LogManager.getRootLogger().setLevel(org.apache.log4j.Level.OFF);
        Properties config = new Properties();
        config.setProperty("host", "127.0.0.1");
        config.setProperty("port", "1883");
        config.setProperty("persistence_enabled", "false");
        config.setProperty("telemetry_enabled", "false");
        config.setProperty("allow_anonymous", "true");
        io.moquette.broker.Server server = new io.moquette.broker.Server();
        try {
            server.startServer(config);
            broker = server;
            System.out.println("[backend] MQTT broker on 127.0.0.1:1883");
        } catch (Exception e) {
            System.out.println("[backend] no MQTT broker here (" + e + "): live rooms get no messages");
        }
    }

    /** Publishes a message (QoS 0, not retained) on the broker; nothing when it did not start. */
    public static void publish(String topic, String message) {
        if (broker == null) {
            return;
        }
        broker.internalPublish(io.netty.handler.codec.mqtt.MqttMessageBuilders.publish().topicName(topic)
                .retained(false).qos(io.netty.handler.codec.mqtt.MqttQoS.AT_MOST_ONCE)
                .payload(io.netty.buffer.Unpooled.copiedBuffer(message.getBytes(StandardCharsets.UTF_8))).build(), "backend");
    }

    /** The last code sent by sms/sendCode to a phone, read from the outbox (null if none). */
    public static String lastCode(String phone) {
        String code = null;
        try {
            List<String> lines = Files.readAllLines(outbox().toPath(), StandardCharsets.UTF_8);
            for (String line : lines) {
                String[] parts = line.trim().split(" ");
                if (parts.length == 2 && parts[0].equals(phone)) {
                    code = parts[1];
                }
            }
        } catch (IOException e) {
            return null;
        }
        return code;
    }

    /** The records of a collection as the server started in this JVM stores them (what the tests read back). */
    public static List<JSONObject> records(String collection) {
        return served.all(collection);
    }

    /** Where sent codes are written: -Dbackend.outbox, else comrade-backend-sms.txt in the temp folder. */
    public static File outbox() {
        return new File(System.getProperty("backend.outbox",
                new File(System.getProperty("java.io.tmpdir"), "comrade-backend-sms.txt").getPath()));
    }

    /** The data folder: -Dbackend.data, else stubs/backend/data of the project (cwd or beside target/classes). */
    static File dataDir() {
        String property = System.getProperty("backend.data");
        if (property != null) {
            return new File(property);
        }
        File dir = new File("stubs/backend/data");
        if (dir.isDirectory()) {
            return dir;
        }
        try {
            File classes = new File(BackendServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            return new File(classes, "../../stubs/backend/data");
        } catch (Exception e) {
            return dir;
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        if (!serving) {
            System.out.println("[backend] nothing to serve here: both ports are taken");
            return;
        }
        Object forever = new Object();
        synchronized (forever) {
            forever.wait();
        }
    }

    private static class Handler implements HttpHandler {
        private final Store store;
        private final Rules rules;
        /** Stored uploads by key (dir/name); lost when the JVM ends. */
        private final Map<String, byte[]> objects = new ConcurrentHashMap<String, byte[]>();

        Handler(Store store, Rules rules) {
            this.store = store;
            this.rules = rules;
        }

        @Override
        public void handle(HttpExchange exchange) throws IOException {
            String method = exchange.getRequestMethod();
            if (method.equals("PUT") || method.equals("GET")) {
                storage(exchange, method);
                return;
            }
            // The raw path, as sent: "//" stays as it is.
            String path = exchange.getRequestURI().getRawPath();
            int status = 200;
            JSONObject reply;
            try {
                String text = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8).trim();
                JSONObject req = null;
                try {
                    req = text.isEmpty() ? new JSONObject() : JSON.parseObject(text);
                } catch (RuntimeException e) {
                    // answered below
                }
                JSONObject rule = store.route(path);
                if (req == null) {
                    status = 400;
                    reply = Rules.reply("400", "请求体不是JSON对象: " + text, null);
                } else if (rule == null) {
                    status = 404;
                    reply = Rules.reply("404", "没有这个接口: " + path, null);
                } else {
                    reply = rules.answer(rule, req);
                }
            } catch (Exception e) {
                e.printStackTrace();
                status = 500;
                reply = Rules.reply("500", "服务器错误: " + e, null);
            }
            System.out.println("[backend] " + exchange.getRequestMethod() + " " + path + " -> " + reply.getString("code"));
            byte[] bytes = JSON.toJSONString(reply, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length);
            OutputStream out = exchange.getResponseBody();
            try {
                out.write(bytes);
            } finally {
                out.close();
            }
        }

        /** The object storage: PUT keeps the body under its key and answers its ETag; GET returns it, or the seeded file data/objects/KEY. */
        private void storage(HttpExchange exchange, String method) throws IOException {
            // The SDK may send "//dir/name", which getPath() would misread: take the URI as sent.
            String key = exchange.getRequestURI().toString().replaceFirst("^/+", "");
            int status = 200;
            byte[] bytes = null;
            if (method.equals("PUT")) {
                byte[] body = readAll(exchange.getRequestBody());
                // PUT keeps any body under its key with no check of the request signature, unlike
                // an object storage service, which refuses an unsigned write unless the bucket
                // allows anonymous writes.
                objects.put(key, body);
                exchange.getResponseHeaders().set("ETag", "\"" + md5(body) + "\"");
            } else {
                bytes = objects.get(key);
                File seeded = new File(dataDir(), "objects/" + key);
                if (bytes == null && seeded.isFile()) {
                    bytes = Files.readAllBytes(seeded.toPath());
                }
                if (bytes == null) {
                    status = 404;
                    // A missing object gets a plain-text 404 here, whereas an object storage
                    // service answers with an XML error body.
                    bytes = ("no such object: " + key).getBytes(StandardCharsets.UTF_8);
                    exchange.getResponseHeaders().set("Content-Type", "text/plain;charset=utf-8");
                } else {
                    exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
                }
            }
            System.out.println("[backend] " + method + " " + key + " -> " + status);
            exchange.sendResponseHeaders(status, bytes == null ? -1 : bytes.length);
            OutputStream out = exchange.getResponseBody();
            try {
                if (bytes != null) {
                    out.write(bytes);
                }
            } finally {
                out.close();
            }
        }

        private static String md5(byte[] bytes) {
            try {
                StringBuilder hex = new StringBuilder();
                for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                    hex.append(String.format("%02X", b & 0xff));
                }
                return hex.toString();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int n;
            while ((n = in.read(chunk)) > 0) {
                buffer.write(chunk, 0, n);
            }
            return buffer.toByteArray();
        }
    }
}
