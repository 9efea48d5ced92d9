/*
 * Passes log messages to one static callback that can be replaced. It also declares static native
 * entry points whose bodies come through JNI.
 */
package com.ads;

import app.log.Log2;

import com.xc.codec.StringDecoder;

public class NativeVelmeTro {

    /**
     * Only one callback is held; each setLogCallback call replaces the previous one.
     */
    private static LogCallback logCallback;
    public static void dispatchLog(int level, String tag, String message) {
        // Reads the field once, so the null check and the call use the same callback even if it is
        // swapped meanwhile.
        LogCallback callback = logCallback;
        if (callback != null) {
            callback.onLog(level, tag, message);
        } else {
            Log2.logFormattedWarn(
                StringDecoder.decode(new byte[]{}, 78),
                StringDecoder.decode(new byte[]{}, 103),
                null
            );
        }
    }

    /**
     * Passing null makes dispatchLog fall back to the warning.
     */
    public static void setLogCallback(LogCallback callback) {
        logCallback = callback;
    }

    public static native void BpmkIcMXOhboHL(String first, String second, String third,
                                             String fourth);

    public static native void MeaEbLQ();

    public static native void NFJGFlYjt(String name, int number, float value);

    public static native void OZfqFltOfZwNjvyLiNbj(String name, int number,
                                                   float value);

    public static native void QgPDkfEwDpMxK(String name, float value);

    public static native void aSxrtaYLWfL(int first, String name, int second);

    public static native void angj(String name);

    public static native void cFhjhN(String name, String text, float value);

    /**
     * Receiver for messages passed to dispatchLog, called with the same level, tag and message.
     */
    public interface LogCallback {
        void onLog(int level, String tag, String message);
    }

    public static native void vlWz();
    public static native void KHJuYQ();

    public static native void AljBr(String name);
    public static native void AykKSnVyITSHRUMwud(String name, String text);

    public static native void HyZbZfbuIFJxJyEjq(String name, int number, float value);
    public static native void JKrvCdqpPhYEiFggC(String first, String second, String third,
                                                String fourth);
    public static native void KCrQlILSQMMvsBoM(String name, String text, float value);

    public static native void vhuz();
    public static native void ugGrzpHwfaM();
    public static native void ZgcKDqsCFdpFFRXNqwh();
    public static native void vltHLa(int number);
}
