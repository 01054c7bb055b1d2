/*
 * Checks byte-level helpers of the provisioning protocol with fixed inputs: the CRC and the byte
 * order it is sent in, the first 16 characters of an MD5 key, and reading a MAC address out of an
 * advertising record.
 */
package com.zalnezo.bluetooth

import com.zalnezo.bluetooth.blue.ble.HexUtil
import org.junit.Assert.assertEquals
import org.junit.Test

/** The byte rules the provisioning protocol rests on (section 4.3): CRC, its byte order, the initial key, the advert MAC. */
class ProtocolRulesTest {

    @Test
    fun crcIsCcittFalseSentHighByteFirst() {
        // 0x29b1 is the published check value of CRC-16/CCITT-FALSE over the ASCII digits 1 to 9.
        assertEquals(0x29b1, HexUtil.CRC16_CCITT_FALSE("123456789".toByteArray()))
        assertEquals("c1b2", HexUtil.encodeHexStr(HexUtil.intToCrc16ByteArray(HexUtil.CRC16_CCITT_FALSE(byteArrayOf(2)))))
    }

    @Test
    fun initialKeyIsTheLowerCaseMd5OfTheNameAndSecretCutTo16() {
        // The digest is compared in lower-case hex and cut to its first 16 characters.
        assertEquals("1c792be217c4f6fc", HexUtil.md5("ARROW_X100" + "ar8674223##&").substring(0, 16))
    }

    @Test
    fun macAndStatusFollowTheFirstFfOfTheAdvert() {
        val record = HexUtil.decodeHex("02010608ffc4dee20000020009094152524f57")
        // The character index of the first "ff" in the hex text is halved to get a byte offset,
        // because each byte is two hex characters.
        val o = HexUtil.strStr(HexUtil.encodeHexStr(record), "ff") / 2
        // The MAC is the six bytes that follow that byte.
        assertEquals("c4dee2000002", HexUtil.encodeHexStr(HexUtil.subBytes(record, o + 1, 6)))
        // Normalising drops the colons and upper-cases the hex.
        assertEquals("C4DEE2000002", HexUtil.normalizeMacAddress("c4:de:e2:00:00:02"))
    }
}
