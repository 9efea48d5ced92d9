/*
 * Process-wide store for the font level that publishes each change through LiveData and maps each
 * level to a text scale factor.
 */
package androidx.appcompat.widget.fontscale;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class FontScaleManager {
    public static final FontScaleManager instance = new FontScaleManager();

    /**
     * Starts at 0, so an observer gets the default scale before any setFontLevel call.
     */
    private final MutableLiveData<Integer> fontScaleLiveData = new MutableLiveData<>(0);
    private int fontLevel = 0;

    private FontScaleManager() {
    }

    public static FontScaleManager getInstance() {
        return instance;
    }

    public int getFontLevel() {
        return fontLevel;
    }

    /**
     * The field updates at once, but postValue delivers later on the main thread and can merge
     * rapid changes, so getFontLevel may lead the LiveData.
     */
    public void setFontLevel(int fontLevel) {
        this.fontLevel = fontLevel;
        fontScaleLiveData.postValue(fontLevel);
    }

    public LiveData<Integer> getFontScaleLiveData() {
        return fontScaleLiveData;
    }

    /**
     * Level 1 gives 1.2 and level 2 gives 1.4; any other value, including a negative one, gives
     * 1.0.
     */
    public static float scaleOf(int fontLevel) {
        switch (fontLevel) {
            case 1:
                return 1.2f;
            case 2:
                return 1.4f;
            default:
                return 1f;
        }
    }
}
