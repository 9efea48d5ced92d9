/*
 * Binder interface for the IOpenID service. Its proxy only wraps the remote IBinder, and
 * OpenIdClient builds and sends the transaction parcels itself.
 */
package sdk.device.vendor.heytap.openid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface OpenIdService extends IInterface {

    public static abstract class Stub extends Binder implements OpenIdService {
        public static final int TRANSACTION_getId = 0;

        /**
         * Implements only asBinder; OpenIdClient calls transact on remote directly.
         */
        public static class Proxy2 implements OpenIdService {

            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

        }
    }

}
