/*
 * Resolves hostnames for OkHttp through a per-host in-memory cache, where a cached list younger
 * than the TTL is returned directly. Otherwise it tries each dnsServers entry in turn through
 * InetAddress.getAllByName, falls back to the system resolver, and caches whatever list comes back
 * together with the current time.
 */
package com.zalnezo.network.interceptor

import okhttp3.Dns
import java.net.InetAddress
import java.util.concurrent.ConcurrentHashMap

class SmartDnsResolver : Dns {
    // 多DNS服务器配置
    private val dnsServers = listOf(
        "223.5.5.5",    // 阿里
        "119.29.29.29"  // 腾讯
    )

    // DNS缓存（简单内存缓存）
    private val cache = ConcurrentHashMap<String, Pair<Long, List<InetAddress>>>()
    /**
     * 300000 ms, so an entry stored at t=0 is served until t=299999 and resolved again from
     * t=300000.
     */
    private val CACHE_TTL = 5 * 60 * 1000L // 5分钟缓存

    override fun lookup(hostname: String): List<InetAddress> {
        // 检查缓存
        cache[hostname]?.let { (timestamp, addresses) ->
            if (System.currentTimeMillis() - timestamp < CACHE_TTL) {
                return addresses
            }
        }

        // 尝试多个DNS服务器
        val addresses = runCatching {
            // The sequence is lazy: a server that throws yields null and the next is tried, and no
            // more servers are tried once one returns a list.
            dnsServers
                .asSequence()
                .mapNotNull { dnsServer ->
                    try {
                        val dnsQuery = "$dnsServer/$hostname"
                        InetAddress.getAllByName(dnsQuery).toList()
                    } catch (e: Exception) {
                        null // 当前DNS服务器失败，尝试下一个
                    }
                }
                .firstOrNull()
                ?: Dns.SYSTEM.lookup(hostname) // 所有都失败，回退系统DNS
        }.getOrElse { Dns.SYSTEM.lookup(hostname) } // 查询出错时同样回退系统DNS

        // 缓存结果
        cache[hostname] = Pair(System.currentTimeMillis(), addresses)
        // Fallback results are cached too, but if Dns.SYSTEM throws inside getOrElse the exception
        // propagates and nothing is cached.
        return addresses
    }
}
