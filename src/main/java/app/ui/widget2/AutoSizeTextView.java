/*
 * Text view that shrinks its font at draw time so the current text fits its width. onMeasure
 * stores the measured width minus a right margin, and onDraw sums the per-character widths of the
 * text. onDraw then scales the size proportionally, clamps it to the min/max bounds and sets it
 * before drawing. The bounds and margin come from initAttributes, either as dp defaults or from
 * XML attributes.
 */
package app.ui.widget2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.android.boykwgwa.zvaykwjoy.R;
import com.xc.tqh.StringDecoder;

import app.config.store.DebugLog;
import app.toast.ViewUtils;

@SuppressLint({"AppCompatCustomView"})
public class AutoSizeTextView extends TextView {
   // Width in px the text must fit into; set in onMeasure, so onDraw relies on a prior measure
   // pass.
   public int availableWidth;
   public float minTextSize = 4.0F;
   public float maxTextSize = 10.0F;
   public float margin = 6.0F; // 右侧预留边距（px）

   @Override
   public void onDraw(Canvas canvas) {
      float textSize = this.getTextSize();
      Paint paint = this.getPaint();
      String text = this.getText().toString();
      byte noWidth = 0;
      int textWidth = noWidth;
      if (text != null) {
         textWidth = noWidth;
         if (text.length() > 0) {
            int length = text.length();
            float[] widths = new float[length];
            // Each character's width is rounded up before summing, so the estimate is never below
            // the painted width.
            paint.getTextWidths(text, widths);

            for(int index = 0; index < length; ++index) {
               textWidth += (int)Math.ceil((double)widths[index]);
            }
         }
      }

      // 文本超出可用宽度时按比例缩小字号
      float scaledSize = textSize;
      float size = (float)textWidth;
      if (size > (float)this.availableWidth) {
         // Size scales by width ratio, e.g. 40px text measuring 400px in 300px available gives 300
         // / (400 / 40) = 30px.
         scaledSize = (float)this.availableWidth / (size / textSize);
      }

      size = scaledSize;
      if (scaledSize < this.minTextSize) {
         size = this.minTextSize;
      }

      textSize = size;
      // The max clamp is applied after the min clamp, so if minTextSize exceeds maxTextSize the
      // max wins.
      if (size > this.maxTextSize) {
         textSize = this.maxTextSize;
      }

      DebugLog.info(StringDecoder.decode(new byte[]{}, 12), StringDecoder.decode(new byte[]{}, 114) + textSize);
      DebugLog.info(StringDecoder.decode(new byte[]{}, 254), StringDecoder.decode(new byte[]{}, 117) + this.maxTextSize);
      // Sizes are already in px, hence COMPLEX_UNIT_PX.
      this.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
      super.onDraw(canvas);
   }

   public float getmMargin() {
      return margin;
   }

   public float getmMaxTextSize() {
      return maxTextSize;
   }

   public float getmMinTextSize() {
      return minTextSize;
   }

   public final void initAttributes(Context context, AttributeSet attrs) {
      // 默认值由 dp 换算为 px
      minTextSize = ViewUtils.dpToPx(context, 8.0F);
      maxTextSize = ViewUtils.dpToPx(context, 14.0F);
      margin = ViewUtils.dpToPx(context, 6.0F);

      if (attrs != null) {
         // Attribute values are read by position in this array: index 0 sets margin, 1 sets the
         // max size and 2 sets the min size.
         TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{R.attr.dwq, R.attr.eai, R.attr.as5});
         minTextSize = ta.getDimension(2, minTextSize);
         maxTextSize = ta.getDimension(1, maxTextSize);
         margin = ta.getDimension(0, margin);
         // The TypedArray must be recycled after reading so it can be reused.
         ta.recycle();
      }
   }

   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
      // E.g. a 300px spec with an 18px margin leaves 282px; an unspecified spec can report 0,
      // which drives the computed size to the min clamp.
      availableWidth = (int)(measuredWidth - margin);
   }

   public void setmMargin(float margin) {
      this.margin = margin;
   }

   public void setmMaxTextSize(float maxTextSize) {
      this.maxTextSize = maxTextSize;
   }

   public void setmMinTextSize(float minTextSize) {
      this.minTextSize = minTextSize;
   }

   // Every constructor chains down to the three-argument one, which calls initAttributes, and each
   // outer constructor calls it again with the same arguments.
   public AutoSizeTextView(Context context) {
      this(context, (AttributeSet)null);
      this.initAttributes(context, (AttributeSet)null);
   }

   public AutoSizeTextView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
      this.initAttributes(context, attrs);
   }

   public AutoSizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.initAttributes(context, attrs);
   }
}
