package shimmer.view;

/**
 * Common interface of views that show the shimmer effect drawn with {@link ShimmerHelper}.
 *
 */
public interface Shimmerable {

  static final String ANIMATOR_PROPERTY_GRADIENT_X = "gradientX";

  boolean isSetupComplete();

  /**
   * Sets a callback which should be triggered when setup is complete.
   *
   * @param callback The setup callback.
   */
  public void setAnimationSetupCallback(ShimmerHelper.SetupCallback callback);

  /**
   * @param isShimmering Whether the shining effect is on or off.
   */
  public void setShimmering(boolean isShimmering);
}
