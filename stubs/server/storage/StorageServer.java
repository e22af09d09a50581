/*
 * Stand-in for the Firebase Storage download server that the GIF addresses in urls.java name,
 * which can't be had here. It answers GET /v0/b/<bucket>/o/<object>?alt=media with the bytes of
 * the stored file named by the decoded object name (Animales/araña.gif under stubs/store), and 404
 * for a name it does not hold. It listens on 127.0.0.1:443 with the certificate the build makes in
 * target/storage.p12; the JVM settings in pom.xml point the host name at this machine and trust
 * that certificate. The start and the tests start it in-process.
 */
package storage;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StorageServer {
    private static final Pattern OBJECT = Pattern.compile("/v0/b/[^/]+/o/(.+)");
    private static final Path STORE = Paths.get(System.getProperty("storage.dir", "stubs/store"));
    private static final char[] PASSWORD = "changeit".toCharArray();

    private StorageServer() {
    }

    /** Starts the server unless one is already listening (started from another test sandbox). */
    public static synchronized void start() throws Exception {
        HttpsServer server;
        try {
            server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        } catch (BindException alreadyRunning) {
            return;
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("storage.keystore", "target/storage.p12"))) {
            keys.load(in, PASSWORD);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, PASSWORD);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", exchange -> {
            // getPath() decodes the object name: %2F becomes the folder slash, %C3%B1 becomes ñ.
            Matcher object = OBJECT.matcher(exchange.getRequestURI().getPath());
            Path file = object.matches() ? STORE.resolve(object.group(1)) : null;
            if (file != null && Files.isRegularFile(file)) {
                byte[] body = Files.readAllBytes(file);
                exchange.getResponseHeaders().set("Content-Type", "image/gif");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            } else {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
            }
        });
        server.start();
    }
}
