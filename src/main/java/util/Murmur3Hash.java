/*
 * Computes a 32-bit Murmur3-style hash of a byte range by mixing four-byte blocks, then a tail of
 * up to three bytes, then the length.
 */
package util;

import androidx.annotation.RecentlyNonNull;

public class Murmur3Hash {
    // 32-bit Murmur3 hash over length bytes of data starting at offset
    public static int hash32(@RecentlyNonNull byte[] data, int offset, int length, int seed) {
        int hash = seed;
        // Rounds the length down to a multiple of 4; for example, length 7 gives four block bytes
        // and a three-byte tail.
        int blockEnd = offset + (length & ~3);
        for (int i = offset; i < blockEnd; i += 4) {
            // Builds each block little-endian; the top byte needs no mask because its sign bits
            // shift out past bit 31.
            int block = (data[i] & 0xff | (data[i + 1] & 0xff) << 8 | (data[i + 2] & 0xff) << 16 | data[i + 3] << 24) * -862048943;
            int mixed = hash ^ (block << 15 | block >>> 17) * 461845907;
            hash = (mixed >>> 19 | mixed << 13) * 5 - 430675100;
        }
        int tail = 0;
        // The cases fall through, so a three-byte tail also takes in the bytes at offsets 1 and 0.
        switch (length & 3) {
            case 3:
                tail = (data[blockEnd + 2] & 0xff) << 16;
                // fall through
            case 2:
                tail |= (data[blockEnd + 1] & 0xff) << 8;
                // fall through
            case 1:
                int tailBlock = (data[blockEnd] & 0xff | tail) * -862048943;
                hash ^= (tailBlock >>> 17 | tailBlock << 15) * 461845907;
                break;
            default:
                break;
        }
        // Mixing in the length, followed by three shift-xor rounds with multiplies between them,
        // spreads the bits across the whole result.
        int finalHash = hash ^ length;
        int mixed1 = (finalHash ^ finalHash >>> 16) * -2048144789;
        int mixed2 = (mixed1 ^ mixed1 >>> 13) * -1028477387;
        return mixed2 ^ mixed2 >>> 16;
    }
}
