package app.crypto2.core.text.lookup

import app.util.core.text.codec.ByteStrings
import com.xc.tqh.StringDecoder
import kotlin.text.Charsets

/**
 * Maps an input string to a fixed output string, or to null. Candidate texts and results are both
 * built at call time from byte arrays: candidates through StringDecoder or ByteStrings, results
 * through the private unchain routine.
 */
object AdRequest {

    /**
     * Runs once, when AdRequest is first touched and before any call to decode can proceed. No
     * return value here is stored, so these calls matter only through whatever work the decoders
     * do inside.
     */
    init {
        StringDecoder.decode(byteArrayOf(-27), 28)
        StringDecoder.decode(byteArrayOf(-26), 132)
        StringDecoder.decode(byteArrayOf(-127), 75)
        ByteStrings.decode(byteArrayOf(), 229)
        StringDecoder.decode(byteArrayOf(127), 211)
        StringDecoder.decode(byteArrayOf(4), 167)
        StringDecoder.decode(byteArrayOf(59), 58)
        StringDecoder.decode(byteArrayOf(-114), 209)
        ByteStrings.decode(byteArrayOf(), 198)
        StringDecoder.decode(byteArrayOf(-99), 62)
        StringDecoder.decode(byteArrayOf(-34), 198)
        ByteStrings.decode(byteArrayOf(), 227)
        StringDecoder.decode(byteArrayOf(32), 218)
        StringDecoder.decode(byteArrayOf(1), 174)
        StringDecoder.decode(byteArrayOf(-30), 242)
        StringDecoder.decode(byteArrayOf(35), 154)
        ByteStrings.decode(byteArrayOf(), 171)
        StringDecoder.decode(byteArrayOf(-37), 7)
        ByteStrings.decode(byteArrayOf(), 155)
        ByteStrings.decode(byteArrayOf(), 35)
        StringDecoder.decode(byteArrayOf(-86), 185)
        ByteStrings.decode(byteArrayOf(), 250)
        StringDecoder.decode(byteArrayOf(48), 189)
        ByteStrings.decode(byteArrayOf(), 88)
        ByteStrings.decode(byteArrayOf(), 10)
        ByteStrings.decode(byteArrayOf(), 122)
        ByteStrings.decode(byteArrayOf(), 39)
        ByteStrings.decode(byteArrayOf(), 17)
        StringDecoder.decode(byteArrayOf(8, 57), 39)
        StringDecoder.decode(byteArrayOf(), 160)
        ByteStrings.decode(byteArrayOf(), 219)
        ByteStrings.decode(byteArrayOf(), 140)
        ByteStrings.decode(byteArrayOf(), 119)
        ByteStrings.decode(byteArrayOf(), 143)
        StringDecoder.decode(byteArrayOf(), 172)
        StringDecoder.decode(byteArrayOf(), 66)
        StringDecoder.decode(byteArrayOf(), 64)
        StringDecoder.decode(byteArrayOf(), 79)
        StringDecoder.decode(byteArrayOf(-107, -89), 30)
        ByteStrings.decode(byteArrayOf(), 33)
        StringDecoder.decode(byteArrayOf(), 219)
        StringDecoder.decode(byteArrayOf(19, 39), 41)
        ByteStrings.decode(byteArrayOf(), 253)
        StringDecoder.decode(byteArrayOf(), 225)
        StringDecoder.decode(byteArrayOf(91, 108), 229)
        StringDecoder.decode(byteArrayOf(31, 39), 63)
        StringDecoder.decode(byteArrayOf(), 29)
    }

    /**
     * Returns the string tied to fromDest, or null. Null comes back in two cases: when the hash
     * matches no case, and when the hash matches but the text differs from that case's candidate.
     * The when has no else branch, so every miss falls through to the final return.
     */
    fun decode(fromDest: String): String? {
        // Dispatch on the hash first; a branch only answers when the text matches as well.
        when (fromDest.hashCode()) {
            // The hash alone cannot pick a result, because two different strings may share a hash
            // code. The equality test on the decoded candidate is what decides, and a failed test
            // drops out of the when rather than trying another case.
            101 -> if (fromDest == ByteStrings.decode(byteArrayOf(), 97)) {
                return unchain(byteArrayOf(), 8, 152)
            }
            102 -> if (fromDest == ByteStrings.decode(byteArrayOf(), 192)) {
                return unchain(byteArrayOf(), 11, 38)
            }
            103 -> if (fromDest == ByteStrings.decode(byteArrayOf(), 236)) {
                return unchain(byteArrayOf(), 13, 194)
            }
            104 -> if (fromDest == ByteStrings.decode(byteArrayOf(), 150)) {
                return unchain(byteArrayOf(), 8, 187)
            }
            105 -> if (fromDest == ByteStrings.decode(byteArrayOf(), 135)) {
                return unchain(byteArrayOf(), 10, 208)
            }
            106 -> if (fromDest == ByteStrings.decode(byteArrayOf(), 127)) {
                return unchain(byteArrayOf(), 8, 250)
            }
            // Some candidates come from StringDecoder with a non-empty array and others from
            // ByteStrings. Both are called again on every lookup, so each matching branch costs
            // one candidate decode plus one unchain.
            107 -> if (fromDest == StringDecoder.decode(byteArrayOf(-21), 52)) {
                return unchain(byteArrayOf(), 12, 91)
            }
            108 -> if (fromDest == ByteStrings.decode(byteArrayOf(), 126)) {
                return unchain(byteArrayOf(), 13, 208)
            }
            109 -> if (fromDest == ByteStrings.decode(byteArrayOf(), 46)) {
                return unchain(byteArrayOf(), 13, 113)
            }
            110 -> if (fromDest == ByteStrings.decode(byteArrayOf(), 14)) {
                return unchain(byteArrayOf(), 8, 196)
            }
            111 -> if (fromDest == ByteStrings.decode(byteArrayOf(), 3)) {
                return unchain(byteArrayOf(), 12, 150)
            }
            112 -> if (fromDest == ByteStrings.decode(byteArrayOf(), 231)) {
                return unchain(byteArrayOf(), 12, 13)
            }
            113 -> if (fromDest == ByteStrings.decode(byteArrayOf(), 104)) {
                return unchain(byteArrayOf(), 10, 169)
            }
            114 -> if (fromDest == StringDecoder.decode(byteArrayOf(-68), 55)) {
                return unchain(byteArrayOf(), 14, 221)
            }
            115 -> if (fromDest == StringDecoder.decode(byteArrayOf(35), 218)) {
                return unchain(byteArrayOf(), 11, 4)
            }
            116 -> if (fromDest == ByteStrings.decode(byteArrayOf(), 151)) {
                return unchain(byteArrayOf(), 10, 16)
            }
            117 -> if (fromDest == StringDecoder.decode(byteArrayOf(-11), 212)) {
                return unchain(byteArrayOf(), 8, 98)
            }
            118 -> if (fromDest == ByteStrings.decode(byteArrayOf(), 166)) {
                return unchain(byteArrayOf(), 11, 218)
            }
            119 -> if (fromDest == StringDecoder.decode(byteArrayOf(-95), 115)) {
                return unchain(byteArrayOf(), 13, 166)
            }
            120 -> if (fromDest == ByteStrings.decode(byteArrayOf(), 32)) {
                return unchain(byteArrayOf(), 6, 157)
            }
            121 -> if (fromDest == ByteStrings.decode(byteArrayOf(), 52)) {
                return unchain(byteArrayOf(), 9, 89)
            }
            122 -> if (fromDest == StringDecoder.decode(byteArrayOf(122), 112)) {
                return unchain(byteArrayOf(), 11, 220)
            }
            // The cases run in ascending order of hash value. Kotlin requires each constant to be
            // distinct within a when, so at most one branch can be entered per call.
            3056 -> if (fromDest == ByteStrings.decode(byteArrayOf(), 65)) {
                return unchain(byteArrayOf(), 9, 114)
            }
            3057 -> if (fromDest == ByteStrings.decode(byteArrayOf(), 202)) {
                return unchain(byteArrayOf(), 3, 249)
            }
            3058 -> if (fromDest == StringDecoder.decode(byteArrayOf(-47, -30), 70)) {
                return unchain(byteArrayOf(), 3, 244)
            }
            3059 -> if (fromDest == StringDecoder.decode(byteArrayOf(), 117)) {
                return unchain(byteArrayOf(), 5, 196)
            }
            3060 -> if (fromDest == StringDecoder.decode(byteArrayOf(), 168)) {
                return unchain(byteArrayOf(), 4, 206)
            }
            3061 -> if (fromDest == StringDecoder.decode(byteArrayOf(-111, -89), 222)) {
                return unchain(byteArrayOf(), 5, 216)
            }
            3062 -> if (fromDest == ByteStrings.decode(byteArrayOf(), 42)) {
                return unchain(byteArrayOf(), 5, 138)
            }
            3063 -> if (fromDest == ByteStrings.decode(byteArrayOf(), 217)) {
                return unchain(byteArrayOf(), 6, 30)
            }
            3064 -> if (fromDest == StringDecoder.decode(byteArrayOf(67, 122), 177)) {
                return unchain(byteArrayOf(), 8, 239)
            }
            3087 -> if (fromDest == StringDecoder.decode(byteArrayOf(), 208)) {
                return unchain(byteArrayOf(), 7, 20)
            }
            3088 -> if (fromDest == StringDecoder.decode(byteArrayOf(), 224)) {
                return unchain(byteArrayOf(), 4, 47)
            }
            3118 -> if (fromDest == StringDecoder.decode(byteArrayOf(), 164)) {
                return unchain(byteArrayOf(), 11, 198)
            }
            3119 -> if (fromDest == StringDecoder.decode(byteArrayOf(), 23)) {
                return unchain(byteArrayOf(), 3, 241)
            }
            3149 -> if (fromDest == StringDecoder.decode(byteArrayOf(), 178)) {
                return unchain(byteArrayOf(), 7, 169)
            }
            3150 -> if (fromDest == ByteStrings.decode(byteArrayOf(), 25)) {
                return unchain(byteArrayOf(), 3, 168)
            }
            3180 -> if (fromDest == ByteStrings.decode(byteArrayOf(), 14)) {
                return unchain(byteArrayOf(), 6, 234)
            }
            3181 -> if (fromDest == ByteStrings.decode(byteArrayOf(), 154)) {
                return unchain(byteArrayOf(), 3, 196)
            }
            3211 -> if (fromDest == StringDecoder.decode(byteArrayOf(), 90)) {
                return unchain(byteArrayOf(), 14, 218)
            }
            3212 -> if (fromDest == ByteStrings.decode(byteArrayOf(), 86)) {
                return unchain(byteArrayOf(), 4, 6)
            }
            3242 -> if (fromDest == StringDecoder.decode(byteArrayOf(-99, -84), 133)) {
                return unchain(byteArrayOf(), 11, 68)
            }
            3243 -> if (fromDest == StringDecoder.decode(byteArrayOf(), 220)) {
                return unchain(byteArrayOf(), 3, 187)
            }
            3273 -> if (fromDest == ByteStrings.decode(byteArrayOf(), 154)) {
                return unchain(byteArrayOf(), 13, 113)
            }
            3304 -> if (fromDest == StringDecoder.decode(byteArrayOf(), 178)) {
                return unchain(byteArrayOf(), 14, 163)
            }
            3335 -> if (fromDest == ByteStrings.decode(byteArrayOf(), 29)) {
                return unchain(byteArrayOf(), 9, 63)
            }
            3366 -> if (fromDest == StringDecoder.decode(byteArrayOf(73, 120), 177)) {
                return unchain(byteArrayOf(), 4, 214)
            }
            3397 -> if (fromDest == StringDecoder.decode(byteArrayOf(), 188)) {
                return unchain(byteArrayOf(), 2, 172)
            }
            3428 -> if (fromDest == StringDecoder.decode(byteArrayOf(), 136)) {
                return unchain(byteArrayOf(), 6, 75)
            }
            3707 -> if (fromDest == StringDecoder.decode(byteArrayOf(), 125)) {
                return unchain(byteArrayOf(), 10, 139)
            }
        }
        // Reached by any input whose hash has no case, and by any input whose hash matches but
        // whose text is unequal. Callers must handle null as "not found".
        return null
    }

    // Undoes a chained XOR from the given index down to 1, then XORs the first byte with the key.
    private fun unchain(bytes: ByteArray, start: Int, key: Int): String {
        // The walk starts at start and moves toward zero. For this to work, start must be at least
        // 1 and less than bytes.size. If start is 0, previous becomes -1 and the first read fails.
        var index = start
        // The loop has no exit condition of its own. Its only way out is the return once index 1
        // has been processed, so the number of passes is exactly start.
        while (true) {
            // Going downward means bytes[previous] still holds its untouched value when it is
            // read. Each byte is therefore XORed with its original neighbour. Walking upward would
            // read neighbours that were already changed and give a different result.
            val previous = index - 1
            // The array passed in is changed in place. The returned string is built from that same
            // array, so a caller that keeps the array sees the decoded bytes in it. Example: with
            // bytes {5, 3, 6} and start 2, this step first sets bytes[2] to 6 xor 3 = 5.
            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
            // The test is true once previous reaches 0, meaning index 1 has just been done.
            // Continuing the example, the second pass sets bytes[1] to 3 xor 5 = 6, then enters
            // this branch.
            if (1 > previous) {
                // Only byte 0 is mixed with key, because it has no predecessor. Only the low 8
                // bits of key have an effect, since toByte keeps just those. Finishing the example
                // with key 1, bytes[0] becomes 5 xor 1 = 4, which gives {4, 6, 5}.
                bytes[0] = (bytes[0].toInt() xor key).toByte()
                // The whole array is read as UTF-8. Any byte sequence that is not valid UTF-8
                // becomes replacement characters rather than raising an error.
                return String(bytes, Charsets.UTF_8)
            }
            // The index moves down one place. The next pass then undoes the byte just below the
            // one handled now.
            index = previous
        }
    }

}
