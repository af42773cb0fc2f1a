/*
 * Checks ResponseCache under Robolectric: least recently used eviction at a capacity, replacing an
 * entry under the same key, expiry by a per-entry timeout, refusing null keys, null values and
 * timeouts under one millisecond, and which HTTP methods may be cached. The tests read the size
 * field of cache.cache to see that the count of live entries stays right after each of these.
 */
package com.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sdk.cache.ResponseCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResponseCacheTest {

    @Test
    public void cachesAnswersByUrlAndEvictsTheLeastRecentlyUsed() {
        // Capacity 2: reading /a makes /b the least recently used, so putting /c evicts /b and
        // keeps /a.
        ResponseCache cache = new ResponseCache(2, 60000L);
        cache.put("/a", "A", 60000L);
        cache.put("/b", "B", 60000L);
        assertEquals("A", cache.get("/a"));
        cache.put("/c", "C", 60000L);
        assertNull(cache.get("/b"));
        assertEquals("A", cache.get("/a"));
        assertEquals("C", cache.get("/c"));
        assertEquals(2, cache.cache.size);
    }

    @Test
    public void replacingAnEntryKeepsTheSizeOfLiveEntries() {
        ResponseCache cache = new ResponseCache(5, 60000L);
        cache.put("/a", "A", 60000L);
        cache.put("/a", "A2", 60000L);
        assertEquals("A2", cache.get("/a"));
        assertEquals(1, cache.cache.size);
    }

    @Test
    public void anExpiredEntryIsDroppedAndItsSizeSubtracted() throws InterruptedException {
        ResponseCache cache = new ResponseCache(5, 60000L);
        // A 1 ms timeout followed by a 20 ms sleep leaves the entry expired when it is read.
        cache.put("/a", "A", 1L);
        Thread.sleep(20);
        assertNull(cache.get("/a"));
        assertEquals(0, cache.cache.size);
    }

    @Test
    public void nullsAndTimeoutsUnderOneMillisecondAreNotCached() {
        ResponseCache cache = new ResponseCache(5, 60000L);
        cache.put(null, "A", 60000L);
        cache.put("/a", null, 60000L);
        cache.put("/b", "B", 0L);
        assertNull(cache.get("/b"));
        assertNull(cache.get(null));
        assertEquals(0, cache.cache.size);
    }

    @Test
    public void onlyGetIsCacheableWhateverItsCase() {
        ResponseCache cache = new ResponseCache(5, 60000L);
        // Lower case get is expected to count, so the method check ignores case.
        assertTrue(cache.isCacheable("get"));
        assertFalse(cache.isCacheable("POST"));
        assertFalse(cache.isCacheable(""));
    }
}
