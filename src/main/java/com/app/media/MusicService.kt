/*
 * Background music service that keeps one looping MediaPlayer in the player field and drives it
 * from the action of each start intent. The companion's start and stop helpers send start-service
 * intents carrying an action. onStartCommand compares that action with three decoded strings and
 * takes one of three branches: pause, create and prepare, or stop and drop the player. onLowMemory
 * also stops and drops the player, and binding is not supported.
 */
package com.app.media

import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.IBinder
import com.android.sound.app.R
import com.xc.util.StringDecoder
import app.log.Log2 as Logger
import app.weather.media.PlayerPreparedListener
import lib.text.codec.strings.table.TextDecoder

class MusicService : Service() {

    /**
     * Public field for Java callers, shared by every handler; null means no player exists yet or
     * it was stopped.
     */
    @JvmField
    var player: MediaPlayer? = null

    override fun onCreate() {
        super.onCreate()
        Logger.logVerbose(StringDecoder.decode(byteArrayOf(), 177))
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // The player is stopped and then nulled, so a later create branch builds a new player.
        player?.let {
            it.stop()
            player = null
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger.logVerbose(StringDecoder.decode(byteArrayOf(), 159))
        // A null intent yields a null action, so no branch runs.
        when(intent?.action) {
            TextDecoder.decode(byteArrayOf(), 86) -> {
                player?.pause()
            }

            TextDecoder.decode(byteArrayOf(), 239) -> {
                try {
                    // An existing player is reused, so repeated create actions never make a second
                    // instance.
                    if (player == null) {
                        this.player = MediaPlayer.create(this, R.raw.bgm)
                        this.player!!.isLooping = true
                    }
                    player!!.setOnPreparedListener(PlayerPreparedListener(this))
                    player!!.prepare()
                } catch (e: Exception) {
                    System.out.print(e.message)
                }
            }

            TextDecoder.decode(byteArrayOf(), 220) -> {
                player?.let {
                    it.stop()
                    player = null
                }
            }
        }
        // The return value uses the Service's default restart mode.
        return super.onStartCommand(intent, flags, startId)
    }

    companion object {

        init {
            TextDecoder.decode(byteArrayOf(), 132)
            TextDecoder.decode(byteArrayOf(), 69)
            StringDecoder.decode(byteArrayOf(), 85)
        }

        /**
         * Each call goes through startService, so the service is created on first use and then
         * receives the intent with this action.
         */
        fun start(context: Context) {
            Logger.logVerbose(TextDecoder.decode(byteArrayOf(), 17))
            val intent = Intent(context, MusicService::class.java)
            intent.action = TextDecoder.decode(byteArrayOf(), 244)
            context.startService(intent)
        }

        fun stop(context: Context) {
            val intent = Intent(context, MusicService::class.java)
            intent.action = TextDecoder.decode(byteArrayOf(), 212)
            context.startService(intent)
        }
    }
}
