package com.ui.news

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.jalderia.main.MainActivity

/** Opened from the date widget's news area: hands its extras on to the app's main screen. */
class NewsActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, MainActivity::class.java).putExtras(intent))
        finish()
    }
}
