/*
 * Size-bounded cache that evicts the least recently used entries and keeps a separate expiry time
 * per key. trimToSize drops entries from the front of the access-ordered map and clears their
 * expiry records.
 */
package com.sdk.lru;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * LRU 内存缓存，每条记录带有效期
 */
public class ExpiringLruCache<K, V> {

    /**
     * 缓存数据，按访问顺序排列（最久未用的在前）
     */
    public final LinkedHashMap<K, V> map = new LinkedHashMap<>(0, 0.75f, true);

    /**
     * 各条缓存的过期时间
     */
    public final ExpiryTimes<K> expiryTimes = new ExpiryTimes<>();

    /**
     * Total of sizeOf over the cached entries; trimToSize subtracts each removed entry's share.
     */
    public int size;

    public int maxSize;

    public ExpiringLruCache(int maxSize) {
        this.maxSize = maxSize;
    }

    /**
     * 单条缓存的大小，默认每条记 1
     */
    public int sizeOf(K key, V value) {
        return 1;
    }

    /**
     * 移除最久未用的缓存，直到总大小不超过 maxSize
     */
    public void trimToSize(int maxSize) {
        synchronized (this) {
            // Also stops once the map is empty, even if size still reads above maxSize.
            while (size > maxSize && !map.isEmpty()) {
                // With access order on, the first entry is the least recently used one.
                Map.Entry<K, V> eldest = map.entrySet().iterator().next();
                map.remove(eldest.getKey());
                expiryTimes.removeExpiry(eldest.getKey());
                size -= sizeOf(eldest.getKey(), eldest.getValue());
            }
        }
    }

    /**
     * 有效期记录：过期的记录视为不存在
     */
    public static class ExpiryTimes<K> {
        private final Map<K, Long> times = new HashMap<>();

        public boolean containsKey(K key) {
            Long expireAt = times.get(key);
            // Expiry is in epoch milliseconds; an expireAt equal to now already counts as expired.
            return expireAt != null && expireAt > System.currentTimeMillis();
        }

        public void putExpiry(K key, Long expireAt) {
            times.put(key, expireAt);
        }

        public void removeExpiry(K key) {
            times.remove(key);
        }
    }
}
