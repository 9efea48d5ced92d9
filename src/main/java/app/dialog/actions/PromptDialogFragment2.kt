package app.dialog.actions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.android.client.app.R

import app.lifecycle.util.RouteTarget as BaseDialogFragment

class PromptDialogFragment2 : BaseDialogFragment() {

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.prompt_dialog2, container, false)
        view.findViewById<View>(R.id.dismiss_button).setOnClickListener(DismissClickListener2(this))
        view.findViewById<View>(R.id.open_button).setOnClickListener(DismissAndOpenClickListener(this))
        return view
    }
}
