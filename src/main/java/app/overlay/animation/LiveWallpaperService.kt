package app.overlay.animation

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.WallpaperManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.service.wallpaper.WallpaperService
import android.util.DisplayMetrics
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.GestureDetectorCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.airbnb.lottie.LottieComposition as AnimationListenerSet
import com.airbnb.lottie.LottieCompositionFactory as KvSingleFactory
import com.airbnb.lottie.LottieDrawable as OverlayDrawable
import app.common.reflect.invoke.ReflectUtil
import app.common.text.codec.impl.TextCipher
import app.log.Log2 as LogFactory
import app.analytics.sink.ReportProxy
import app.overlay.util.display.dp
import com.android.live.wallpaper.R
import com.tencent.mmkv.MMKV
import com.xc.tqh.StringDecoder
import kotlin.math.pow

/**
 * 动态壁纸
 */
class LiveWallpaperService : WallpaperService() {
    var engine: WallpaperEngine? = null
    override fun onCreateEngine(): Engine {
        val bf = IntentFilter()
        bf.addAction(StringDecoder.decode(byteArrayOf(), 4))
        LocalBroadcastManager.getInstance(this).unregisterReceiver(screenReceiver)
        LocalBroadcastManager.getInstance(this).registerReceiver(screenReceiver, bf)
        engine = WallpaperEngine(this)
        return engine!!
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(screenReceiver)
        super.onDestroy()
    }

    inner class WallpaperEngine(val appContext: Context) : Engine() {
        val logger by lazy { LogFactory.getOrCreateLogger(StringDecoder.decode(byteArrayOf(), 123)) }
        val wallPaint = Paint()
        val textPaint = Paint()
        lateinit var circleArea: CircleArea
        val fillPathPaint = Paint() //填充画笔
        val labelPaint = Paint() //标签画笔,暂无
        private val firePaint = Paint()
        private val bgPaint = Paint()
        lateinit var realDisplayMetrics: DisplayMetrics
        val pathOuter = Path() //不显示
        private val wavePath = Path()
        private val waveBg = Path() //最外层背景波浪
        private val clipPath = Path()
        private var isTouchDown = false
        val activityManager by lazy {
            this@LiveWallpaperService.getSystemService(StringDecoder.decode(byteArrayOf(), 86)) as ActivityManager
        }
        var level = 0
        lateinit var metrics: DisplayMetrics
        private var wallBitmap: Bitmap? = null

        /**是否启用 */
        var enabled: Boolean = true
        private var animationThread: Thread? = null
        lateinit var touchThread: OverlayDrawable //点击特效
        lateinit var enableDrawable: OverlayDrawable //激活效果

        var gap = 10


        private lateinit var gestureDetector: GestureDetectorCompat
        override fun onCreate(holder: SurfaceHolder) {
            metrics = resources.displayMetrics
            realDisplayMetrics = DisplayMetrics()
            val wm = appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay.getRealMetrics(realDisplayMetrics)
            enabled = true
            val sp = MMKV.mmkvWithID(TextCipher.decode(byteArrayOf(), 158))
            sp.encode(StringDecoder.decode(byteArrayOf(), 7), true)
            setTouchEventsEnabled(true)
            val w = scaleWidth(68f)
            circleArea = CircleArea(
                metrics.widthPixels.toFloat() - w,
                metrics.heightPixels * 0.8f, w
            )
            wallPaint.color = Color.WHITE
            wallPaint.style = Paint.Style.FILL
            wallPaint.strokeWidth = dp(4f)
            wallPaint.isAntiAlias = true
            textPaint.color = Color.BLACK
            textPaint.style = Paint.Style.FILL
            textPaint.strokeWidth = dp(4f)
            textPaint.textSize = scaleWidth(36f)
            textPaint.textAlign = Paint.Align.CENTER
            textPaint.isAntiAlias = true

            fillPathPaint.style = Paint.Style.FILL

            labelPaint.color = Color.BLACK
            labelPaint.style = Paint.Style.FILL
            labelPaint.strokeWidth = dp(4f)
            labelPaint.textSize = 60f
            labelPaint.textAlign = Paint.Align.CENTER
            labelPaint.isAntiAlias = true

            firePaint.style = Paint.Style.FILL_AND_STROKE
            firePaint.strokeWidth = (ReflectUtil.displayMetrics(byteArrayOf(), 176, Resources.getSystem()).density * 1.0f + 0.5f).toInt().toFloat()
            firePaint.isAntiAlias = true

            bgPaint.style = Paint.Style.FILL_AND_STROKE
            bgPaint.strokeWidth = (ReflectUtil.displayMetrics(byteArrayOf(), 176, Resources.getSystem()).density * 1.0f + 0.5f).toInt().toFloat()
            bgPaint.isAntiAlias = true

            updateColor(level)
            loadSystemWallpaper()

            //构建背景路径
            val sw = scaleWidth(291f)
            val outerR = scaleWidth(150f)
            pathOuter.addOval(0f, 0f, outerR, outerR, Path.Direction.CW)
            pathOuter.addRect(scaleWidth(75f), 0f, sw, outerR, Path.Direction.CW)
            val waveWidth = scaleWidth(291f)
            //波浪宽度
            val waveN = waveWidth.toInt()
            touchThread = OverlayDrawable()
            touchThread.removeAllUpdateListeners()
            touchThread.repeatCount = 1
            touchThread.addAnimatorUpdateListener(OverlayFrameRenderer(this))
            touchThread.addAnimatorListener(AdSourceRequest(this, waveN))
            val liveBg = KvSingleFactory.fromAsset(appContext, StringDecoder.decode(byteArrayOf(), 220))
            liveBg.addListener(SecondaryDataBinder(this))
            val liveSerial = KvSingleFactory.fromAsset(appContext, TextCipher.decode(byteArrayOf(), 255))
            liveSerial.addListener(PrimaryDataBinder(this))
            val liveWallpaper = KvSingleFactory.fromAsset(appContext, StringDecoder.decode(byteArrayOf(), 167))
            liveWallpaper.addListener(ResultCallback(this))

            enableDrawable = OverlayDrawable()
            enableDrawable.removeAllUpdateListeners()
            enableDrawable.repeatCount = -1
            enableDrawable.addAnimatorUpdateListener(BackgroundRenderer(this))
            gestureDetector = GestureDetectorCompat(appContext, tapListener)
        }

        override fun onDestroy() {
            super.onDestroy()
        }

        @SuppressLint("MissingPermission")
        /**
         * 加载系统壁纸
         */
        fun loadSystemWallpaper(): Bitmap {
            val defaultWallpaperDrawable =
                WallpaperManager.getInstance(this@LiveWallpaperService).drawable
            return defaultWallpaperDrawable!!.toBitmap(
                realDisplayMetrics.widthPixels,
                realDisplayMetrics.heightPixels
            )
        }

        /**
         * 获取壁纸图片,未加载时先加载
         */
        fun requireWallBitmap(): Bitmap {
            if (wallBitmap == null) {
                wallBitmap = loadSystemWallpaper()
            }
            return wallBitmap ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 57))
        }

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            if (isPreview) {
                val prv = KvSingleFactory.fromAsset(appContext, TextCipher.decode(byteArrayOf(), 217))
                prv.addListener(ImageResultHandler(this))
                return
            }
            //绘制初始背景
            val canvas = surfaceHolder.lockCanvas()
            if (canvas != null) {
                canvas.drawBitmap(requireWallBitmap(), 0f, 0f, wallPaint)
                val cx = circleArea.centerX
                val cy = circleArea.centerY
                drawScene(canvas, cx, cy)
            }
            surfaceHolder.unlockCanvasAndPost(canvas)
        }

        override fun onTouchEvent(event: MotionEvent?) {
            if (!enabled) return
            if (isPreview) return //预览下,不响应触摸事件
            if (touchThread.isRunning()) return //特效执行时,不响应用户触摸
            super.onTouchEvent(event)
            if (event != null) gestureDetector.onTouchEvent(event) //点击监听
            //获取事件
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> { //判断是否是点击了可操作区域
                    val contains = circleArea.contains(event.x, event.y)
                    isTouchDown = contains
                    logger.debugTagged(
                        "",
                        StringDecoder.decode(byteArrayOf(), 115) + isTouchDown + StringDecoder.decode(byteArrayOf(), 113)
                                + event.x + TextCipher.decode(byteArrayOf(), 84) + event.y
                    )
                }

                MotionEvent.ACTION_MOVE -> {
                    logger.debugTagged(
                        "",
                        TextCipher.decode(byteArrayOf(), 211) + isTouchDown + StringDecoder.decode(byteArrayOf(), 22)
                                + event.x + StringDecoder.decode(byteArrayOf(), 254) + event.y
                    )
                    if (isTouchDown) {
                        val canvas = surfaceHolder.lockCanvas()
                        val x = event.x //作为圆心不用减去半径
                        val y = event.y
                        if (canvas != null) {
                            canvas.drawBitmap(requireWallBitmap(), 0f, 0f, wallPaint) //当成背景
                            drawScene(canvas, x, y)
                        }
                        surfaceHolder.unlockCanvasAndPost(canvas)
                    }
                }

                MotionEvent.ACTION_UP -> {
                    //触摸结束了
                    if (isTouchDown) {
                        logger.debugTagged(
                            "",
                            TextCipher.decode(byteArrayOf(), 147) + event.x + TextCipher.decode(byteArrayOf(), 195) + event.y
                        )
                        var fx = metrics.widthPixels.toFloat() - circleArea.radius //移动结束,固定x坐标
                        val fy = if (event.y > metrics.heightPixels.toDouble() * 0.9) {
                            //离底部太近了
                            metrics.heightPixels * 0.9f
                        } else {
                            if (event.y < metrics.heightPixels * 0.1) {
                                metrics.heightPixels * 0.1f
                            } else {
                                event.y
                            }
                        }
                        val canvas = surfaceHolder.lockCanvas()
                        if (canvas != null) {
                            canvas.drawBitmap(requireWallBitmap(), 0f, 0f, wallPaint) //当成背景
                            drawScene(canvas, fx, fy)
                        }
                        surfaceHolder.unlockCanvasAndPost(canvas)
                        isTouchDown = false
                    }
                }

                else -> {
                    //其他事件结束拖动,回到右侧
                    if (isTouchDown) {
                        logger.debugTagged("", StringDecoder.decode(byteArrayOf(), 85) + event?.action)
                        val canvas = surfaceHolder.lockCanvas()
                        if (canvas != null) {
                            canvas.drawBitmap(requireWallBitmap(), 0f, 0f, wallPaint)
                            drawScene(canvas, metrics.widthPixels.toFloat() - circleArea.radius, circleArea.centerY)
                        }
                        surfaceHolder.unlockCanvasAndPost(canvas)
                        isTouchDown = false
                    }
                }
            }
        }

        internal val slowThread by lazy {
            ValueAnimator.ofInt(0).also { ani ->
                ani.duration = 1000 // milliseconds
                ani.addUpdateListener(OffsetUpdateListener(this))
            }
        }

        val quickThread by lazy {
            ValueAnimator.ofInt(0).also { ani ->
                ani.duration = 800 // milliseconds
                ani.addUpdateListener(ProgressUpdateListener(this))
            }
        }

        private fun getSlowThread(): ValueAnimator {
            return quickThread
        }

        /**
         * 动画执行偏移量
         */
        var offset = 0
        var slideOffset = 0
        var memoryTickCount = 0
        var midNow: AnimationListenerSet? = null
        var frontWaveStartOffset = 0
        var lowNow: AnimationListenerSet? = null
        var highNow: AnimationListenerSet? = null
        val backgroundGradient = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf())
        private val primaryBitmap by lazy {
            val w = circleArea.radius * 2
            val patchedWidth = w.toInt() + 0
            val realDrawable = ResourcesCompat.getDrawable(resources, R.drawable.ball_back, null)
            realDrawable?.toBitmap(patchedWidth, patchedWidth, Bitmap.Config.ARGB_8888)
        }

        private val secondaryBitmap by lazy {
            val w = circleArea.radius * 2
            val patchedWidth = w.toInt() - 18
            val realDrawable = ResourcesCompat.getDrawable(resources, R.drawable.ball_front, null)
            realDrawable?.toBitmap(patchedWidth, patchedWidth, Bitmap.Config.ARGB_8888)
        }

        /**生成波浪路径*/
        private fun drawWave(cx: Float, cy: Float, padding: Int, wavePath: Path, canvas: Canvas) {
            val r = circleArea.radius
            val halfCircleHeight = r * 0.4f //波浪半正弦长度
            val startPoint = cx - r - r - padding //前波浪偏移量
            wavePath.reset()
            var moveTo = startPoint - offset
            wavePath.moveTo(moveTo, cy - (level - 50) / 100f * r)
            while (moveTo < cx + r) {
                wavePath.rQuadTo(
                    r, halfCircleHeight,
                    r * 2, 0f
                ) // 前半部分正弦曲线
                wavePath.rQuadTo(
                    r, -halfCircleHeight,
                    r * 2, 0f
                ) // 后半部分正弦曲线
                moveTo += r * 4
            }
            wavePath.rLineTo(0f, r * 2)
            wavePath.rLineTo(-(moveTo - (startPoint - offset)), 0f)
            wavePath.close()
            canvas.save()
        }

        private fun drawScene(canvas: Canvas, cx: Float, cy: Float) {
            if (!enabled) return //未激活不绘制圆
            circleArea.centerX = cx
            circleArea.centerY = cy
            canvas.save()
            canvas.drawCircle(circleArea.centerX, circleArea.centerY, circleArea.radius, wallPaint)

            if (primaryBitmap == null) {
                logger.backend.logWarn("", StringDecoder.decode(byteArrayOf(), 183), null)
            } else {
                drawClippedBitmap(primaryBitmap!!, cx, cy, canvas, padding = 0)
            }

            drawWave(cx, cy, 0, wavePath, canvas)
            val p = circleArea.radius * 1.8
            drawWave(cx, cy, p.toInt(), waveBg, canvas) //最外层背景波浪,

            //绘制进度
            clipPath.reset()
            clipPath.addCircle(cx, cy, circleArea.radius - scaleWidth(9f), Path.Direction.CW)
            canvas.clipPath(clipPath)
            canvas.drawPath(waveBg, firePaint)
            canvas.drawPath(wavePath, bgPaint)

            if (secondaryBitmap == null) {
                logger.backend.logWarn("", StringDecoder.decode(byteArrayOf(), 47), null)
                Exception()
            } else {
                drawClippedBitmap(secondaryBitmap!!, cx, cy, canvas, padding = 9)
            }
            //绘制百分比文字
            val progressStr = String.format(TextCipher.decode(byteArrayOf(), 247), level)
            canvas.save()
            canvas.drawText(progressStr, cx, cy + textPaint.textSize / 2, textPaint)
            canvas.restore()
            canvas.restore()
            canvas.restore()
        }

        /**在圆形区域内绘制图片*/
        private fun drawClippedBitmap(
                bitmap: Bitmap,
                cx: Float,
                cy: Float,
                canvas: Canvas,
                padding: Int
        ) {
            canvas.save()
            val pts = cx - circleArea.radius + padding //起点偏移
            val pty = cy - circleArea.radius + padding
            canvas.drawBitmap(bitmap, pts, pty, wallPaint)
            clipPath.reset()
            clipPath.addCircle(cx, cy, circleArea.radius - padding, Path.Direction.CW)
            canvas.clipPath(clipPath)
            canvas.restore()
        }

        /**缩放宽度*/
        fun scaleWidth(n: Float): Float {
            return n * metrics.widthPixels / 1080
        }

        /**
         * 在当前位置绘制一帧
         */
        fun drawCurrentFrame() {
            val canvas = surfaceHolder.lockCanvas()
            if (canvas == null) return
            val cx = circleArea.centerX
            val cy = circleArea.centerY
            canvas.drawBitmap(requireWallBitmap(), 0f, 0f, wallPaint)
            drawScene(canvas, cx, cy)
            surfaceHolder.unlockCanvasAndPost(canvas)
        }

        override fun onVisibilityChanged(visible: Boolean) {
            if (isPreview) {
                //预览
                val anim = enableDrawable
                if (visible) anim.resumeAnimation() else if (anim.isRunning()) {
                    anim.pauseAnimation()
                }
                return
            }
            if (visible) {
                //可见时启动线程
                if (enabled) {
                    if (animationThread == null) {
                        animationThread = Thread(drawLoop)
                        animationThread!!.start()
                    }
                } else {
                    //绘制一次静态画面
                    drawCurrentFrame()
                }
            } else {
                //不可见时停止绘制
                stopDrawingThread()
                getSlowThread().cancel()
            }
        }

        /**
         * 停止绘制线程
         */
        fun stopDrawingThread() {
            if (animationThread != null && animationThread?.isAlive == true) {
                handler.removeCallbacks(drawLoop)
                animationThread?.interrupt()
                animationThread = null
            }
        }

        private val handler: Handler = Handler(mainLooper, TickHandler(this))

        private val tapListener = object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent?): Boolean {
                return true
            }

            override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
                if (!enabled) return true
                val contains = if (e == null) false else circleArea.contains(e.x, e.y)
                if (contains) {
                    if (isPreview) {
                        logger.backend.logInfo2("", StringDecoder.decode(byteArrayOf(), 254), null)
                    } else {
                        logger.backend.logInfo2("", TextCipher.decode(byteArrayOf(), 48), null)
                        ReportProxy.getInstance().send(StringDecoder.decode(byteArrayOf(), 35))
                        var spi = if (level in 0..40) {
                            lowNow
                        } else if (level in 41..80) {
                            midNow
                        } else {
                            highNow
                        }
                        if (spi == null) {
                            logger.backend.logError("", StringDecoder.decode(byteArrayOf(), 27), null)
                            sendWallpaperBroadcast()
                        } else {
                            touchThread.setComposition(spi)
                            touchThread.playAnimation()
                        }
                    }
                }
                return true
            }
        }

        fun sendWallpaperBroadcast() {
            val intent = Intent()
            intent.setPackage(packageName)
            intent.setAction(packageName + StringDecoder.decode(byteArrayOf(), 207))
            intent.putExtra(TextCipher.decode(byteArrayOf(), 243), 7)
            sendBroadcast(intent)
        }

        private val drawLoop = Runnable {
            while (!Thread.interrupted()) {
                if (!enabled) {
                    Thread.sleep(100)
                    continue
                }
                if (!isVisible) continue //不可见时不执行
                //绘制波浪
                handler.sendEmptyMessage(0)
                //大概每(1000/60)毫秒绘制一次
                Thread.sleep(1000L / 60)
            }
        }

        /**
         * 更新波浪颜色
         */
        fun updateColor(level: Int) {
            val n = level
            if (n in 0..40) {
                firePaint.color = Color.argb(255, 109, 208, 37)
                bgPaint.color = Color.argb(128, 109, 208, 37)
            } else if (n in 41..80) {
                firePaint.color = Color.argb(255, 255, 144, 0)
                bgPaint.color = Color.argb(128, 255, 144, 0)
            } else {
                firePaint.color = Color.argb(255, 245, 79, 57)
                bgPaint.color = Color.argb(128, 245, 79, 57)
            }
        }
    }

    class CircleArea(var centerX: Float, var centerY: Float, val radius: Float) {
        /**
         * x,y是否在圆范围内
         */
        fun contains(x: Float, y: Float): Boolean {
            return (x - centerX).pow(2.0f) + (y - centerY).pow(2.0f) <= radius.pow(2.0f)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CircleArea) return false

            if (!centerX.equals(other.centerX)) return false
            if (!centerY.equals(other.centerY)) return false
            if (!radius.equals(other.radius)) return false

            return true
        }

        override fun hashCode(): Int {
            var result = centerX.hashCode()
            result = 31 * result + centerY.hashCode()
            result = 31 * result + radius.hashCode()
            return result
        }

        override fun toString(): String {
            return TextCipher.decode(byteArrayOf(), 241) + centerX + StringDecoder.decode(byteArrayOf(), 85) + centerY +
                    StringDecoder.decode(byteArrayOf(), 20) + radius + ")"
        }
    }

    /**启用状态变化广播*/
    val screenReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) return
            when (intent.action) {
                StringDecoder.decode(byteArrayOf(), 86) -> {
                    //app广播的是否启用动态壁纸
                    val isOpen = intent.getBooleanExtra(StringDecoder.decode(byteArrayOf(), 225), true)
                    engine?.apply {
                        logger.info(StringDecoder.decode(byteArrayOf(), 163) + isOpen)
                        if (enabled != isOpen) {
                            enabled = isOpen
                            val sp = MMKV.mmkvWithID(TextCipher.decode(byteArrayOf(), 191))
                            sp.encode(TextCipher.decode(byteArrayOf(), 243), enabled)
                        }
                    }
                }
            }
        }
    }

    companion object {
        // 类加载时预先解码
        init {
            StringDecoder.decode(byteArrayOf(), 100)
            TextCipher.decode(byteArrayOf(), 2)
            StringDecoder.decode(byteArrayOf(), 41)
        }
    }
}
