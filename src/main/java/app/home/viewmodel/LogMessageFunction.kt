/*
 * Shows each received string as a toast through ToastUtil.
 */
package app.home.viewmodel

import ui.toast.ToastUtil

class LogMessageFunction: Function1<String, Unit> {
    override fun invoke(p1: String) {
        ToastUtil.showToast(p1)
    }
}
