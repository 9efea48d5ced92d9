/*
 * Talks to the HeyTap OpenID system service over a raw binder. The ServiceConnection stores the
 * connected interface and notifies lock. fetchId later computes the app's package name and SHA-1
 * signing certificate hash, caches both, and sends them with the requested id type in one binder
 * transaction. The reply string is returned, or an empty string when it is missing.
 * SingletonHolder supplies a shared lazily created instance.
 */
package sdk.device.vendor.heytap.openid;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class OpenIdClient {

    public OpenIdService service = null;

    public String packageName = null;
    public String signatureHash = null;

    /**
     * Notified once a connection arrives, so a caller can wait on it before calling fetchId.
     */
    public final Object lock = new Object();

    public ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder binder) {
            OpenIdService connected;
            if (binder == null) {
                connected = null;
            } else {
                IInterface local = binder.queryLocalInterface("com.heytap.openid.IOpenID");
                // A non-null local interface means the service lives in the same process;
                // otherwise the binder is wrapped in Proxy2.
                connected = local != null && local instanceof OpenIdService ? (OpenIdService) local : new OpenIdService.Stub.Proxy2(binder);
            }
            service = connected;
            synchronized (lock) {
                lock.notify();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            service = null;
        }
    };


    /**
     * Needs service to be a connected Proxy2: a null service or any other implementation makes the
     * cast or the call fail. packageName and signatureHash are computed once and reused while
     * non-empty.
     */
    public final String fetchId(Context context, String guid) throws RemoteException {
        if (TextUtils.isEmpty(packageName)) {
            packageName = context.getPackageName();
        }

        if (TextUtils.isEmpty(signatureHash)) {
            String hash = null;
            Signature[] signatureData = null;
            try {
                final PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                signatureData = packageInfo.signatures;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }


            if (signatureData != null && signatureData.length > 0) {
                // Only the first signature is hashed.
                final byte[] sigData = signatureData[0].toByteArray();

                try {
                    final MessageDigest sig = MessageDigest.getInstance("SHA1");
                    if (sig != null) {
                        final byte[] sha = sig.digest(sigData);
                        final StringBuilder builder = new StringBuilder();
                        for (byte b : sha) {
                            // ORing with 0x100 forces three hex digits, and dropping the first
                            // keeps two with any leading zero. Example: byte 0x0a gives "10a",
                            // then "0a"; byte -1 gives "1ff", then "ff". A SHA-1 digest yields 40
                            // characters.
                            builder.append(Integer.toHexString((b & 0xFF) | 0x100).substring(1, 3));
                        }
                        hash = builder.toString();
                    }
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
            }

            // Stays null if no signature was found or SHA1 is unavailable, so it is retried on the
            // next call.
            signatureHash = hash;
        }

        // raw binder call: package name, signature hash and id type in, id string out
        OpenIdService.Stub.Proxy2 proxy = (OpenIdService.Stub.Proxy2) service;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String openId;
        try {
            data.writeInterfaceToken("com.heytap.openid.IOpenID");
            data.writeString(packageName);
            data.writeString(signatureHash);
            data.writeString(guid);
            // Flags 0 make a synchronous call. readException rethrows any exception the service
            // reported before the string is read.
            proxy.remote.transact(1, data, reply, 0);
            reply.readException();
            openId = reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
        // A null or empty reply becomes "", so callers never receive null.
        return TextUtils.isEmpty(openId) ? "" : openId;

    }

    /**
     * INSTANCE is created on first access to this holder, and class initialization makes that
     * creation thread-safe.
     */
    public static class SingletonHolder {
        public static final OpenIdClient INSTANCE = new OpenIdClient();
    }

}
