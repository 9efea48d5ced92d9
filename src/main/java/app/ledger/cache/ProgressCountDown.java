/*
 * Countdown timer that ticks every 200 ms and counts the ticks on its owner. Each tick turns the
 * count into a level from 0 to 100, logs it and passes it to the owner's level-change callback.
 * When the time runs out it runs the owner's stop action and then resets the owner.
 */
package app.ledger.cache;

import android.os.CountDownTimer;

import app.log.Log2;
import app.util.codec.text.TextDecoder;

public final class ProgressCountDown extends CountDownTimer {
    public final ContextWorker owner;

    public ProgressCountDown(ContextWorker owner, long duration) {
        super(duration, 200L);
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        // 计时结束置为stop
        owner.getOnStopAction().invoke();
        owner.resetState(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        ContextWorker owner = this.owner;
        int step = owner.getElapsedSteps() + 1;
        owner.setElapsedSteps(step);
        owner.setRemainingMillis(millisUntilFinished);
        int level = 100;
        // Dividing by 100 and then multiplying by 100 leaves progress equal to the tick count,
        // e.g. tick 30 gives 30.
        int progress = (int) (step / 100.0F * 100);
        // In mode 2 the progress continues from the restored level, capped at 100.
        if (owner.getLevel() == 2) {
            // E.g. restored 50 plus 30 gives 80; restored 90 plus 30 gives 120, so level stays at
            // 100.
            int restored = this.owner.getRestoredLevel() + progress;
            if (restored <= 100) {
                level = restored;
            }
        } else {
            level = progress;
        }
        this.owner.setSavedLevel(level);
        String tag = TextDecoder.decode(new byte[]{}, 196);
        String prefix = TextDecoder.decode(new byte[]{}, 5);
        ContextWorker current = this.owner;
        Log2.logFormattedInfo(tag,
                prefix + current.getLevel()
                + TextDecoder.decode(new byte[]{}, 233) + level);
        this.owner.getOnLevelChange().invoke(level);
    }
}
