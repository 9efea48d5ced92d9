/*
 * Declares native entry points, nine integer event type constants, and one static callback slot.
 * setCallback stores a single listener, replacing any earlier one, and the two notify methods
 * forward to it when it is set. Calling any native method without a bound native implementation
 * throws UnsatisfiedLinkError.
 */
package com.talmetec;

public final class NativeBridge {

    /**
     * Consecutive codes from 0 to 8.
     */
    public static final int EVENT_TYPE_0 = 0;
    public static final int EVENT_TYPE_1 = 1;
    public static final int EVENT_TYPE_2 = 2;
    public static final int EVENT_TYPE_3 = 3;
    public static final int EVENT_TYPE_4 = 4;
    public static final int EVENT_TYPE_5 = 5;
    public static final int EVENT_TYPE_6 = 6;
    public static final int EVENT_TYPE_7 = 7;
    public static final int EVENT_TYPE_8 = 8;

    /**
     * One shared slot: the last setCallback wins, and passing null turns the notify methods into
     * no-ops.
     */
    private static NativeCallback callback;

    public interface NativeCallback {
        void onLoaded();
        void onStatus(int code);
    }

    /**
     * Private so the class is used only through its static members.
     */
    private NativeBridge() {}

    /**
     * Implemented in native code; the Java side only declares the signatures.
     */
    public static native String ADEGSwTG(String text);
    public static native String AORtOm(String text, int first, int second, int third, int fourth, int fifth);
    public static native boolean AYDqGHsnneR(String text);
    public static native void AliRoahxVjlZeYiSABY();
    public static native boolean BPOnBujVk(String text, int value);
    public static native boolean ByQXdus();
    public static native String FcCkfujVR(String text);
    public static native void GKiNeBz(String text);
    public static native String HisCIQ(String text);
    public static native void HtUL(String text);
    public static native boolean ISZcGi(String text);
    public static native void IjdNrDNKO(String text);
    public static native void KHtvnQ(int first, int second);
    public static native String NyNojfwWrZNhpSid(String first, String second);
    public static native void OdvjDMYYrCcYPz();
    public static native boolean QMDynysQKliGvRNLz(String text);
    public static native int TGBSbVsdEpViBKNVL(String text);
    public static native void TcNJPqpDJjdzbxLROT(int value);
    public static native void UWfnFOjOZK(boolean enabled);
    public static native void WUBEmI();
    public static native int WjpqtOYrin();
    public static native boolean XwttBqGgjP(String text);
    public static native void YiDpkmnBPcHC(int value);
    public static native void YxezlpYDIubKozjmLf(int first, int second);
    public static native void ZqEXOqDxtCxYg(String text, int first, int second, int third, int fourth);
    public static native void abTMPTyKFzOyDPBpk(int code, String text);
    public static native boolean aqYsLKKVfQGcOObq(String text);
    public static native boolean dqeoQI(String text);
    public static native void eMIa(String text);
    public static native void fXjwOPSYiAvQCEW();
    public static native boolean gOKx();
    public static native void gbyxCxcFENmImUaVigf(int first, int second, int third);
    public static native void gjynflRDba(String text);
    public static native int gwAJRPMlotFBBLVJOd();
    public static native void jQtHodVumCCukkXvIBg(String text);
    public static native void junBEICeVmOeuWq(String text);
    public static native void lsBuEN(int first, int second);
    public static native boolean mCXeNW(String text);
    public static native int mWwKzLX();
    public static native void nrOy();
    public static native void oO0OOo00(String text, int first, int second);
    public static native void pBQgPyPwgxjiCQzoo(String text);
    public static native String skcDeWttABVCTUT(String text);
    public static native void smyjUxzO(int first, int second);
    public static native int tIESyu(String text, int first, int second);
    public static native int uORAPCwRlW();
    public static native void uRKJMjEOOVdA(String text);
    public static native int xTSMH(String text);
    public static native void zoTWCmBj(int value);

    /**
     * 注册回调
     */
    public static void setCallback(NativeCallback cb) {
        callback = cb;
    }

    /**
     * 通知加载完成
     */
    public static void notifyLoaded() {
        // Reads the field once, so the null check and the call use the same reference even if
        // setCallback runs in between.
        NativeCallback cb = callback;
        if (cb != null) {
            cb.onLoaded();
        }
    }

    /**
     * 通知状态变更
     */
    public static void notifyStatus(int code) {
        // Same single read as notifyLoaded, forwarding the code unchanged.
        NativeCallback cb = callback;
        if (cb != null) {
            cb.onStatus(code);
        }
    }
}
