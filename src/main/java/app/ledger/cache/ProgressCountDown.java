package app.ledger.cache;

import android.os.CountDownTimer;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import app.logging.core.impl.output.console.Logger;
import app.util.codec.text.TextDecoder;

public final class ProgressCountDown extends CountDownTimer {
    public final VibrationController owner;

    public ProgressCountDown(VibrationController owner, long duration) {
        super(duration, 200L);
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        // 计时结束置为stop
        owner.onStopAction.invoke();
        owner.resetState(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        VibrationController owner = this.owner;
        int step = ++owner.elapsedSteps;
        owner.remainingMillis = millisUntilFinished;
        int level = 100;
        int progress = (int) (step / 100.0F * 100);
        ReadWriteProperty levelProperty = owner.levelProperty;
        KProperty[] properties = VibrationController.properties;
        // In mode 2 the progress continues from the restored level, capped at 100.
        if (((Number) levelProperty.getValue(owner, properties[0])).intValue() == 2) {
            int restored = this.owner.restoredLevel + progress;
            if (restored <= 100) {
                level = restored;
            }
        } else {
            level = progress;
        }
        this.owner.savedLevel = level;
        String tag = TextDecoder.decode(new byte[]{}, 196);
        String prefix = TextDecoder.decode(new byte[]{}, 5);
        VibrationController current = this.owner;
        Logger.logFormattedInfo(tag,
                prefix + ((Number) current.levelProperty.getValue(current, properties[0])).intValue()
                + TextDecoder.decode(new byte[]{}, 233) + level);
        this.owner.onLevelChange.invoke(level);
    }
}
