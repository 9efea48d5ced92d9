/*
 * Builds a key string by appending the app's package name to a decoded prefix, then passing that
 * builder through BuilderDecoder.decodeInto.
 */
package com.client.keys;

import android.content.Context;

import core.ads.base.event.listener.AdListener;
import core.text.builder.impl.BuilderDecoder;
import core.text.codec.impl.internal.TextDecoder;

public class PackageKeyProvider extends AdListener {

    public static String buildPackageKey(Context context) {
        String prefix = TextDecoder.decode(new byte[]{}, 204);

        return BuilderDecoder.decodeInto(
                new byte[]{}, 38, new StringBuilder()
                        .append(prefix)
                        .append(context.getPackageName())
        );
    }
}
