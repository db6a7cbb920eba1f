/*
 * Tests NetUtils.get and IOUtils.urlToFile against a real HTTP server on the loopback interface,
 * and IOUtils.appendFile and streamToByte against files and byte streams. Each test gets its own
 * server, started in start and stopped in stop, and a fresh folder from the TemporaryFolder rule,
 * so tests share no state.
 */
package com.bribeno.rc.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UtilTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HttpServer server;
    private String base;

    /** A loopback server on a free port: /echo answers its X-Token header, /file a fixed body, /accepted 202 with a body, /missing 404. */
    @Before
    public void start() throws IOException {
        // Port 0 lets the system pick a free port, so runs never clash on a fixed one; the port
        // actually bound is read back below to build base.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/echo", exchange -> answer(exchange, 200, "token=" + exchange.getRequestHeaders().getFirst("X-Token")));
        server.createContext("/file", exchange -> answer(exchange, 200, "line one\nline two"));
        server.createContext("/accepted", exchange -> answer(exchange, 202, "queued"));
        server.createContext("/missing", exchange -> answer(exchange, 404, "not here"));
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // The length given must be the UTF-8 byte count, not the character count, for the client
        // to read the whole body; closing the stream afterwards ends the exchange.
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Test
    public void getSendsItsHeadersAndAnswersOnlyAnOkBody() {
        // The expected text ends in the platform line separator, so get ends each line it reads
        // with it, while urlToFile below keeps the body's own newline.
        assertEquals("token=abc" + System.getProperty("line.separator"),
                NetUtils.get(base + "/echo", Collections.singletonMap("X-Token", "abc")));
        // Both 202 and 404 send a body, yet get answers "" for each, so only a 200 body is
        // returned.
        assertEquals("", NetUtils.get(base + "/accepted", Collections.emptyMap()));
        assertEquals("", NetUtils.get(base + "/missing", Collections.emptyMap()));
    }

    @Test
    public void urlToFileWritesWhatTheUrlAnswers() throws IOException {
        File file = folder.newFile("download.txt");
        IOUtils.urlToFile(base + "/file", file);
        assertEquals("line one\nline two", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void appendFileKeepsEachWriteInOrderAndStreamToByteTakesNoneForZero() throws IOException {
        // The file is not created beforehand, so the first appendFile must create it and the
        // second must add to it.
        File file = new File(folder.getRoot(), "log.txt");
        IOUtils.appendFile(file.getPath(), "first;");
        IOUtils.appendFile(file.getPath(), "second");
        assertEquals("first;second", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        // A length of 0 gives null rather than an empty array, even though the stream holds two
        // bytes.
        assertNull(IOUtils.streamToByte(new ByteArrayInputStream(new byte[] {1, 2}), 0));
    }
}
