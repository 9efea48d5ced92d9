/*
 * Turns a string key into a drawable resource ID through three lookup tables, each a Kotlin when
 * that compares the key against strings made at call time by StringDecoder.decode or
 * ByteStrings.decode with an integer argument. The functions share no state and need no call
 * order. Flag and badge lookups fall back to R.drawable.crj, and symbol lookups fall back to
 * R.drawable.kzr. @JvmStatic lets Java callers use DrawableResolver.resolveFlagIcon and the others
 * directly, without INSTANCE.
 */
package app.calendar.text

import androidx.annotation.DrawableRes
import app.databinding.mapper3.ByteStrings
import com.android.app.calendar.R
import com.xc.tqh.StringDecoder

// Maps an encoded key to its drawable; keys without an icon of their own get the fallback drawable.
object DrawableResolver {

    /**
     * The when tests its conditions from top to bottom and stops at the first one that equals the
     * key. A lookup may therefore run up to twenty decode calls, and an unmatched key runs all of
     * them before reaching else. Several drawables sit on more than one branch, such as zt7 and
     * crj, so different keys can resolve to the same ID.
     */
    @JvmStatic
    @DrawableRes
    fun resolveFlagIcon(key: String): Int = when (key) {
        StringDecoder.decode(byteArrayOf(), 136) -> R.drawable.zt7
        StringDecoder.decode(byteArrayOf(), 206) -> R.drawable.crj
        ByteStrings.decode(byteArrayOf(), 120) -> R.drawable.zt7
        ByteStrings.decode(byteArrayOf(), 34) -> R.drawable.sq9
        ByteStrings.decode(byteArrayOf(), 19) -> R.drawable.i4t
        StringDecoder.decode(byteArrayOf(), 138) -> R.drawable.d10
        StringDecoder.decode(byteArrayOf(), 186) -> R.drawable.g80
        ByteStrings.decode(byteArrayOf(), 26) -> R.drawable.ctv
        ByteStrings.decode(byteArrayOf(), 71) -> R.drawable.crj
        StringDecoder.decode(byteArrayOf(), 171) -> R.drawable.ppc
        ByteStrings.decode(byteArrayOf(), 196) -> R.drawable.ppz
        ByteStrings.decode(byteArrayOf(), 213) -> R.drawable.yan
        StringDecoder.decode(byteArrayOf(), 79) -> R.drawable.trr
        StringDecoder.decode(byteArrayOf(), 156) -> R.drawable.zn5
        ByteStrings.decode(byteArrayOf(), 78) -> R.drawable.oc8
        // This branch and the next call ByteStrings.decode with the same arguments. Because when
        // takes the first condition that matches, a key equal to this call's result gets oyc.
        ByteStrings.decode(byteArrayOf(), 217) -> R.drawable.oyc
        ByteStrings.decode(byteArrayOf(), 217) -> R.drawable.flz
        StringDecoder.decode(byteArrayOf(), 221) -> R.drawable.ss
        ByteStrings.decode(byteArrayOf(), 7) -> R.drawable.peg
        StringDecoder.decode(byteArrayOf(), 243) -> R.drawable.z9f
        else -> R.drawable.crj
    }

    /**
     * Uses the same first-match scan over twenty decoded keys. kzr is both the else result and the
     * result of two explicit branches, so an unmatched key gets the same ID as those two keys.
     */
    @JvmStatic
    @DrawableRes
    fun resolveSymbolIcon(key: String): Int = when (key) {
        StringDecoder.decode(byteArrayOf(), 73) -> R.drawable.hs8
        StringDecoder.decode(byteArrayOf(), 124) -> R.drawable.kzr
        ByteStrings.decode(byteArrayOf(), 187) -> R.drawable.hs8
        StringDecoder.decode(byteArrayOf(), 1) -> R.drawable.i9v
        ByteStrings.decode(byteArrayOf(), 32) -> R.drawable.lzc
        StringDecoder.decode(byteArrayOf(), 153) -> R.drawable.jg4
        ByteStrings.decode(byteArrayOf(), 108) -> R.drawable.b4u
        ByteStrings.decode(byteArrayOf(), 123) -> R.drawable.rjp
        StringDecoder.decode(byteArrayOf(), 180) -> R.drawable.f0_
        ByteStrings.decode(byteArrayOf(), 74) -> R.drawable.e2u
        StringDecoder.decode(byteArrayOf(), 185) -> R.drawable.sfz
        ByteStrings.decode(byteArrayOf(), 29) -> R.drawable.m0w
        ByteStrings.decode(byteArrayOf(), 253) -> R.drawable.qmj
        ByteStrings.decode(byteArrayOf(), 135) -> R.drawable.xq5
        ByteStrings.decode(byteArrayOf(), 0) -> R.drawable.wvk
        ByteStrings.decode(byteArrayOf(), 90) -> R.drawable.n20
        ByteStrings.decode(byteArrayOf(), 58) -> R.drawable.dng
        StringDecoder.decode(byteArrayOf(), 192) -> R.drawable.env
        StringDecoder.decode(byteArrayOf(), 157) -> R.drawable.bbf
        StringDecoder.decode(byteArrayOf(), 47) -> R.drawable.kzr
        else -> R.drawable.kzr
    }

    /**
     * Returns IDs from the same eighteen drawables as resolveFlagIcon, but pairs them with
     * different decode arguments. The same key can therefore give a different icon here than in
     * the flag lookup.
     */
    @JvmStatic
    @DrawableRes
    fun resolveBadgeIcon(key: String): Int = when (key) {
        ByteStrings.decode(byteArrayOf(), 245) -> R.drawable.zn5
        StringDecoder.decode(byteArrayOf(), 18) -> R.drawable.ppc
        StringDecoder.decode(byteArrayOf(), 66) -> R.drawable.i4t
        ByteStrings.decode(byteArrayOf(), 103) -> R.drawable.z9f
        StringDecoder.decode(byteArrayOf(), 106) -> R.drawable.peg
        ByteStrings.decode(byteArrayOf(), 160) -> R.drawable.oyc
        ByteStrings.decode(byteArrayOf(), 135) -> R.drawable.ppz
        ByteStrings.decode(byteArrayOf(), 27) -> R.drawable.zt7
        StringDecoder.decode(byteArrayOf(), 220) -> R.drawable.zt7
        ByteStrings.decode(byteArrayOf(), 101) -> R.drawable.sq9
        // This branch repeats the ByteStrings.decode(byteArrayOf(), 103) call made for z9f above.
        // A key equal to that earlier result gets z9f first.
        ByteStrings.decode(byteArrayOf(), 103) -> R.drawable.oc8
        ByteStrings.decode(byteArrayOf(), 195) -> R.drawable.flz
        StringDecoder.decode(byteArrayOf(), 187) -> R.drawable.crj
        StringDecoder.decode(byteArrayOf(), 25) -> R.drawable.ss
        ByteStrings.decode(byteArrayOf(), 142) -> R.drawable.d10
        StringDecoder.decode(byteArrayOf(), 149) -> R.drawable.crj
        StringDecoder.decode(byteArrayOf(), 114) -> R.drawable.yan
        StringDecoder.decode(byteArrayOf(), 147) -> R.drawable.g80
        StringDecoder.decode(byteArrayOf(), 232) -> R.drawable.ctv
        ByteStrings.decode(byteArrayOf(), 191) -> R.drawable.trr
        else -> R.drawable.crj
    }
}
