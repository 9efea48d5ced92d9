/*
 * Builds a table indexed by TaskState ordinal that a switch over TaskState uses to pick its case.
 */
package app.binding.switchmap;

import app.lifecycle.task.core.flow.state.TaskState;

public final class SwitchMapHolder {
    public static final int[] $SwitchMap$app$lifecycle$task$core$flow$state$TaskState;

    static {
        TaskState.values();
        // switch table over the TaskState constants
        int[] table = new int[8];
        // MATCHED maps to case 1 and every other ordinal stays 0, the default case; an ordinal of
        // 8 or more would throw during class initialization.
        table[TaskState.MATCHED.ordinal()] = 1;
        $SwitchMap$app$lifecycle$task$core$flow$state$TaskState = table;
    }

}
