package shimmer.view;

import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.android.sample.app.R;

import app.log.Log2;

/**
 * Holds the paint, gradient and colors used to draw the shimmer effect on a view.
 *
 */
public class ShimmerHelper {

  public ShimmerHelper(View targetView, Paint paint, AttributeSet attrs) {
    this.targetView = targetView;
    this.paint = paint;
    init(attrs);
  }

  private void init(AttributeSet attrs) {
    highlightColor = -1;
    if (attrs != null) {
      TypedArray array = targetView.getContext().obtainStyledAttributes(attrs,
          new int[]{R.attr.shimmerColor}, 0, 0);
      if (array!=null) {

        //We retrieve the color used on the shining effect
        try {
          highlightColor = array.getColor(0, -1);
        } catch (Exception e) {
          Log2.logWithThrowable("ShimmerTextView", "Error while creating the view:" , e);
        } finally {
          array.recycle();
        }
      }
    }

    matrix = new Matrix();
  }
  
  public final void updateShader() {
    int width = targetView.getWidth();

        gradient = new LinearGradient(
            //The width set in this line controls how smooth the fade will be.
            -width, 0, 0, 0,
            new int[]{baseColor, highlightColor, baseColor},
            new float[]{0, 0.5f, 1},
            Shader.TileMode.CLAMP);

    paint.setShader(gradient);
  }

  public void setBaseColor(int baseColor){
    this.baseColor = baseColor;
    if(isShimmering){
      updateShader();
    }
  }


  public interface SetupCallback {
  }

  public View targetView;
  public Matrix matrix;
  public LinearGradient gradient;
  public Paint paint;

  public int baseColor;
  public int highlightColor;

  public boolean isDirty;
  public boolean isShimmering;

  public float gradientPosition;
  
  public SetupCallback callback;
}
