/*
 * Scans the device's network interfaces and returns true when any interface that is up and has at
 * least one address has a name that matches the fixed literals.
 */
package power.monitor;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;

public class NetworkUtils {
    public static boolean isNetworkAvailable() {
        boolean isLTE = false;

        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            for (NetworkInterface networkInterface : Collections.list(interfaces)) {
                if (networkInterface.isUp() && networkInterface.getInterfaceAddresses().size() != 0) {

                    if ("".equals(networkInterface.getName()) || "".equals(networkInterface.getName())) {
                        isLTE = true;
                    }
                }
            }
        } catch (SocketException e) {
        }

        return isLTE;
    }



}
