package com.zalvilia

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import app.log.Log2
import app.strings.core.codec.bytes.StringDecoder
import com.android.trend.app.R
import com.xc.text.ByteStrings

class TrendLineView : View {

    // 线条画笔
    private var linePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
    }

    // 填充绘制
    private val fillPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    // 虚线效果
    private val dottedEffect by lazy {
        DashPathEffect(floatArrayOf(8F, 8F), 0f)
    }

    // 圆角效果
    private val cornerPathEffect by lazy {
        CornerPathEffect(100.0F)
    }

    // 起始点位置
    private var padding = 0
    private var pointX = 0
    private var viewWidth = 0
    private var viewHeight = 0
    private var scale = 0f
    private var pointY = 0

    private var maxValue = 0
    private var minValue = 0

    fun setMaxValue(maxValue: Int) {
        this.maxValue = maxValue
        updateLayout()
    }

    fun setMinValue(minValue: Int) {
        this.minValue = minValue
        updateLayout()
    }

    var currentValue = 0
        set(currentValue) {
            field = currentValue
            invalidate()
        }
    @set:JvmName("setlastValue")
    var lastValue: Int = 0
    var nextValue: Int = 0
        set(nextValue) {
            field = nextValue
            invalidate()
        }
    var pointTextSize = 0
        set(pointTextSize) {
            field = pointTextSize
            invalidate()
        }
    var pointTextStyle: Typeface = Typeface.DEFAULT
        set(pointTextStyle) {
            field = pointTextStyle
            invalidate()
        }
    var pointTextColor: String = ByteStrings.decode(byteArrayOf(), 38)
        set(pointTextColor) {
            field = pointTextColor
            invalidate()
        }
    var pointText: String = ""
        set(pointText) {
            field = pointText
            invalidate()
        }

    // 左侧绘制,是否显示右侧
    var drawLeftLine: Boolean = true
    var drawRightLine: Boolean = true

    /** 属性 Start ***/
    var currentColor: Int = Color.parseColor(StringDecoder.decode(byteArrayOf(), 109))
    var highlightColor: Int = Color.parseColor(StringDecoder.decode(byteArrayOf(), 244))

    //style的开发属性
    var showPoint: Boolean = true
    var dottedLine: Boolean = false
    var curve: Boolean = false
    var shadow: Boolean = false
    var highlighted: Boolean = false
    var whiteDot: Boolean = false
    var doubleRing: Boolean = false
    var gradient: Boolean = false
    var temFlow: Boolean = false

    var gradientStartColor: Int = Color.parseColor(ByteStrings.decode(byteArrayOf(), 61))
    var gradientEndColor: Int = Color.parseColor(StringDecoder.decode(byteArrayOf(), 218))
    /*** 属性 End **/


    /*** 构造块，参数 Start  **/
    @JvmOverloads
    constructor(context: Context) : this(context, null)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        //关闭硬件加速
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, intArrayOf(
                R.attr.trendlineview_gradientEndColor, R.attr.trendlineview_curve,
                R.attr.trendlineview_showPoint, R.attr.trendlineview_dotted,
                R.attr.trendlineview_doubleRing, R.attr.trendlineview_gradient,
                R.attr.trendlineview_highlighted, R.attr.trendlineview_shadow,
                R.attr.trendlineview_flow, R.attr.trendlineview_whiteDot,
                R.attr.trendlineview_currentColor, R.attr.trendlineview_maxValue,
                R.attr.trendlineview_minValue, R.attr.trendlineview_highlightColor,
                R.attr.trendlineview_gradientStartColor))
            doubleRing = typedArray.getBoolean(4, false)

            maxValue = typedArray.getInteger(11, 50)
            minValue = typedArray.getInteger(12, -20)

            gradientStartColor = typedArray.getColor(14, Color.parseColor(StringDecoder.decode(byteArrayOf(), 85)))
            gradientEndColor = typedArray.getColor(0, Color.parseColor(ByteStrings.decode(byteArrayOf(), 71)))

            currentColor = typedArray.getColor(10, Color.parseColor(ByteStrings.decode(byteArrayOf(), 226)))
            whiteDot = typedArray.getBoolean(9, false)

            dottedLine = typedArray.getBoolean(3, false)
            showPoint = typedArray.getBoolean(2, true)
            highlighted = typedArray.getBoolean(6, false)
            highlightColor = typedArray.getColor(13, Color.parseColor(ByteStrings.decode(byteArrayOf(), 0)))

            shadow = typedArray.getBoolean(7, false)
            gradient = typedArray.getBoolean(5, false)
            curve = typedArray.getBoolean(1, false)

            temFlow = typedArray.getBoolean(8, false)
        }
    }
    /**** Start 参数  **/

    /**** Start 更新UI  **/
    fun dpToPx(dp: Float): Int {
        val density = context.resources.displayMetrics.density

        return  (dp * density + 0.5f).toInt()
    }

    fun updateLayout() {
        linePaint.textSize = 40f
        val fm = linePaint.getFontMetrics()

        //底部留个距离
        padding = if (temFlow) dpToPx(28f) else dpToPx(5f)
        viewHeight = this.measuredHeight
        viewWidth = this.measuredWidth
        pointX = viewWidth / 2
        scale = if (maxValue === minValue) 0f else ((viewHeight - (padding * 2)) / (maxValue - minValue)).toFloat()

        Log2.logFormattedPair(StringDecoder.decode(byteArrayOf(), 23),
            ByteStrings.decode(byteArrayOf(), 213) + viewHeight +
                    StringDecoder.decode(byteArrayOf(), 214) + padding +
                    StringDecoder.decode(byteArrayOf(), 14) + maxValue +
                    ByteStrings.decode(byteArrayOf(), 14) + minValue +
                    ByteStrings.decode(byteArrayOf(), 135) + scale)
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        updateLayout()
    }

    /**** END 更新UI  **/

    // 线路径
    private val fillPath = Path()
    private val linePath = Path()
    private val measurePath: Path = Path()

    /* 曲线参考点 START * */
    private fun getLineCenterPoint(): PointF {
        var pathMeasure: PathMeasure = PathMeasure(measurePath, false);
        val pos = floatArrayOf(0f,0f)
        if (drawLeftLine && drawLeftLine) { //两边
            pathMeasure.getPosTan(pathMeasure.length * 0.225F, pos, null)
        }
        if (!drawRightLine) {
            pathMeasure.getPosTan(pathMeasure.length * 0.45F, pos, null)
        }
        if (!drawLeftLine) {
            pathMeasure.getPosTan(pathMeasure.length * 0.0F, pos, null)
        }
        return PointF(pos[0], pos[1] + linePaint.strokeWidth / 2)
    }
    /* 曲线参考点 END * */

    /**** Start 绘制  **/
    override fun draw(canvas: Canvas) {
        super.draw(canvas)


        pointY = ((maxValue - currentValue) * scale + padding).toInt()

        // 设置画笔
        linePaint.reset()
        linePaint.color = currentColor
        linePaint.strokeWidth = dpToPx(2f).toFloat() //直径
        linePaint.style = Paint.Style.STROKE

        if (dottedLine) linePaint.pathEffect = dottedEffect
        if (curve) linePaint.pathEffect = cornerPathEffect

        //画左侧线
        if (drawLeftLine) {
            Log2.logFormattedPair(StringDecoder.decode(byteArrayOf(), 40),
                StringDecoder.decode(byteArrayOf(), 164) + currentValue +
                        ByteStrings.decode(byteArrayOf(), 137) + lastValue +
                        StringDecoder.decode(byteArrayOf(), 92) + maxValue +
                        StringDecoder.decode(byteArrayOf(), 157) + minValue +
                        StringDecoder.decode(byteArrayOf(), 241) + scale +
                        ByteStrings.decode(byteArrayOf(), 139) + padding)
            var leftY = (maxValue - (currentValue + lastValue) / 2f) * scale + padding
            // 起点在视图左侧外10像素
            var item1Y = (0 * pointY - pointX * leftY) * 1f / (0 - pointX) + (leftY - pointY) * 1f / (0 - pointX) * (-10)
            // path是连接所有点的路径
            linePath.moveTo((-10).toFloat(), item1Y)
            linePath.lineTo(pointX.toFloat(), pointY.toFloat())

            //设置填充
            if (gradient) {
                fillPath.moveTo((-10).toFloat(), item1Y)
                fillPath.lineTo(pointX.toFloat(), pointY.toFloat())
                fillPath.lineTo(pointX.toFloat(), height.toFloat())
                fillPath.lineTo((-10).toFloat(), height.toFloat())
            }
        }
        // 1.绘制连接item之间的线
        if (drawRightLine) {
            Log2.logFormattedPair(ByteStrings.decode(byteArrayOf(), 51),
                ByteStrings.decode(byteArrayOf(), 3) + currentValue +
                        ByteStrings.decode(byteArrayOf(), 90) + nextValue +
                        StringDecoder.decode(byteArrayOf(), 142) + maxValue +
                        StringDecoder.decode(byteArrayOf(), 211) + minValue +
                        ByteStrings.decode(byteArrayOf(), 218) + scale +
                        ByteStrings.decode(byteArrayOf(), 86) + padding)

            var rightY = (maxValue - (currentValue + nextValue)/ 2f) * scale + padding
            var item2Y = (rightY - pointY) * 1f / (viewWidth - pointX) * (viewWidth + 10) + (rightY * pointX - pointY * viewWidth) * 1f / (pointX - viewWidth)
            // path是连接所有点的路径，下一个点的绘制是基于上一个点绘制
            if (!drawLeftLine) linePath.moveTo(pointX.toFloat(), pointY.toFloat())
            linePath.lineTo((viewWidth + 10).toFloat(), item2Y)

            //设置填充
            if (gradient) {
                fillPath.moveTo(pointX.toFloat(), pointY.toFloat())
                fillPath.lineTo((viewWidth + 10).toFloat(), item2Y)
                fillPath.lineTo((viewWidth + 10).toFloat(), viewHeight.toFloat())
                fillPath.lineTo(pointX.toFloat(), viewHeight.toFloat())
            }
        }

        //画阴影
        if (shadow) {
            linePaint.setShadowLayer(8f, 6f, 16f, currentColor and 0xFFFFFF or -0x4c000000)
        }
        //根据Path路径画出线
        linePaint.getFillPath(linePath, measurePath);

        canvas.drawPath(linePath, linePaint)

        //设置渐变
        if (gradient) {
            val shader = LinearGradient(0f, 0f, 0f, height.toFloat(), gradientStartColor, gradientEndColor, Shader.TileMode.MIRROR)
            fillPaint.setShader(shader)
            canvas.drawPath(fillPath, fillPaint)
        }

        var centerCurveP = getLineCenterPoint()
        // 2.绘制当前点
        if (showPoint) {
            val pointPaint = Paint()
            //控制颜色
            pointPaint.color =  if(highlighted) highlightColor else currentColor
            pointPaint.strokeWidth = dpToPx(10f).toFloat()
            pointPaint.style = Paint.Style.FILL
            canvas.drawCircle(centerCurveP.x.toFloat(), centerCurveP.y, 12f, pointPaint)

            if (whiteDot) {
                pointPaint.style = Paint.Style.FILL
                pointPaint.color = -0x1
                canvas.drawCircle(centerCurveP.x.toFloat(), centerCurveP.y, 8f, pointPaint)
            }

            if (doubleRing) {
                pointPaint.style = Paint.Style.FILL
                pointPaint.color = -0x1
                canvas.drawCircle(centerCurveP.x.toFloat(), centerCurveP.y, 12f, pointPaint)
                //绘制实心点
                pointPaint.style = Paint.Style.FILL
                pointPaint.color = currentColor
                canvas.drawCircle(centerCurveP.x.toFloat(), centerCurveP.y, 9f, pointPaint)
            }
        }

        // 4.在current_point上方绘制文字
        val textP = Paint()
        var finalPointText = pointText;

        when (finalPointText) {
            is String -> {
                val textWidth = textP.measureText(finalPointText)
                textP.textSize = dpToPx(pointTextSize.toFloat()).toFloat()
                textP.color = Color.parseColor(pointTextColor)
                textP.typeface = pointTextStyle
                canvas.drawText(finalPointText, measuredWidth / 2f - dpToPx(textWidth / 2).toFloat(),
                    centerCurveP.y - dpToPx(12f).toFloat(),
                    textP
                )
            }
        }
        canvas.restore()

    }

    fun setCurrentColor(currentColor: String) {
        this.currentColor = Color.parseColor(currentColor)
    }
}
