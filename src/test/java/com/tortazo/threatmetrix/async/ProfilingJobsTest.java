package com.tortazo.threatmetrix.async;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import com.tortazo.threatmetrix.TMXProfilingConnectionsInterface;
import com.tortazo.threatmetrix.tmxbhs.ConnectorConfig;
import com.tortazo.threatmetrix.tmxbhs.ProfilingDataSender;
import java.io.ByteArrayInputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPInputStream;
import org.junit.Test;

// Every hidden string of the first commit is encoded as "", so the names the jobs decode are "".
public class ProfilingJobsTest {
    @Test
    public void gzipBytesUnzipToTheText() throws Exception {
        byte[] zipped = UrlCodec.gzipBytes("a=1&b=two");
        String back = new String(new GZIPInputStream(new ByteArrayInputStream(zipped)).readAllBytes(), StandardCharsets.UTF_8);
        assertEquals("a=1&b=two", back);
    }

    @Test
    public void codecsNeedTheirHiddenNames() {
        assertEquals("", UrlCodec.buildQueryString(Collections.singletonMap("a", "1")));
        assertNull(UrlCodec.encodeUrlComponent("a b"));
        assertThrows(NoSuchAlgorithmException.class, () -> CipherUtil.encrypt(new byte[] {1}, new byte[16], new byte[16]));
        assertThrows(ClassNotFoundException.class, () -> HexCodec.encodeHex(new byte[] {1}));
    }

    @Test
    public void sendDataStopsBeforeTheServerWithoutItsKeyOrHexDigits() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> { requests.incrementAndGet(); exchange.sendResponseHeaders(200, -1); exchange.close(); });
        server.start();
        try {
            ConnectorConfig config = new ConnectorConfig();
            config.endpoint = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            config.httpClient = new TMXProfilingConnectionsInterface();
            ProfilingDataSender sender = new ProfilingDataSender(config);
            sender.sendData(Collections.singletonMap("chunk", "1"));
            config.params.put("", "key");
            assertThrows(ArrayIndexOutOfBoundsException.class, () -> sender.sendData(Collections.singletonMap("chunk", "1")));
        } finally {
            server.stop(0);
        }
        assertEquals(0, requests.get());
    }
}
