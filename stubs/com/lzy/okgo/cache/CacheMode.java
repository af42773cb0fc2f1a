/* Replacement for OkGo 3.x's CacheMode (not served here). */
package com.lzy.okgo.cache;

public enum CacheMode {
    /**
     * OkGo also has caching modes.
     */
    NO_CACHE
}
