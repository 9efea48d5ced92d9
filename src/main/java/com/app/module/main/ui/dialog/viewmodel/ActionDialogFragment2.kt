/*
 * ViewModel holding one MutableLiveData that starts with no value; observers get only what is set
 * later.
 */
package com.app.module.main.ui.dialog.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.lifecycle.binding.rx.Outcome

class ActionDialogFragment2 : ViewModel() {

    val actionLiveData = MutableLiveData<Outcome<String>>()
}
