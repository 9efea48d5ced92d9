package app.ad.activity.host

import androidx.appcompat.app.AppCompatActivity

open class AdHostActivity : AppCompatActivity()
