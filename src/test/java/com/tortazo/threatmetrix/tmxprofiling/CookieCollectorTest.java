package com.tortazo.threatmetrix.tmxprofiling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class CookieCollectorTest {

    @Test
    public void theIdFromTheSourceIsReadOnceAndAddedToTheDataAndNothingWithoutASource() {
        int[] reads = {0};
        uyyyuuy collector = new uyyyuuy(5000L, () -> ++reads[0] == 1 ? "dev-sw-42" : "dev-sw-other");
        uuuyuuy profile = () -> "profile";
        collector.q00710071qq00710071(profile, new HashMap<>());
        collector.q00710071qq00710071(profile, new HashMap<>());
        Map<String, String> data = new HashMap<>();
        collector.q0071q0071q00710071(data);

        assertEquals(1, reads[0]);
        assertEquals("dev-sw-42", data.get("DEVICE_SOFTWARE_ID"));

        uyyyuuy noSource = new uyyyuuy(5000L, null);
        noSource.q00710071qq00710071(profile, new HashMap<>());
        Map<String, String> nothing = new HashMap<>();
        noSource.q0071q0071q00710071(nothing);
        assertTrue(nothing.isEmpty());
    }
}
