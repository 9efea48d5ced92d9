/*
 * Hosts a single child fragment: initLayout resolves it through an ARouter route, falls back to
 * EmptyFragment, and places it in the root layout container. createBinding must return a
 * RootLayoutBinding, because initLayout casts requireBinding() to that type. getPermissions logs
 * the device support check and returns an empty array in each branch.
 */
package ui.fragment

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.config.lazy.ResourceKeys
import app.crash.report.FragmentSwitcher
import app.device.DeviceChecker
import app.fragment.handlers2.FragmentHost
import app.log.Log2 as Logger
import com.alibaba.android.arouter.launcher.ARouter as Router
import app.ui.binding4.RootLayoutBinding
import com.xc.text.StringDecoder

class MainFragment : FragmentHost() {

    override fun initLayout() {
        // navigation() may return null or an object that is not a Fragment, and the as? cast turns
        // both into null so that EmptyFragment is used.
        val fragment =
            Router.getInstance().build(StringDecoder.decode(byteArrayOf(118, -26, 64, -12, 110, -27, 12, -3, 116, -20, 28, -21, 11, -2, 88, -11, 123), 159)).navigation() as? Fragment ?: EmptyFragment()
        // The child is added through childFragmentManager under a fixed tag, in the container
        // whose id is the root layout's id, so it is managed by this fragment.
        FragmentSwitcher.showFragment(childFragmentManager, fragment, (requireBinding() as RootLayoutBinding).rootLayout.id, StringDecoder.decode(byteArrayOf(74, -54, 99, -33, 55, -60, 31, -26, 7, -43, 44, -40, 24, -51, 8, -33, 61), 95))
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding = RootLayoutBinding.inflate(inflater, group, false)

    override fun getPermissions(): Array<String> {
        Logger.logVerbose(StringDecoder.decode(byteArrayOf(114, -33, 78, -1, 88, -18, 11), 122) + DeviceChecker.isSupportedDevice())

        if (!DeviceChecker.isSupportedDevice()) {
            Logger.logVerbose(StringDecoder.decode(byteArrayOf(127, -25, 42, -18, 35, -60, 76, -64, 70, -41, 55, -55, 52, -3, 83, -63, 32, -12, 51, -37, 44, -29, 28, -63, 21, -34, 59, -63, 6, -31, 40, -35, 32, -58, 21), 177) + DeviceChecker.isSupportedDevice())

            // The config value is read but not used.
            ResourceKeys.DEFAULT_ID

            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) emptyArray() else arrayOf()
        }

        return emptyArray()
    }
}
