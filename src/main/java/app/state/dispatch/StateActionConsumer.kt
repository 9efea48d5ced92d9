package app.state.dispatch

import app.feed.model.ResultConsumer
import app.ads.holder.ActivityInfo2

class StateActionConsumer(
    private val phase: ActivityInfo2,
    private val machine: BaseStateHandler,
    private val tag: String,
) : ResultConsumer<Any> {
    // Each phase is forwarded to the handler only once, except ordinal 6, which is forwarded every time.
    override fun accept(result: Any) {
        val phase = this.phase
        val machine = this.machine
        val tag = this.tag
        val b = result as Boolean
        when (phase.ordinal) {
                1 -> {
                            if (machine.destroyedFlag.compareAndSet(false, true)) {
                                machine.setState(phase, tag)
                            }
                        }

                2 -> {
                            if (machine.startedFlag.compareAndSet(false, true)) {
                                machine.setState(phase, tag)
                            }
                        }

                3, 9 -> {
                            if (machine.resumedFlag.compareAndSet(false, true)) {
                                machine.setState(phase, tag)
                            }
                        }

                4 -> {
                            if (machine.pausedFlag.compareAndSet(false, true)) {
                                machine.setState(phase, tag)
                            }
                        }

                5, 10 -> {
                            if (machine.stoppedFlag.compareAndSet(false, true)) {
                                machine.setState(phase, tag)
                            }
                        }

                6 -> {
                            machine.finishedFlag.set(true)
                            machine.setState(phase, tag)
                        }

                7 -> {
                            if (machine.errorFlag.compareAndSet(false, true)) {
                                machine.setState(phase, tag)
                            }
                        }

                8 -> {
                            if (machine.cancelledFlag.compareAndSet(false, true)) {
                                machine.setState(phase, tag)
                            }
                        }

                11 -> {
                            if (machine.failedFlag.compareAndSet(false, true)) {
                                machine.setState(phase, tag)
                            }
                        }
            }
    }
}
