/*
 * Runs an HTTP server on a free loopback port for tests. Each serve call registers a path that
 * answers with a fixed status and body, and returns that path's full URL. While a test sets mGate,
 * every answer waits until the latch is counted down.
 */
package com.aldevia.hanyujiaocheng;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;

/** A local HTTP server for tests: serves fixed bytes at a path, on 127.0.0.1. */
public class LocalServer implements AutoCloseable {
    private final HttpServer mServer;
    /** While set, each answer waits until it is counted down. */
    public volatile CountDownLatch mGate;

    public LocalServer() throws IOException {
        // Port 0 lets the system choose a free port, which serve reads back to build its URLs.
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.start();
    }

    public String serve(String path, int status, byte[] body) {
        mServer.createContext(path, exchange -> {
            try {
                if (mGate != null) mGate.await();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + path;
    }

    @Override
    public void close() {
        mServer.stop(0);
    }
}
