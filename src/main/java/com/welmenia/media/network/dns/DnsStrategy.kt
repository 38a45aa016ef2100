/*
 * Offers two okhttp Dns choices as constants. One is the system resolver unchanged. The other
 * resolves through the system and puts every IPv4 address ahead of all other addresses.
 */
package com.welmenia.media.network.dns

import java.net.Inet4Address
import java.net.InetAddress
import java.net.UnknownHostException
import okhttp3.Dns

interface DnsStrategy : Dns {

    companion object {
        /**
         * 等价于[Dns.SYSTEM]
         */
        val SYSTEM: Dns = Dns.SYSTEM

        /**
         * IPV4优先
         */
        val FIRST_IPV4: Dns = FirstIpv4()

        private class FirstIpv4 : DnsStrategy {
            override fun lookup(hostname: String): List<InetAddress> {
                try {
                    val inetAddressList = ArrayList<InetAddress>()
                    val addresses = InetAddress.getAllByName(hostname)
                    // Each IPv4 address is put at index 0, which reverses their relative order:
                    // [v4a, v6, v4b] becomes [v4b, v4a, v6].
                    for (address in addresses) {
                        if (address is Inet4Address) {

                            // 优先使用IPv4地址，从头部添加
                            inetAddressList.add(0, address)
                        } else {

                            // IPv6地址或其他地址，从尾部添加
                            inetAddressList.add(address)
                        }
                    }
                    return inetAddressList
                } catch (e: NullPointerException) {
                    val unknownHostException = UnknownHostException("Broken system behaviour for dns lookup of $hostname")
                    unknownHostException.initCause(e)
                    throw unknownHostException
                }
            }
        }
    }
}
