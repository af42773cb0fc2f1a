/*
 * Keeps response strings in memory keyed by request URL, each with an expiry time, on top of an
 * ExpiringLruCache. Its map, expiry record and running size are edited directly under a lock on
 * that cache. put stores a value with its expiry and then trims to the max size. get returns a
 * value only while an expiry record exists, and otherwise drops the entry. isCacheable decides
 * from the HTTP method.
 */
package com.sdk.cache;

import android.text.TextUtils;

import com.sdk.lru.ExpiringLruCache;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 接口返回数据缓存-内存缓存
 */
public class ResponseCache {

    /**
     * 返回数据最大条数
     */
    public int size;

    /**
     * 缓存过期时间（毫秒）
     */
    public static long timeoutMillis = 60000L;

    /**
     * 各请求方法是否需要缓存
     */
    public static final ConcurrentHashMap<String, Boolean> cacheableMethods = new ConcurrentHashMap<>(10);

    /**
     * ResponseCache
     * @param size 缓存最大数量
     * @param timeoutMillis 缓存过期时间（毫秒）
     */
    public ResponseCache(int size, long timeoutMillis) {
        this.size = size;
        // timeoutMillis is static, so each new instance resets it for every instance and for
        // getTimeout.
        ResponseCache.timeoutMillis = timeoutMillis;
        cache = new ExpiringLruCache<String, String>(size) {};
    }

    public static long getTimeout() {
        return timeoutMillis;
    }

    public final ExpiringLruCache<String, String> cache;

    /**
     * 根据请求url获取缓存
     * @param url 请求url
     * @return 缓存
     */
    public String get(String url) {
        String result = null;
        if (url != null) {
            String cached = null;
            synchronized (cache) {
                // An entry with no expiry record is removed from both the map and the size total,
                // keeping size equal to the stored entries' sum.
                if (!cache.expiryTimes.containsKey(url)) {
                    // 无有效期记录：移除该缓存
                    String removed = cache.map.remove(url);
                    cache.expiryTimes.removeExpiry(url);
                    if (removed != null) {
                        cache.size -= cache.sizeOf(url, removed);
                    }
                } else {
                    cached = cache.map.get(url);
                }
            }
            result = cached;
        }
        return result;
    }

    /**
     * 根据请求url设置缓存
     * @param url 请求url
     * @param val 缓存
     * @param timeoutMillis 缓存过期时间（毫秒）
     */
    public void put(String url, String val, long timeoutMillis) {
        // A null key or value, or a lifetime below 1 ms, stores nothing.
        if (url == null || val == null || timeoutMillis < 1L) {
            return;
        }
        // For example, a 60000 ms lifetime stored at time T expires at T+60000.
        long expireAt = System.currentTimeMillis() + timeoutMillis;
        synchronized (cache) {
            // The new value's size is added and any replaced value's size subtracted, so
            // overwriting a URL does not double-count it.
            cache.size += cache.sizeOf(url, val);
            String previous = cache.map.put(url, val);
            cache.expiryTimes.putExpiry(url, expireAt);
            if (previous != null) {
                cache.size -= cache.sizeOf(url, previous);
            }
        }
        // trimToSize runs with the cache's maxSize after the lock is released.
        cache.trimToSize(cache.maxSize);
    }

    static {
        cacheableMethods.put("GET", true);
    }

    /**
     * 判断该请求方法是否可缓存
     * @param method 请求方法
     * @return 是否可缓存
     */
    public boolean isCacheable(String method) {
        if (TextUtils.isEmpty(method)) {
            return false;
        }

        // Matching ignores case: get becomes GET, which the static block registers as cacheable,
        // while an unlisted method gives false.
        method = method.toUpperCase();
        Boolean cacheable = cacheableMethods.get(method);
        return cacheable != null ? cacheable : false;
    }
}
