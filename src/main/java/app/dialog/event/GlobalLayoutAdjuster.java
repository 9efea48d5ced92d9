/*
 * Repositions a popup-style dialog once the view tree has been laid out. GlobalLayoutAdjuster
 * holds a DialogController and, when the global layout pass fires, works on that controller's
 * state. It removes itself from the root view's tree observer, copies the root view's measured
 * width and height into the controller, and clears its animating flag. It reads the controller's
 * offsets, approach values and anchor view, computes x and y, and passes them to the layout
 * updater when one is set. The steps run inside a loop that switches on a hash of a state string;
 * each case does one step and names the next state, and that chain of strings fixes which steps
 * run and in what order.
 */
package app.dialog.event;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Objects;

/**
 * Global layout listener bound to one DialogController, which it reads from and writes back to
 * during onGlobalLayout.
 */
public class GlobalLayoutAdjuster implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Controller whose root view, size fields, offsets, anchor and layout updater onGlobalLayout
     * works on; every local target variable in that method is set from this field.
     */
    public final DialogController panel;

    /**
     * Stores the controller without checking it; a null panel only fails later, at the
     * requireNonNull step or at the first dereference inside onGlobalLayout.
     */
    public GlobalLayoutAdjuster(DialogController panel) {
        this.panel = panel;
    }

    // Reads the measured root view size, recomputes the position and updates the popup.
    @Override
    public void onGlobalLayout() {
        // widthTgt, heightTgt, flagTgt and controller are each assigned panel in their own step,
        // so they all refer to one object: a width written through widthTgt is the same field
        // later read into w, and the same holds for height and h.
        DialogController widthTgt = null;
        DialogController heightTgt = null;
        DialogController flagTgt = null;
        DialogController controller = null;
        // Working copies of size, offsets, approach values, anchor view and computed position;
        // each starts at 0 or null and gets its value only in the step that assigns it.
        int w = 0;
        int h = 0;
        View content = null;
        int offY = 0;
        int offX = 0;
        int approachX = 0;
        int approachY = 0;
        int x = 0;
        int y = 0;
        // Entry state for the dispatch loop; the case it selects decides which step runs first.
        String nextState = "\u06e6\u06e5\u06e7\u06d8\u06e1\u06e7\u06e8\u06e6\u06e4\u06e2\u06e8\u06e6\u06e7\u06eb\u06d9\u06e1\u06d7\u06d6\u06d6\u06d8\u06e5\u06e5\u06df\u06d7\u06e6\u06d8\u06d7\u06d8\u06eb\u06d8\u06dc\u06e7\u06dc\u06e1\u06e8\u06d6\u06d9\u06df\u06ec\u06d7\u06eb\u06e8\u06d8\u06e5\u06d8";
        // Runs steps until the case that returns is reached; the labels let nested branches jump
        // straight to the next outer step with continue stateLoop, or leave the outer switch with
        // break dispatch.
        stateLoop: while (true) {
            // The three small constants XOR to 0x3f0, so the key is the hash of nextState XOR
            // 0xfbd6510a; each case label is one such key, and a key with no matching case hits
            // default, which loops again with nextState unchanged.
            dispatch: switch (nextState.hashCode() ^ 0x32d ^ 0x134 ^ 0x1e9 ^ 0xfbd652fa) {
                case -2101901295:
                    // Copies the controller's vertical approach value, which is later passed as
                    // the last argument of computeY.
                    approachY = controller.approachY;
                    nextState = "\u06e2\u06e5\u06eb\u06da\u06e4\u06d7\u06d6\u06e1\u06e7\u06d8\u06da\u06e2\u06e5\u06db\u06e6\u06d8\u06e6\u06e4\u06e1\u06d8\u06e1\u06d8\u06db\u06e5\u06df\u06dc\u06e8\u06e0\u06e8\u06dc\u06d8\u06db\u06ec\u06db\u06da\u06da\u06e2";
                    continue;
                // Conditional step on flagTgt.canAdjust(): the innermost switch maps the true and
                // false results to different inner states, and those inner states either pick the
                // next outer state or leave the outer switch.
                case -2069085677:
                    {
                        String innerState = "\u06e4\u06d6\u06da\u06e5\u06d6\u06dc\u06d8\u06e4\u06da\u06e1\u06d8\u06d7\u06e7\u06d7\u06da\u06d7\u06d9\u06e2\u06e6\u06d6\u06dc\u06e8\u06e1\u06dc\u06d8\u06e1\u06e2\u06d6\u06d8\u06df\u06e7";
                        branch: while (true) {
                            // Inner key is the hash of innerState XOR 0x42264994; it only routes
                            // between the outer moves below and the nested check.
                            switch (innerState.hashCode() ^ 0x42264994) {
                                case -1879295574:
                                    innerState = "\u06e2\u06e0\u06e1\u06d8\u06d6\u06e2\u06db\u06db\u06e6\u06e5\u06d7\u06df\u06e6\u06d9\u06da\u06e1\u06df\u06d7\u06d6\u06d8\u06e6\u06e7\u06da\u06e7\u06d8\u06e7\u06d7\u06d9\u06e2\u06e7\u06df\u06e6\u06d8\u06d7\u06d7\u06e8\u06d7\u06dc";
                                    continue;
                                case -658179480:
                                    // Sets the outer state and goes straight back to the top of
                                    // stateLoop, skipping the fixed state assignment that follows
                                    // the outer switch.
                                    nextState = "\u06d9\u06d6\u06e4\u06e4\u06e0\u06d9\u06d9\u06d9\u06e1\u06d8\u06e2\u06db\u06e8\u06d8\u06e2\u06e5\u06e7\u06ec\u06e4\u06e1\u06e5\u06e7\u06e7\u06d9\u06d6\u06e7\u06d8\u06d7\u06d9\u06db\u06e6\u06d7\u06db\u06db\u06df\u06d6\u06d8\u06d8\u06eb\u06d8\u06ec\u06df\u06e2\u06d9\u06da";
                                    continue stateLoop;
                                case 847703728:
                                    // Leaves the outer switch, so execution reaches the assignment
                                    // after it, which sets the same state that follows the layout
                                    // updater call.
                                    break dispatch;
                                case 997912725:
                                    {
                                        String branchState = "\u06eb\u06db\u06d8\u06d8\u06e8\u06d6\u06e6\u06d8\u06db\u06df\u06d9\u06e7\u06ec\u06da\u06e0\u06e1\u06d7\u06d6\u06ec\u06d8\u06d8\u06e7\u06ec\u06e2\u06e2\u06ec\u06ec\u06d6\u06e4\u06e7\u06d7\u06df\u06e7\u06ec\u06df\u06e5\u06d6\u06e2\u06d6\u06d9\u06d7\u06d9\u06e7\u06d9\u06dc\u06e5\u06e7\u06d8\u06e7\u06d6\u06ec\u06d8\u06db\u06df\u06e1\u06e4\u06e6";
                                        while (true) {
                                            // Innermost key is the hash of branchState XOR
                                            // 0xab600fc6; its cases either move within this check
                                            // or hand an inner state back to the branch loop.
                                            switch (branchState.hashCode() ^ 0xab600fc6) {
                                                case -893220612:
                                                    innerState = "\u06db\u06dc\u06dc\u06d8\u06da\u06dc\u06df\u06d7\u06dc\u06e6\u06d8\u06df\u06d6\u06e0\u06d9\u06e5\u06e8\u06e4\u06da\u06df\u06d8\u06d8\u06dc\u06ec\u06d6\u06e2\u06ec\u06e5\u06d9\u06e5\u06e8\u06d9\u06e2\u06d9\u06e2\u06e4\u06e4\u06d8\u06d6\u06e2\u06e4\u06e5\u06e0\u06e8\u06df\u06eb\u06e5\u06d8\u06e2\u06d6\u06e4";
                                                    continue branch;
                                                case 1112723072:
                                                    branchState = "\u06db\u06da\u06e4\u06e5\u06e0\u06e1\u06df\u06e1\u06d8\u06db\u06dc\u06e4\u06da\u06d8\u06eb\u06d7\u06eb\u06e0\u06da\u06d6\u06d8\u06d8\u06d9\u06e5\u06e4\u06e0\u06e1\u06e1\u06d8\u06d9\u06df\u06e5\u06e2\u06e4\u06d6\u06e5\u06e2\u06e5\u06e8\u06d6\u06db\u06e2\u06db";
                                                    continue;
                                                case 1259513764:
                                                    innerState = "\u06da\u06db\u06d6\u06d8\u06eb\u06e7\u06e5\u06d8\u06e0\u06e8\u06e7\u06db\u06eb\u06d6\u06eb\u06ec\u06e4\u06e6\u06eb\u06db\u06d9\u06e7\u06e4\u06d8\u06e4\u06dc\u06e2\u06d9\u06e7\u06e6\u06e6\u06d8\u06d8\u06dc\u06da\u06d9\u06db\u06e8\u06d8\u06e8\u06da\u06dc\u06d6\u06e7\u06ec\u06e6\u06da\u06e5\u06d8\u06e2\u06e4\u06ec\u06df\u06e1\u06db\u06eb\u06e0\u06da";
                                                    continue branch;
                                                case 1841935322:
                                                    // Only decision point in this block: canAdjust() on
                                                    // the controller, reached through flagTgt, chooses
                                                    // which of two branch states comes next, and so
                                                    // which inner route is taken.
                                                    branchState = flagTgt.canAdjust()
                                                            ? "\u06da\u06e0\u06e7\u06da\u06e8\u06df\u06d9\u06e1\u06e2\u06e0\u06e1\u06e7\u06dc\u06e2\u06ec\u06da\u06df\u06e5\u06ec\u06e6\u06d8\u06e2\u06da\u06e0\u06da\u06dc\u06d6\u06e8\u06da"
                                                            : "\u06dc\u06db\u06da\u06dc\u06e1\u06e0\u06e7\u06e2\u06da\u06e5\u06eb\u06d7\u06e6\u06e1\u06eb\u06db\u06e1\u06e6\u06df\u06da\u06e7\u06df\u06d7\u06e0\u06d9\u06d7\u06e5\u06d8\u06e0\u06e8\u06da\u06ec\u06e5\u06ec\u06e1\u06da\u06df\u06d6\u06e0\u06d6\u06e7\u06ec\u06dc\u06d8\u06e7\u06df\u06df\u06d7\u06e4\u06d6\u06d8\u06eb\u06da\u06e2\u06eb\u06d9";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                default:
                                    continue;
                            }
                        }
                    }
                case -1985219469:
                    // Horizontal position from the anchor view, horizontal offset, width and
                    // horizontal approach value, all read into locals by earlier steps; any local
                    // not yet assigned still holds its initial 0 or null.
                    x = controller.computeX(content, offX, w, approachX);
                    nextState = "\u06d8\u06e5\u06e7\u06d8\u06e2\u06da\u06e7\u06e0\u06e6\u06d8\u06e6\u06d8\u06e6\u06db\u06d9\u06e1\u06e5\u06e0\u06dc\u06d8\u06d9\u06eb\u06e8\u06e8\u06e0\u06e1\u06df\u06ec\u06dc\u06d8\u06e5\u06d8\u06e7\u06dc\u06da\u06e8\u06e4\u06e4\u06e1\u06d8\u06e6\u06d8\u06e7\u06d8\u06e4\u06e0\u06d8";
                    continue;
                case -1814582953:
                    // Anchor view that computeX, computeY and the layout updater all receive as
                    // their view argument.
                    content = controller.anchorView;
                    nextState = "\u06e0\u06e8\u06d7\u06e6\u06df\u06d6\u06da\u06df\u06df\u06e4\u06d9\u06da\u06d9\u06e2\u06e5\u06d8\u06e8\u06df\u06eb\u06d7\u06e8\u06e1\u06dc\u06e7\u06db\u06db\u06db\u06e6\u06e1\u06db\u06e1";
                    continue;
                case -1383178128:
                    // Binds the local controller used by every read of offsets, sizes, approach
                    // values, anchor, showing and layoutUpdater; a step that reads through
                    // controller before this one would dereference null.
                    controller = panel;
                    nextState = "\u06e7\u06d9\u06e2\u06dc\u06da\u06ec\u06df\u06eb\u06da\u06e4\u06d6\u06e2\u06d6\u06eb\u06d9\u06da\u06eb\u06e5\u06e0\u06e6\u06e2\u06e1\u06db\u06e7\u06e4\u06e1\u06e2\u06e5\u06df\u06dc";
                    continue;
                case -1327396775:
                    // Stores the root view's laid-out height on the controller, so h and computeY
                    // use the size measured in this pass.
                    heightTgt.height = heightTgt.getRootView().getHeight();
                    nextState = "\u06db\u06e6\u06df\u06e8\u06e2\u06db\u06df\u06eb\u06e8\u06d7\u06e6\u06e7\u06db\u06d8\u06dc\u06d8\u06dc\u06d7\u06d8\u06e4\u06e2\u06d7\u06dc\u06eb\u06ec\u06e8\u06da\u06dc\u06d9\u06da\u06e8\u06d8\u06e2\u06e6\u06df\u06e7\u06e4\u06e4";
                    continue;
                // Conditional step on whether controller.layoutUpdater is null: the two results
                // lead to different inner states, keeping the path to the update call separate
                // from the path taken when no updater is set.
                case -1246066006:
                    {
                        String innerState = "\u06e6\u06e7\u06e8\u06e7\u06da\u06e0\u06d7\u06d7\u06e6\u06d8\u06d8\u06d8\u06e7\u06e5\u06ec\u06d9\u06e6\u06dc\u06d8\u06ec\u06e8\u06ec\u06e6\u06d8\u06e4\u06e5\u06e2\u06e6\u06eb\u06e7\u06d6\u06d8\u06d6\u06d6\u06e7\u06d8\u06e4\u06e6\u06d8\u06d8\u06e1\u06da\u06e5\u06e7\u06d9\u06eb\u06da\u06df\u06e0\u06e5\u06e6";
                        branch: while (true) {
                            // Inner key is the hash of innerState XOR 0x9187a4da; two of its cases
                            // set the next outer state directly.
                            switch (innerState.hashCode() ^ 0x9187a4da) {
                                case -1666570128:
                                    nextState = "\u06e5\u06e2\u06e8\u06e6\u06d6\u06e6\u06ec\u06da\u06dc\u06e8\u06d6\u06e0\u06e6\u06e0\u06e8\u06e7\u06d8\u06e7\u06df\u06d6\u06e7\u06d8\u06e6\u06d8\u06e6\u06e4\u06dc\u06d8\u06e4\u06ec\u06e6\u06e0\u06e5\u06e5\u06e7\u06d8\u06db\u06da\u06e1\u06db\u06ec\u06db\u06e5\u06d8";
                                    continue stateLoop;
                                case -107628889:
                                    innerState = "\u06e6\u06ec\u06ec\u06dc\u06e6\u06dc\u06e4\u06e6\u06e8\u06e6\u06df\u06d8\u06d8\u06d6\u06dc\u06e7\u06da\u06df\u06ec\u06df\u06e2\u06da\u06da\u06e1\u06e1\u06e7\u06dc\u06e1\u06d7\u06e8\u06e0\u06ec\u06ec\u06d7\u06d6\u06da\u06e7\u06e7\u06d6\u06da\u06d6\u06d8\u06d7\u06e4\u06e7\u06d9\u06df\u06d8";
                                    continue;
                                case 298223808:
                                    nextState = "\u06dc\u06db\u06e0\u06e0\u06e5\u06e5\u06d8\u06e8\u06e5\u06d6\u06d8\u06d8\u06d9\u06d8\u06ec\u06e6\u06e6\u06dc\u06df\u06d6\u06e5\u06d9\u06e7\u06d7\u06e6\u06e6\u06d8\u06e8\u06dc\u06e6\u06d9\u06e0\u06d9\u06eb\u06e0\u06e6\u06eb\u06e0\u06d8\u06dc\u06da\u06d8\u06d8\u06dc\u06db\u06db\u06da\u06d9\u06db\u06d9\u06e2\u06d6\u06d8";
                                    continue stateLoop;
                                case 1408665996:
                                    {
                                        String branchState = "\u06e7\u06e6\u06d6\u06e1\u06e0\u06db\u06e6\u06e0\u06e6\u06d8\u06eb\u06ec\u06e8\u06e7\u06e1\u06d8\u06df\u06d6\u06d7\u06d9\u06e6\u06db\u06e4\u06e0\u06e5\u06d8\u06e8\u06e6\u06d9\u06e8\u06e6\u06d7";
                                        while (true) {
                                            switch (branchState.hashCode() ^ 0x9e1521d8) {
                                                case -1859907622:
                                                    innerState = "\u06e6\u06da\u06df\u06dc\u06ec\u06d7\u06e7\u06d6\u06ec\u06da\u06e0\u06dc\u06e8\u06e5\u06d8\u06d8\u06e2\u06e8\u06eb\u06e0\u06e8\u06e4\u06e6\u06e0\u06e7\u06e0\u06da\u06d6\u06da\u06e0\u06da\u06e0\u06df\u06d6\u06e4\u06df\u06e5\u06d8\u06db\u06d8\u06e4\u06e0\u06eb\u06e6";
                                                    continue branch;
                                                case -1328368392:
                                                    branchState = "\u06df\u06e7\u06d9\u06d7\u06d9\u06e6\u06e4\u06e2\u06eb\u06eb\u06df\u06dc\u06ec\u06d6\u06d8\u06e1\u06db\u06eb\u06ec\u06db\u06e1\u06d8\u06e5\u06db\u06e6\u06e7\u06e2\u06e6\u06df\u06dc\u06e1\u06da\u06da\u06db\u06da\u06d7\u06e8";
                                                    continue;
                                                case -1274495238:
                                                    innerState = "\u06ec\u06da\u06dc\u06d8\u06d6\u06e0\u06e1\u06d8\u06dc\u06ec\u06d7\u06e4\u06dc\u06e1\u06e6\u06ec\u06db\u06e1\u06d6\u06d7\u06e6\u06e4\u06e2\u06e4\u06d9\u06e8\u06d8\u06e6\u06ec\u06e0\u06e1\u06e8\u06e2\u06d6\u06da\u06ec\u06e8\u06da\u06d6\u06d7\u06db\u06ec\u06d9\u06e7";
                                                    continue branch;
                                                case 1184215035:
                                                    // Null check that decides whether the update step
                                                    // can be reached; the update call itself does no
                                                    // check of its own, so a null updater on that path
                                                    // would throw NullPointerException.
                                                    branchState = controller.layoutUpdater == null
                                                            ? "\u06d9\u06e1\u06dc\u06d8\u06d7\u06d9\u06e7\u06da\u06e7\u06d8\u06e6\u06e1\u06e4\u06ec\u06e0\u06e4\u06d9\u06eb\u06e0\u06df\u06e5\u06ec\u06e7\u06e1\u06dc\u06e0\u06eb\u06e4\u06d7\u06e0\u06e1\u06d8\u06d9\u06db\u06e1\u06dc\u06d7\u06da"
                                                            : "\u06d9\u06d8\u06db\u06dc\u06dc\u06e4\u06e1\u06d8\u06e4\u06df\u06da\u06e6\u06e2\u06e4\u06e5\u06e1\u06eb\u06da\u06e5\u06eb\u06d7\u06dc\u06dc\u06d8\u06d6\u06e0\u06e8\u06d8\u06da\u06e7\u06eb\u06d6\u06da\u06d7\u06ec\u06e5";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                default:
                                    continue;
                            }
                        }
                    }
                case -1200265117:
                    // Plain break out of the outer switch, ending up at the same fixed state
                    // assignment as break dispatch.
                    break;
                case -990551550:
                    {
                        // Throws NullPointerException here when the listener was built with a null
                        // controller, before any step that uses it further on this path.
                        Objects.requireNonNull(panel);
                        nextState = "\u06d9\u06d6\u06e1\u06d8\u06e2\u06df\u06e5\u06d8\u06e8\u06e2\u06e0\u06e1\u06e2\u06e2\u06df\u06e1\u06d6\u06e6\u06eb\u06d6\u06d8\u06da\u06e2\u06ec\u06d7\u06db\u06e6\u06eb\u06e2\u06d8\u06d7\u06e5\u06e6\u06d8\u06d9\u06e5\u06e5\u06e8\u06d6\u06d6\u06e1\u06e1\u06d8\u06dc\u06d9\u06da";
                        continue;
                    }
                case -872141020:
                    // Unregisters this listener from the observer of the panel's root view, so
                    // later layout passes no longer reach it through that observer; the layout
                    // work done in this call is not undone.
                    panel.getRootView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    nextState = "\u06e5\u06e5\u06eb\u06e4\u06ec\u06e1\u06d8\u06da\u06d9\u06d8\u06d8\u06d7\u06e4\u06d8\u06d8\u06ec\u06dc\u06e5\u06e8\u06e0\u06e5\u06d8\u06e6\u06e4\u06e6\u06d8\u06da\u06e8\u06e8\u06d7\u06ec\u06e8\u06db\u06e7\u06e6\u06d8";
                    continue;
                case -823667890:
                    // Reads the controller's width, which is the root width when the write through
                    // widthTgt ran earlier in this pass.
                    w = controller.width;
                    nextState = "\u06d7\u06e0\u06d6\u06d8\u06d6\u06dc\u06d6\u06d8\u06d6\u06df\u06e0\u06df\u06e2\u06e6\u06d8\u06eb\u06df\u06e1\u06d8\u06e5\u06d9\u06e8\u06d8\u06e5\u06e4\u06d7\u06d8\u06d9\u06ec\u06e1\u06e4\u06dc\u06d8\u06d6\u06e4\u06e0\u06e4\u06e1\u06e4\u06d7\u06e5\u06e6\u06da\u06e1\u06dc\u06d8\u06ec\u06e7\u06d9\u06db\u06db\u06dc\u06ec\u06e2\u06e1\u06e4\u06d6\u06d8\u06da\u06ec\u06e5";
                    continue;
                case -722363574:
                    // Stores the root view's laid-out width on the controller, through the same
                    // object as controller.
                    widthTgt.width = widthTgt.getRootView().getWidth();
                    nextState = "\u06e4\u06ec\u06da\u06da\u06db\u06da\u06e7\u06d8\u06df\u06d9\u06dc\u06d8\u06e7\u06da\u06e1\u06e1\u06e4\u06df\u06e8\u06e2\u06d9\u06db\u06da\u06e1\u06d8\u06e5\u06da\u06d6\u06d6\u06ec\u06db\u06eb\u06db\u06e8\u06d8\u06d8\u06d8\u06e7";
                    continue;
                case -505242749:
                    // Vertical position from the anchor view, vertical offset, height and vertical
                    // approach value, the vertical match of the computeX step.
                    y = controller.computeY(content, offY, h, approachY);
                    nextState = "\u06dc\u06e5\u06eb\u06e8\u06df\u06e5\u06d8\u06db\u06dc\u06e2\u06dc\u06eb\u06df\u06d9\u06e2\u06e5\u06e6\u06da\u06d6\u06db\u06df\u06e6\u06e5\u06e6\u06e8\u06d8\u06e4\u06e5\u06e1\u06d6\u06d6\u06db\u06e8\u06e5\u06d8\u06d8\u06e5\u06e4\u06ec\u06d7\u06e6\u06e4\u06e7\u06d8\u06e6";
                    continue;
                case 332104337:
                    // flagTgt is the reference through which canAdjust() is queried and the
                    // animating flag is cleared.
                    flagTgt = panel;
                    nextState = "\u06d6\u06e2\u06e6\u06d8\u06df\u06e0\u06e8\u06d8\u06eb\u06d6\u06d7\u06e4\u06eb\u06e5\u06e5\u06e8\u06e6\u06e6\u06d9\u06d8\u06d9\u06e2\u06d8\u06d8\u06df\u06d6\u06e5\u06d8\u06db\u06d7\u06e8\u06d8\u06e0\u06da\u06e7\u06e8\u06da\u06e8\u06da\u06d9\u06d8\u06e7\u06e6\u06d8\u06e2\u06eb\u06da\u06ec\u06d8\u06e1\u06d8\u06e1\u06e1\u06e8";
                    continue;
                case 348690314:
                    // Horizontal offset that computeX receives.
                    offX = controller.offsetX;
                    nextState = "\u06d8\u06d8\u06ec\u06e5\u06db\u06e8\u06d9\u06da\u06d8\u06e5\u06db\u06e5\u06e6\u06db\u06eb\u06e2\u06df\u06e7\u06df\u06d8\u06d6\u06e5\u06eb\u06e1\u06d8\u06e8\u06e1\u06e7\u06d8\u06d8\u06df\u06e8\u06dc\u06d7\u06e1\u06d8\u06e8\u06eb\u06da\u06e8\u06e4\u06df\u06e7\u06df";
                    continue;
                // Conditional step on controller.showing: the two results choose different branch
                // states, so the path this step takes depends on whether the dialog is showing.
                case 393806068:
                    {
                        String innerState = "\u06e5\u06eb\u06da\u06ec\u06ec\u06e2\u06e7\u06e8\u06e2\u06e1\u06d6\u06e8\u06d6\u06d9\u06d6\u06d7\u06dc\u06eb\u06e4\u06d7\u06e8\u06eb\u06dc\u06d8\u06ec\u06e6\u06ec\u06d9\u06d9\u06db\u06e1\u06e2\u06d8\u06d8\u06dc\u06dc\u06eb\u06ec\u06d8\u06d9\u06e8\u06ec\u06e4\u06e6\u06da\u06db\u06e5\u06d7\u06d8\u06d8\u06d9\u06d8\u06e1\u06d8\u06eb\u06e4\u06dc\u06d8";
                        branch: while (true) {
                            // Inner key is the hash of innerState XOR 0x9bde6dd7; one case leaves
                            // the outer switch and one sets the next outer state directly.
                            switch (innerState.hashCode() ^ 0x9bde6dd7) {
                                case 88149265:
                                    // Leaves the outer switch, so the fixed state assignment after
                                    // it picks the next step.
                                    break dispatch;
                                case 231945851:
                                    nextState = "\u06e7\u06d6\u06d6\u06dc\u06e4\u06e5\u06d8\u06d9\u06e8\u06e1\u06e0\u06eb\u06d6\u06d8\u06eb\u06d9\u06d6\u06e7\u06d6\u06e7\u06e4\u06e8\u06e8\u06d7\u06d7\u06e4\u06dc\u06d8\u06e7\u06e5\u06eb";
                                    continue stateLoop;
                                case 1169083138:
                                    {
                                        String branchState = "\u06d6\u06da\u06e2\u06d6\u06d6\u06d9\u06e2\u06d8\u06e5\u06d8\u06da\u06d6\u06d6\u06d7\u06d7\u06d6\u06e6\u06e6\u06df\u06db\u06e6\u06d8\u06eb\u06da\u06d6\u06d8\u06ec\u06d8\u06db\u06d8\u06db\u06e5\u06d8\u06da\u06d8\u06d8\u06d8\u06e6\u06d6\u06dc\u06d8\u06da\u06e8\u06d8\u06d8\u06e4\u06d6\u06e1\u06eb\u06db\u06e5\u06d8\u06ec\u06df";
                                        while (true) {
                                            switch (branchState.hashCode() ^ 0xfa1fb837) {
                                                case 396340849:
                                                    innerState = "\u06eb\u06dc\u06e6\u06e4\u06e1\u06e6\u06e7\u06e7\u06e8\u06d8\u06e1\u06e1\u06dc\u06d8\u06e0\u06e8\u06ec\u06d9\u06e1\u06e6\u06d8\u06dc\u06e4\u06d6\u06d9\u06d6\u06dc\u06d8\u06e4\u06e5\u06d6\u06d8\u06d8\u06e2\u06e8\u06d8";
                                                    continue branch;
                                                case 932013736:
                                                    branchState = "\u06e4\u06d7\u06dc\u06d8\u06ec\u06d6\u06d8\u06d7\u06d6\u06e5\u06e8\u06df\u06d7\u06db\u06dc\u06e6\u06d8\u06d8\u06d8\u06e1\u06e8\u06d7\u06eb\u06d8\u06d8\u06e7\u06d8\u06d6\u06db\u06dc\u06d8\u06d9\u06d6\u06d6\u06da\u06d9\u06d8\u06e7\u06e2";
                                                    continue;
                                                case 1401471587:
                                                    innerState = "\u06ec\u06e5\u06e0\u06e1\u06df\u06e0\u06e0\u06d7\u06df\u06e5\u06e8\u06e8\u06d8\u06dc\u06dc\u06e5\u06e7\u06d8\u06e5\u06d8\u06e4\u06d8\u06da\u06db\u06da\u06d7\u06dc\u06dc\u06d8\u06d7\u06d8\u06d6\u06e7\u06d8\u06d6\u06d8\u06e2\u06e8\u06e6\u06e7\u06e7\u06d7\u06da\u06d6\u06ec";
                                                    continue branch;
                                                case 1958819664:
                                                    // Only decision point in this block: the showing
                                                    // flag selects between two branch states.
                                                    branchState = controller.showing
                                                            ? "\u06e1\u06e7\u06e0\u06eb\u06d6\u06e8\u06e1\u06e1\u06e8\u06df\u06e6\u06dc\u06eb\u06e2\u06df\u06df\u06e0\u06eb\u06e2\u06e8\u06e1\u06eb\u06d9\u06da\u06d6\u06e7\u06d7\u06e8\u06e6\u06e5\u06e5\u06e7\u06d6\u06df\u06e7\u06e8\u06d9\u06e7\u06db\u06e0\u06d6\u06d8\u06e6\u06e1\u06e5\u06d8\u06da\u06d6\u06da\u06d9\u06df\u06db\u06da\u06e8\u06d7"
                                                            : "\u06df\u06dc\u06e1\u06da\u06dc\u06d6\u06e2\u06db\u06e8\u06e5\u06dc\u06e7\u06d9\u06e8\u06d9\u06e4\u06d6\u06eb\u06d6\u06d8\u06d8\u06e0\u06e1\u06eb\u06df\u06d8\u06d9\u06d7\u06d9\u06dc\u06e0\u06d6\u06e5\u06d6\u06df\u06e6\u06d8\u06d8\u06dc\u06da\u06e2\u06e1\u06e2\u06e5\u06dc\u06dc\u06d8\u06e0\u06df\u06e1";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 1598128057:
                                    innerState = "\u06d7\u06d9\u06e6\u06d8\u06eb\u06e6\u06e5\u06d8\u06e1\u06e1\u06d8\u06eb\u06d7\u06e1\u06d8\u06e1\u06db\u06d8\u06d8\u06e8\u06df\u06e2\u06e6\u06dc\u06e8\u06d8\u06eb\u06e0\u06db\u06e4\u06dc\u06e7\u06d8\u06eb\u06e0\u06da\u06dc\u06e8\u06ec\u06eb\u06e7\u06dc\u06d8\u06e2\u06ec\u06e1\u06da\u06d6\u06e6\u06d8\u06e1\u06d6\u06dc\u06e1\u06d6\u06e7";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case 696951434:
                    // Vertical offset that computeY receives.
                    offY = controller.offsetY;
                    nextState = "\u06d7\u06eb\u06e4\u06d9\u06d6\u06d6\u06d6\u06ec\u06e6\u06d8\u06d6\u06e7\u06d6\u06d8\u06eb\u06da\u06d7\u06df\u06d6\u06e7\u06df\u06df\u06e1\u06d8\u06dc\u06e0\u06df\u06ec\u06d8\u06e6\u06d8\u06e5\u06e6\u06e6\u06e0\u06e2\u06e8\u06e5\u06e6\u06d8";
                    continue;
                case 755048891:
                    // widthTgt is set to the panel so the root width can be written onto it.
                    widthTgt = panel;
                    nextState = "\u06ec\u06d6\u06dc\u06db\u06e1\u06df\u06d7\u06db\u06da\u06e1\u06e8\u06ec\u06e7\u06d6\u06e7\u06d8\u06ec\u06d7\u06e6\u06e4\u06df\u06d9\u06e1\u06d8\u06e6\u06e4\u06e5\u06e5\u06da\u06d9\u06db\u06e7\u06e4\u06e6\u06d8\u06e8\u06e6\u06e7\u06d8\u06e4\u06e2\u06d7\u06dc\u06df\u06ec\u06e1\u06eb\u06da\u06e1\u06e0\u06d9\u06e5\u06dc\u06d8\u06db\u06db\u06db";
                    continue;
                case 882476836:
                    // Reads the controller's height, which is the root height when the write
                    // through heightTgt ran earlier in this pass.
                    h = controller.height;
                    nextState = "\u06e8\u06ec\u06d6\u06d8\u06e4\u06e0\u06d8\u06e1\u06e0\u06e6\u06d8\u06df\u06ec\u06d9\u06e6\u06d9\u06d7\u06d6\u06e0\u06e4\u06eb\u06d9\u06e7\u06e0\u06ec\u06da\u06e1\u06eb\u06dc\u06d8\u06e7\u06d6\u06e5\u06d8\u06e7\u06e7\u06e2\u06db\u06d6\u06eb\u06d6\u06e8\u06dc\u06e1\u06db\u06e8\u06d8\u06d9\u06e8\u06e0\u06e6\u06dc\u06d6";
                    continue;
                case 963864869:
                    // The only return in the method; every other way out of the loop is an
                    // exception.
                    return;
                case 996849807:
                    // Horizontal approach value, passed as the last argument of computeX.
                    approachX = controller.approachX;
                    nextState = "\u06db\u06ec\u06da\u06e8\u06df\u06d9\u06e0\u06d8\u06e5\u06ec\u06e5\u06d7\u06d8\u06d6\u06d9\u06db\u06e5\u06e1\u06d8\u06dc\u06e5\u06e7\u06d8\u06dc\u06d8\u06d8\u06e0\u06db\u06d9\u06df\u06dc\u06e8\u06d8";
                    continue;
                case 1185884960:
                    // heightTgt is set to the panel so the root height can be written onto it.
                    heightTgt = panel;
                    nextState = "\u06da\u06dc\u06db\u06d7\u06da\u06e8\u06ec\u06e5\u06d9\u06ec\u06df\u06e6\u06da\u06e4\u06dc\u06dc\u06e7\u06eb\u06e0\u06d9\u06e5\u06d8\u06e0\u06d9\u06da\u06e6\u06e2\u06dc\u06d6\u06e1\u06d8\u06d7\u06ec\u06e8\u06d8\u06d8\u06e5\u06da";
                    continue;
                case 1528439072:
                    // Step that does no work and only moves to another state.
                    nextState = "\u06e5\u06e4\u06d6\u06eb\u06dc\u06e4\u06e8\u06d7\u06d7\u06e5\u06db\u06d7\u06e1\u06e8\u06ec\u06e0\u06d6\u06e6\u06d8\u06ec\u06d7\u06e2\u06da\u06ec\u06db\u06e6\u06e1\u06d8\u06d6\u06e5\u06dc\u06d6\u06e5\u06e6\u06e6\u06db\u06e7\u06e2\u06d6\u06e1\u06d9\u06d8\u06e5";
                    continue;
                case 1715874217:
                    // Pushes the anchor view, computed x and y, and width and height to the
                    // controller's layout updater; it runs without a null check here, so reaching
                    // it relies on the earlier layoutUpdater check.
                    controller.layoutUpdater.update(content, x, y, w, h);
                    nextState = "\u06db\u06d6\u06e0\u06e4\u06e7\u06e1\u06d8\u06e1\u06e0\u06d6\u06e7\u06da\u06e1\u06e1\u06e4\u06eb\u06e6\u06da\u06eb\u06e5\u06df\u06e5\u06db\u06e4\u06eb\u06db\u06da\u06e6\u06d8\u06db\u06e2\u06e4\u06da\u06e2\u06dc\u06d8\u06e4\u06dc\u06db";
                    continue;
                case 1792774133:
                    // Clears the controller's animating flag through flagTgt, which refers to the
                    // same object as panel.
                    flagTgt.animating = false;
                    nextState = "\u06e4\u06e0\u06d6\u06d6\u06db\u06e4\u06db\u06e5\u06d8\u06dc\u06d8\u06df\u06d7\u06db\u06e5\u06e5\u06e7\u06d8\u06e2\u06db\u06e8\u06d9\u06d6\u06ec\u06ec\u06e4\u06e5\u06d8\u06eb\u06ec\u06dc\u06ec\u06e7\u06da\u06e7\u06d6\u06e6\u06e8\u06e5\u06da\u06e6\u06db\u06e8\u06e7\u06e1\u06e1\u06db\u06dc";
                    continue;
                default:
                    continue;
            }
            // Reached only by leaving the outer switch with a break; sets the same state that
            // follows the layout updater call, so both ways lead to the same next step.
            nextState = "\u06db\u06d6\u06e0\u06e4\u06e7\u06e1\u06d8\u06e1\u06e0\u06d6\u06e7\u06da\u06e1\u06e1\u06e4\u06eb\u06e6\u06da\u06eb\u06e5\u06df\u06e5\u06db\u06e4\u06eb\u06db\u06da\u06e6\u06d8\u06db\u06e2\u06e4\u06da\u06e2\u06dc\u06d8\u06e4\u06dc\u06db";
        }
    }
}
