/*
 * Decides, for each MotionEvent delivered to a view, whether to report it as consumed. It does
 * this through a state machine keyed by strings: each state string is hashed, XORed with a mask
 * and dispatched through a switch. Each branch does one step of work, sets the next state, or
 * returns. The only inputs that steer it are the event's action, its x and y cut to int, and the
 * width and height read from the BaseBuilder in the field. All working values are locals reset on
 * every call, so nothing carries over from one event to the next.
 */
package app.dialog.event;

import android.view.MotionEvent;
import android.view.View;

/**
 * Holds one BaseBuilder whose width and height are the bounds onTouch tests the touch point
 * against; the listener itself keeps no per-gesture state between events.
 */
public class SwipeTouchListener implements View.OnTouchListener {

    /**
     * Set once by the constructor and final, so every call to onTouch reads the same builder
     * object; onTouch copies it into a local before reading width and height through it.
     */
    public final BaseBuilder builder;

    /**
     * Stores the builder as given with no null check, so a null builder does not fail here; it
     * fails later with a NullPointerException when onTouch reads width or height through its local
     * copy.
     */
    public SwipeTouchListener(BaseBuilder builder) {
        this.builder = builder;
    }

    /**
     * Returning true tells the Android view system the listener consumed the event, so the view's
     * own onTouchEvent is skipped for it; returning false lets normal handling run.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Starts false and no branch below assigns it, so the path that returns this flag always
        // reports the event as not consumed.
        boolean isListFocused = false;
        // Local copy of the field, null until the dispatch reaches the branch that assigns
        // this.builder; the width and height tests read through this local and would throw
        // NullPointerException if reached before that copy.
        BaseBuilder builder = null;
        // the next step is chosen from the hash code of the current state string
        String str = "\u06e6\u06df\u06e1\u06e1\u06e2\u06d7\u06e7\u06da\u06d7\u06e7\u06ec\u06dc\u06df\u06d9\u06e1\u06d8\u06df\u06e7\u06d6\u06e0\u06d6\u06e6\u06e0\u06e2\u06d7\u06df\u06e5\u06e8\u06d8\u06dc\u06d9\u06e8\u06d8\u06e1\u06db\u06e2\u06dc\u06e7\u06e6\u06d8\u06e7\u06e1\u06da\u06d6\u06e7\u06e5\u06d8\u06d8\u06d8\u06eb\u06e2\u06e6\u06e7\u06d8\u06e7\u06df\u06e2\u06eb\u06e2\u06d8";
        // Holds the truncated y once its branch runs; until then it stays 0, which would pass a y
        // >= 0 test.
        int y = 0;
        // Holds the truncated x once its branch runs; until then it stays 0, which passes x >= 0
        // and passes x < width for any positive width.
        int x = 0;
        // Runs until some branch returns; a branch moves on by assigning a new str and continuing,
        // and return is the only way out of the loop.
        mainLoop: while (true) {
            // Wraps the whole switch so that break fallback from any depth of nesting leaves every
            // inner loop at once and lands on the assignment at the end of the loop body,
            // bypassing the assignment placed directly after the switch.
            fallback: {
                // The four XOR constants fold into one mask: 0x1a4 ^ 0x30b = 0x2af, then ^ 0x317 =
                // 0x1b8, then ^ 0xbab37676 = 0xbab377ce. XOR with a fixed mask is one-to-one, so
                // each case label matches exactly one hash value. String.hashCode is fixed by the
                // Java spec, so the same str always picks the same case. The label next lets break
                // next exit this switch alone.
                next: switch (str.hashCode() ^ 0x1a4 ^ 0x30b ^ 0x317 ^ 0xbab37676) {
                    case -1924122396:
                        // getY is a float relative to the view, and the cast truncates toward
                        // zero: 12.9 becomes 12 and -0.5 becomes 0, so a touch just above the top
                        // edge yields 0 and passes the later y >= 0 test.
                        y = (int) event.getY();
                        // Unconditional transition: having stored y, the machine moves on to
                        // whatever case this new string hashes to on the next pass.
                        str = "\u06e8\u06dc\u06e5\u06d8\u06e5\u06e1\u06e6\u06df\u06d8\u06e6\u06d8\u06e7\u06d8\u06e1\u06db\u06d9\u06df\u06eb\u06e2\u06dc\u06d8\u06e7\u06d8\u06e5\u06d8\u06e8\u06df\u06e8\u06e4\u06e1\u06e7\u06e7\u06e4\u06e4\u06e5\u06eb\u06e5\u06d8\u06dc\u06e1\u06db\u06dc\u06e7\u06d7\u06ec\u06d9\u06e5\u06d6\u06d9\u06e1\u06d8\u06e8\u06d8\u06d9\u06df\u06dc\u06eb\u06eb\u06d8";
                        continue;
                    case -1488217667:
                        // One of two exits that report the event as consumed.
                        return true;
                    // Nested machine with its own mask; its state str1 is a block-local reset to
                    // the same start value each time this case is entered. Its loop only exits
                    // through break fallback or continue mainLoop, so control never falls through
                    // into the next case label.
                    case -955803092:
                        {
                            String str1 = "\u06ec\u06da\u06d6\u06e7\u06e1\u06dc\u06d7\u06e8\u06e7\u06d8\u06e5\u06df\u06d8\u06dc\u06d6\u06e4\u06ec\u06e8\u06db\u06e2\u06e4\u06eb\u06d6\u06e5\u06dc\u06d7\u06eb\u06d6\u06db\u06ec\u06d6";
                            innerLoop: while (true) {
                                // Uses a mask of its own, so a hash value that means one step here
                                // means nothing to the top-level switch.
                                switch (str1.hashCode() ^ 0x515b96f7) {
                                    // Innermost machine: one step picks between two str2 values by
                                    // comparison, and later steps turn each outcome into a new
                                    // str1 for the middle switch. Its while never ends normally,
                                    // so the following case label is never reached by
                                    // fall-through.
                                    case -1691990167:
                                        {
                                            String str2 = "\u06e4\u06d8\u06dc\u06d8\u06d8\u06e7\u06e4\u06df\u06eb\u06df\u06db\u06df\u06d9\u06e6\u06d6\u06d8\u06e8\u06e5\u06db\u06e7\u06e2\u06d6\u06e0\u06df\u06e8\u06d8\u06e1\u06e5\u06dc\u06eb\u06dc\u06d7\u06db\u06dc\u06e1\u06d8\u06eb\u06eb";
                                            while (true) {
                                                switch (str2.hashCode() ^ 0xe493eaf7) {
                                                    case -2064807977:
                                                        str2 = "\u06eb\u06e0\u06d8\u06d8\u06e0\u06d9\u06e2\u06e1\u06e5\u06e1\u06d8\u06e5\u06e7\u06eb\u06e6\u06e4\u06e4\u06e4\u06e2\u06e2\u06e5\u06d6\u06d9\u06ec\u06e1\u06db\u06db\u06dc\u06d7\u06d7\u06e1\u06e0\u06d8\u06db\u06e2\u06d7\u06e5\u06da\u06e5\u06dc\u06e1\u06d8\u06eb\u06d9\u06e1\u06d8\u06e8\u06da\u06e0\u06e1\u06e4\u06da\u06e4\u06e1\u06e4\u06eb\u06d6\u06e1";
                                                        continue;
                                                    case -815719612:
                                                        // Bounds test of the truncated x against the
                                                        // builder's width, both ints, so x equal to width
                                                        // fails the test: for width 300, x 299 takes the
                                                        // first string and x 300 the second. Reads width
                                                        // through the local builder, so the field copy must
                                                        // already have run.
                                                        str2 = x < builder.width
                                                                ? "\u06d6\u06df\u06d8\u06d8\u06e8\u06eb\u06d7\u06e2\u06d6\u06e7\u06e6\u06e1\u06dc\u06d8\u06d6\u06d9\u06d7\u06e5\u06e6\u06db\u06e8\u06d9\u06eb\u06dc\u06e4\u06d8\u06d8\u06ec\u06d8\u06e5\u06d8\u06df\u06ec\u06e6\u06db\u06e1\u06d6\u06d8\u06d9\u06df\u06dc\u06db\u06eb\u06ec\u06e6\u06dc\u06e5\u06d8\u06e6\u06e7\u06ec\u06e2\u06d8\u06e6\u06d8\u06da\u06d8\u06da\u06db\u06d7\u06d9"
                                                                : "\u06e4\u06e7\u06e5\u06ec\u06dc\u06e7\u06e4\u06e1\u06df\u06e2\u06db\u06df\u06e1\u06d7\u06da\u06df\u06e4\u06d6\u06d8\u06d9\u06e4\u06e4\u06e6\u06e5\u06e6\u06e7\u06d8\u06e0\u06eb\u06e7\u06e5\u06e0\u06e7\u06d6\u06d6\u06e4\u06e6\u06d9\u06eb\u06dc\u06e1\u06e4\u06df\u06eb\u06e2\u06db\u06d8\u06db\u06d8\u06d8\u06eb\u06d6\u06dc\u06d8\u06ec\u06d6\u06e8\u06d8";
                                                        continue;
                                                    case 1333670244:
                                                        // Hands one outcome of the width test back to the
                                                        // middle switch by changing str1 and resuming
                                                        // innerLoop; str2 is dropped and restarts from its
                                                        // first value if this block is entered again.
                                                        str1 = "\u06e4\u06da\u06e4\u06ec\u06d7\u06df\u06e0\u06d8\u06eb\u06d9\u06e8\u06e2\u06da\u06d8\u06e7\u06d8\u06d8\u06e5\u06d6\u06e6\u06da\u06dc\u06e8\u06ec\u06e1\u06d7\u06db\u06e8\u06e6\u06db\u06e8";
                                                        continue innerLoop;
                                                    case 1335505561:
                                                        // Hands the other outcome back the same way, with a
                                                        // different str1 so the middle switch can tell the
                                                        // two results apart.
                                                        str1 = "\u06dc\u06e4\u06d9\u06d9\u06e7\u06db\u06e5\u06e2\u06e4\u06eb\u06d6\u06d8\u06d9\u06eb\u06da\u06da\u06e0\u06df\u06e0\u06eb\u06e8\u06d8\u06da\u06ec\u06d8\u06dc\u06e0\u06dc\u06da\u06e7\u06e5\u06d8\u06d9\u06d9\u06e0\u06e7\u06e1\u06e7\u06df\u06db\u06d8\u06d8\u06e5\u06d9\u06d8\u06e7\u06e4\u06e5\u06d8\u06d9\u06e5\u06db\u06df\u06e5\u06d8\u06e6\u06e7";
                                                        continue innerLoop;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                    case -878245457:
                                        // Leaves both inner loops and the top switch in one jump,
                                        // landing on the state assignment at the end of mainLoop's
                                        // body.
                                        break fallback;
                                    case -116840642:
                                        // Chooses the next top-level state directly and restarts
                                        // mainLoop, bypassing both assignments that follow the
                                        // switch.
                                        str = "\u06e0\u06d6\u06e5\u06dc\u06d9\u06e6\u06df\u06e4\u06df\u06e4\u06d6\u06ec\u06ec\u06e4\u06d6\u06db\u06e5\u06e7\u06e8\u06da\u06d6\u06d8\u06e7\u06da\u06e7\u06d9\u06e5\u06e6\u06d8\u06df\u06e7\u06ec\u06db\u06e5\u06d8\u06db\u06db\u06e6\u06d9\u06e4\u06e8\u06d6\u06e1\u06e8\u06d8\u06e5\u06dc\u06daO\u06e5\u06ec\u06d9\u06eb\u06da\u06dc\u06d8";
                                        continue mainLoop;
                                    case 342374200:
                                        // Internal step that only advances str1; it reads no input
                                        // and changes no shared local.
                                        str1 = "\u06da\u06eb\u06ec\u06e4\u06e7\u06e6\u06d8\u06e1\u06e6\u06e4\u06e6\u06eb\u06e5\u06d8\u06d8\u06d6\u06db\u06e5\u06dc\u06e0\u06e0\u06ec\u06e1\u06df\u06d7\u06d8\u06d8\u06e1\u06e5\u06df\u06d9\u06d7\u06e8";
                                        continue;
                                    default:
                                        continue;
                                }
                            }
                        }
                    case -170120763:
                        // Plain transition with no side effect, chaining one top-level state to
                        // another.
                        str = "\u06e7\u06d6\u06eb\u06e2\u06e6\u06db\u06e5\u06df\u06e0\u06e1\u06e4\u06e2\u06d9\u06df\u06e5\u06d8\u06dc\u06df\u06e8\u06dc\u06d8\u06e8\u06d8\u06df\u06dc\u06d6\u06d6\u06e8\u06dc\u06e1\u06e6\u06e8\u06e8\u06e4\u06e7\u06d6\u06e2\u06e5\u06d8\u06ec\u06da\u06d8\u06e1\u06dc\u06e6";
                        continue;
                    // Machine around the action test; every way out of it sets str and continues
                    // mainLoop, so it never uses the next or fallback exits.
                    case 203187797:
                        {
                            String str1 = "\u06df\u06d7\u06e1\u06d8\u06db\u06ec\u06da\u06dc\u06da\u06da\u06d9\u06e7\u06e4\u06db\u06e0\u06dc\u06d8\u06d8\u06d6\u06e8\u06d8\u06d9\u06e5\u06dc\u06d8\u06e7\u06e7\u06e6\u06d8\u06ec\u06d7\u06e4\u06e6\u06e6\u06d7\u06e6\u06e7\u06e5\u06e5\u06da\u06d6\u06d8";
                            innerLoop: while (true) {
                                switch (str1.hashCode() ^ 0x8ccc6d79) {
                                    case -1412616775:
                                        {
                                            String str2 = "\u06e1\u06dc\u06df\u06e5\u06e4\u06dc\u06d8\u06e4\u06e5\u06e8\u06e8\u06d8\u06dc\u06e2\u06df\u06ec\u06e1\u06e4\u06e1\u06d6\u06d9\u06da\u06d8\u06e2\u06d8\u06d6\u06e6\u06d8\u06d9\u06e1\u06e5\u06d8\u06dc\u06d6\u06d8\u06d8\u06e5\u06e1\u06d6\u06e7\u06da\u06eb\u06df\u06e4\u06e4\u06eb\u06e1\u06eb\u06dc\u06e2\u06d8\u06eb\u06dc\u06e2\u06e8\u06da\u06eb";
                                            while (true) {
                                                switch (str2.hashCode() ^ 0x596822df) {
                                                    case -1514862621:
                                                        str2 = "\u06db\u06e7\u06da\u06da\u06d7\u06e2\u06d8\u06d9\u06e8\u06db\u06d6\u06e7\u06d8\u06d8\u06e5\u06d8\u06d8\u06d9\u06e4\u06e8\u06d8\u06db\u06db\u06e1\u06e4\u06e4\u06e6\u06e4\u06da\u06e5\u06d8\u06df\u06e7\u06d8\u06ec\u06ec\u06d8\u06e6\u06dc\u06d8\u06eb\u06d9\u06e2\u06e2\u06e2\u06e5\u06d8";
                                                        continue;
                                                    case -914275860:
                                                        // getAction returns the raw action, and 4 is
                                                        // MotionEvent.ACTION_OUTSIDE, which Android sends
                                                        // when a touch falls outside the window that asked
                                                        // for such events. The two outcomes pick different
                                                        // str2 values and so, further on, different
                                                        // top-level states.
                                                        str2 = event.getAction() == 4
                                                                ? "\u06d7\u06eb\u06e5\u06e2\u06e8\u06dc\u06d8\u06e2\u06e6\u06d8\u06d8\u06d7\u06e4\u06ec\u06e0\u06e8\u06e7\u06d8\u06df\u06e4\u06d6\u06d8\u06e2\u06e0\u06d7\u06e6\u06e8\u06d9\u06e5\u06e5\u06e7\u06e6\u06e5\u06d6\u06d8\u06e5\u06db\u06e5\u06db\u06e4\u06e0\u06df\u06d7\u06d9\u06e2\u06e7\u06d8\u06d8"
                                                                : "\u06e7\u06dc\u06e8\u06da\u06dc\u06ec\u06d6\u06d8\u06ec\u06dc\u06e1\u06e5\u06d8\u06e4\u06ec\u06d6\u06d8\u06e0\u06e5\u06e8\u06d8\u06e4\u06eb\u06d8\u06ec\u06df\u06da\u06e7\u06e7\u06d6\u06d8\u06e5\u06e0\u06e2\u06e8\u06db\u06e8\u06d8\u06dc\u06d6\u06e2\u06da\u06d6\u06d6\u06d8\u06e2\u06e7\u06d6\u06d8";
                                                        continue;
                                                    case 790947072:
                                                        // Routes one result of the action test back to the
                                                        // middle switch, whose case then chooses the
                                                        // top-level state.
                                                        str1 = "\u06e2\u06ec\u06e8\u06d8\u06e8\u06e6\u06ec\u06d9\u06e8\u06e8\u06d8\u06e5\u06e1\u06dc\u06d8\u06e8\u06e4\u06e4\u06ec\u06e2\u06dc\u06d9\u06e6\u06e2\u06e4\u06e2\u06e6\u06d9\u06e4\u06db\u06db\u06e1\u06e5\u06eb\u06db\u06e5\u06d8\u06e6\u06e1\u06e8\u06d8";
                                                        continue innerLoop;
                                                    case 1792008282:
                                                        // Routes the other result of the action test back,
                                                        // leading the middle switch to a different top-level
                                                        // state.
                                                        str1 = "\u06ec\u06df\u06d6\u06eb\u06ec\u06eb\u06d7\u06eb\u06d6\u06e7\u06d7\u06e1\u06e2\u06d9\u06e5\u06d6\u06e4\u06e0\u06df\u06eb\u06e6\u06e1\u06d6\u06d8\u06d8\u06da\u06db\u06e5\u06ec\u06e0\u06eb\u06db\u06e1\u06e1\u06e0\u06e2\u06dc\u06e7\u06db\u06db\u06e0\u06e5";
                                                        continue innerLoop;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                    case 542616126:
                                        // One of the two top-level states this machine can choose;
                                        // which one follows only from the action test above.
                                        str = "\u06da\u06eb\u06d8\u06d8\u06df\u06dc\u06e5\u06d8\u06e2\u06ec\u06e8\u06d8\u06ec\u06d9\u06e8\u06eb\u06d8\u06d8\u06e0\u06dc\u06e6\u06da\u06d9\u06db\u06e1\u06e2\u06d6\u06e6\u06e6\u06d7\u06e8\u06d8\u06d8\u06e4\u06e6\u06df\u06d8\u06e0\u06e1\u06d8";
                                        continue mainLoop;
                                    case 1248536544:
                                        str1 = "\u06df\u06d8\u06e7\u06d8\u06d9\u06ec\u06dc\u06e8\u06da\u06d8\u06d6\u06d8\u06d8\u06ec\u06e5\u06d8\u06d8\u06e1\u06e5\u06d9\u06eb\u06e8\u06eb\u06e7\u06d6\u06da\u06d8\u06eb\u06df\u06e7\u06e5\u06d8\u06e4\u06d6\u06d6\u06d8\u06e7\u06db\u06e1\u06e0\u06d8\u06d9\u06e2\u06d7\u06e6\u06d8";
                                        continue;
                                    case 1386581532:
                                        // The other top-level state this machine can choose.
                                        str = "\u06e5\u06dc\u06e7\u06e1\u06db\u06d8\u06db\u06da\u06e1\u06e1\u06dc\u06d9\u06df\u06df\u06e8\u06d8\u06e5\u06d7\u06e5\u06e8\u06e5\u06e1\u06d8\u06eb\u06df\u06d8\u06e0\u06db\u06dc\u06d8\u06e2\u06e7\u06e1";
                                        continue mainLoop;
                                    default:
                                        continue;
                                }
                            }
                        }
                    // Machine around the ACTION_DOWN test; besides continue mainLoop it can exit
                    // with break next, which leaves only the top switch and lands on the
                    // assignment placed right after it.
                    case 472836755:
                        {
                            String str1 = "\u06e6\u06d6\u06e8\u06db\u06db\u06e2\u06e2\u06dc\u06d6\u06e7\u06e0\u06dc\u06db\u06e2\u06da\u06d9\u06db\u06d6\u06e7\u06dc\u06e7\u06d8\u06df\u06dc\u06e0\u06e5\u06d9\u06db\u06e4\u06e4\u06e1\u06df\u06e6\u06d6\u06d8\u06dc\u06e2\u06e6\u06e5\u06d7\u06e1\u06e2\u06d8\u06e5\u06eb\u06e7\u06db\u06d7\u06e5\u06eb\u06e7\u06dc\u06e6";
                            innerLoop: while (true) {
                                switch (str1.hashCode() ^ 0xd917239b) {
                                    case -2128784396:
                                        str1 = "\u06eb\u06d9\u06e6\u06d8\u06e5\u06db\u06df\u06e6\u06d8\u06da\u06dc\u06d9\u06e2\u06d6\u06e0\u06e7\u06e7\u06e6\u06dc\u06d8\u06d7\u06e0\u06eb\u06eb\u06df\u06da\u06e5\u06e1\u06d9\u06d6\u06e6\u06dc\u06d8";
                                        continue;
                                    case -2085741242:
                                        // Exits the top switch alone, so the assignment just after
                                        // the switch sets the next state instead of a state chosen
                                        // here.
                                        break next;
                                    case -764627942:
                                        {
                                            String str2 = "\u06d9\u06d7\u06ec\u06e5\u06db\u06d9\u06e0\u06eb\u06e1\u06e4\u06e2\u06e0\u06d8\u06e4\u06e6\u06d8\u06d8\u06dc\u06df\u06e4\u06df\u06d7\u06da\u06ec\u06dc\u06d8\u06d7\u06d8\u06e5\u06d8\u06da\u06da\u06eb";
                                            while (true) {
                                                switch (str2.hashCode() ^ 0xf3a1fcbc) {
                                                    case -1282532234:
                                                        str2 = "\u06d6\u06eb\u06e0\u06eb\u06e1\u06e2\u06d8\u06df\u06eb\u06d9\u06e8\u06d8\u06e5\u06dc\u06e8\u06d8\u06dc\u06d6\u06d8\u06d8\u06d6\u06e2\u06d8\u06eb\u06e4\u06e7\u06e4\u06e0\u06dc\u06dc\u06e0\u06e6";
                                                        continue;
                                                    case 272496754:
                                                        str1 = "\u06db\u06da\u06e7\u06d8\u06eb\u06ec\u06e0\u06e4\u06e5\u06ec\u06d8\u06e4\u06e0\u06e1\u06e8\u06d8\u06d9\u06e4\u06d7\u06d6\u06e5\u06e7\u06d8\u06e5\u06e1\u06e1\u06d8\u06da\u06eb\u06e0\u06e4\u06d8";
                                                        continue innerLoop;
                                                    case 597522677:
                                                        // 0 is MotionEvent.ACTION_DOWN, the first event of a
                                                        // gesture. The raw getAction value is compared, so a
                                                        // second finger going down, ACTION_POINTER_DOWN with
                                                        // its pointer index bits, does not match.
                                                        str2 = event.getAction() == 0
                                                                ? "\u06e2\u06e7\u06e5\u06db\u06e1\u06d7\u06d9\u06e6\u06e8\u06e4\u06eb\u06dc\u06d6\u06e1\u06d8\u06eb\u06e5\u06e6\u06e2\u06e0\u06e7\u06db\u06d8\u06d6\u06db\u06db\u06eb\u06d7\u06e4\u06e1\u06d8\u06e4\u06e8\u06d7\u06eb\u06e2\u06df"
                                                                : "\u06e4\u06db\u06e5\u06eb\u06e6\u06e6\u06d8\u06db\u06ec\u06d6\u06da\u06df\u06dc\u06d8\u06db\u06d8\u06e4\u06e1\u06e8\u06d6\u06e1\u06dc\u06e4\u06dc\u06e7\u06e1\u06e4\u06e7\u06da\u06d6\u06ec\u06e4\u06e6\u06e7\u06e5\u06db\u06e6\u06da\u06e4\u06df\u06dc\u06e8\u06e0\u06d6\u06eb\u06d6\u06e8\u06e5\u06e2\u06e2\u06d7\u06e4\u06e6\u06e2\u06eb\u06e5\u06d8";
                                                        continue;
                                                    case 1095191447:
                                                        str1 = "\u06e4\u06df\u06eb\u06df\u06d8\u06e0\u06e2\u06e4\u06e7\u06df\u06e4\u06e2\u06e6\u06d6\u06da\u06d7\u06d8\u06dc\u06e8\u06e2\u06e0\u06df\u06e2\u06df\u06e0\u06dc\u06e7\u06df\u06dc\u06e1";
                                                        continue innerLoop;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                    case -344357688:
                                        // Sets the top-level state for this outcome and restarts
                                        // mainLoop.
                                        str = "\u06db\u06e8\u06e5\u06d8\u06eb\u06e6\u06d6\u06e0\u06df\u06e8\u06d7\u06e5\u06e4\u06d8\u06e0\u06e2\u06e8\u06e0\u06eb\u06d8\u06d8\u06e0\u06db\u06d8\u06df\u06d7\u06e5\u06eb\u06e2\u06eb\u06e5\u06d8\u06dc\u06df\u06e6\u06d8\u06e8\u06eb\u06e8\u06d8\u06df\u06df\u06e0\u06e7\u06e7\u06d8\u06d8";
                                        continue mainLoop;
                                    default:
                                        continue;
                                }
                            }
                        }
                    // Machine around the lower bound on x; it exits either by break fallback or by
                    // setting a new str and continuing mainLoop.
                    case 546236108:
                        {
                            String str1 = "\u06df\u06da\u06eb\u06db\u06d7\u06d7\u06e5\u06d6\u06ec\u06e8\u06eb\u06e7\u06e2\u06d9\u06eb\u06e5\u06eb\u06d8\u06ec\u06e6\u06e6\u06d8\u06db\u06e4\u06e2\u06d6\u06e0\u06e2\u06e8\u06e6\u06e1\u06e4\u06d9\u06d7\u06d9\u06e1\u06e8";
                            innerLoop: while (true) {
                                switch (str1.hashCode() ^ 0xa58ccf58) {
                                    case -1137103492:
                                        {
                                            String str2 = "\u06ec\u06e7\u06da\u06d9\u06da\u06dc\u06dc\u06e5\u06d8\u06e6\u06eb\u06d9\u06dc\u06e0\u06e4\u06d7\u06da\u06ec\u06d9\u06df\u06d8\u06ec\u06d8\u06e4\u06e7\u06e0\u06e1\u06df\u06df\u06e5\u06d8\u06e7\u06d7\u06d8\u06d8\u06e4\u06e5\u06d6\u06d8\u06eb\u06d8\u06dc\u06d8\u06e8\u06e5\u06d8";
                                            while (true) {
                                                switch (str2.hashCode() ^ 0xc2777291) {
                                                    case -1298834934:
                                                        str1 = "\u06dc\u06d9\u06e0\u06e6\u06dc\u06e2\u06e5\u06e7\u06e1\u06e5\u06e0\u06dc\u06d8\u06e8\u06e4\u06e1\u06d7\u06d8\u06eb\u06e6\u06da\u06e1\u06d6\u06e2\u06e1\u06e1\u06dc\u06e7\u06e2\u06e5\u06dc\u06d8";
                                                        continue innerLoop;
                                                    case -1208840350:
                                                        str1 = "\u06dc\u06df\u06eb\u06e0\u06e2\u06d8\u06d8\u06d8\u06e8\u06dc\u06d8\u06ec\u06d8\u06df\u06d9\u06d9\u06ec\u06dc\u06df\u06e0\u06e1\u06d6\u06e6\u06db\u06d9\u06df\u06e5\u06d9\u06ec\u06df\u06e1\u06d9\u06db\u06db\u06d9\u06df\u06e2\u06e6\u06d8\u06e1\u06d6\u06e4\u06ec\u06e5\u06db";
                                                        continue innerLoop;
                                                    case -692715579:
                                                        // Lower bound on x: 0 passes, and because of
                                                        // truncation so does any getX above -1.0, while -1
                                                        // or less takes the second string.
                                                        str2 = x >= 0
                                                                ? "\u06d6\u06e4\u06dc\u06d8\u06e0\u06ec\u06dc\u06e8\u06eb\u06dc\u06e1\u06e1\u06e0\u06da\u06d8\u06e7\u06d8\u06e6\u06d9\u06da\u06eb\u06da\u06eb\u06d6\u06d8\u06e7\u06da\u06dc\u06e4\u06d9\u06e8\u06d8\u06d8\u06e7\u06e1\u06e4\u06d7\u06e0\u06dc\u06d8\u06e0\u06e1\u06e8\u06d8\u06da\u06d8\u06e7\u06e8\u06d8\u06e1\u06d8\u06e2\u06e7\u06d7\u06d8\u06d6\u06dc\u06d8\u06ec\u06e1\u06d8"
                                                                : "\u06db\u06d8\u06d6\u06eb\u06d7\u06e4\u06e7\u06e4\u06e4\u06e0\u06e7\u06da\u06e8\u06e4\u06d9\u06d8\u06eb\u06d7\u06e7\u06d6\u06d8\u06e7\u06df\u06e0\u06e0\u06e0\u06e8\u06ec\u06e7\u06e4\u06e4\u06d9\u06e2\u06d8\u06e7\u06da\u06dc\u06d8\u06e0\u06e1\u06e2\u06e4\u06e4\u06d7\u06d6\u06db\u06e7\u06dc\u06d8\u06d8\u06d9\u06eb\u06e6\u06d8\u06db";
                                                        continue;
                                                    case 1623926549:
                                                        str2 = "\u06da\u06da\u06e8\u06d8\u06d8\u06e8\u06e1\u06d8\u06ec\u06e5\u06d6\u06e6\u06e7\u06df\u06eb\u06d6\u06e8\u06e6\u06d7\u06d8\u06d8\u06df\u06df\u06d6\u06eb\u06dc\u06e4\u06d8\u06d8\u06db\u06e6\u06ec\u06e1\u06eb\u06e0\u06d8\u06eb\u06ec\u06e4";
                                                        continue;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                    case -820528439:
                                        // Shares the fallback exit with the other machines that
                                        // use it, so this outcome goes to the same state as
                                        // theirs.
                                        break fallback;
                                    case 1242271964:
                                        str1 = "\u06e5\u06e0\u06e6\u06d8\u06e6\u06eb\u06eb\u06d9\u06e8\u06d6\u06e2\u06e1\u06eb\u06e4\u06dc\u06d7\u06e8\u06e0\u06e8\u06e5\u06db\u06d7\u06e1\u06e5\u06d8\u06dc\u06e0\u06dc\u06e1\u06e5\u06e6\u06e8\u06d6\u06df\u06e5\u06e6\u06e7\u06d8\u06e4\u06e6\u06e7\u06e2\u06e0\u06e1\u06e1\u06ec\u06dc\u06e7\u06d6\u06db";
                                        continue;
                                    case 1535707016:
                                        str = "\u06e5\u06d9\u06e1\u06d8\u06eb\u06d8\u06da\u06db\u06db\u06e1\u06d8\u06e5\u06e6\u06e7\u06d8\u06d7\u06d8\u06d8\u06e1\u06d7\u06e2\u06d9\u06eb\u06d8\u06e1\u06e8\u06e5\u06d8\u06eb\u06e2\u06e8\u06e4\u06e8\u06db\u06e8\u06d6\u06d8\u06eb\u06da\u06ec\u06d7\u06da\u06d9\u06ec\u06e7\u06d8\u06da\u06d8\u06d8\u06d8\u06e4\u06e2\u06d8";
                                        continue mainLoop;
                                    default:
                                        continue;
                                }
                            }
                        }
                    case 564107930:
                        // Plain transition with no side effect.
                        str = "\u06ec\u06dc\u06d9\u06d6\u06d9\u06dc\u06d8\u06d6\u06e4\u06dc\u06d8\u06df\u06da\u06db\u06df\u06ec\u06d6\u06d8\u06da\u06e5\u06d8\u06d9\u06d6\u06ec\u06ec\u06da\u06eb\u06df\u06e5\u06e7\u06d8\u06d9\u06e8\u06da\u06e5\u06e8\u06e5\u06d8\u06ec\u06ec\u06d7";
                        continue;
                    case 747241554:
                        // Copies the field into the local that the width and height tests read;
                        // those tests depend on this step having run, since before it the local is
                        // null.
                        builder = this.builder;
                        str = "\u06d8\u06eb\u06d7\u06eb\u06dc\u06d8\u06eb\u06e8\u06dc\u06e5\u06d9\u06db\u06e7\u06dc\u06da\u06e1\u06ec\u06ec\u06d8\u06e1\u06e5\u06e5\u06db\u06d8\u06d8\u06e6\u06e7\u06e6\u06da\u06dc\u06d8\u06da\u06d7\u06da\u06dc\u06d8\u06e8\u06e1\u06e2\u06e6\u06ec\u06e8\u06e8\u06d8\u06d8\u06e6\u06d6\u06d8\u06eb\u06db\u06e8";
                        continue;
                    case 807529888:
                        // Returns the local flag, which no branch changes from false, so this path
                        // reports the event as not consumed and lets the view's normal touch
                        // handling run.
                        return isListFocused;
                    case 898958963:
                        // Plain transition with no side effect.
                        str = "\u06eb\u06e8\u06e1\u06d8\u06dc\u06da\u06d9\u06db\u06e4\u06eb\u06d6\u06e8\u06d8\u06db\u06d7\u06e2\u06db\u06e2\u06d6\u06d6\u06d7\u06e0\u06db\u06e1\u06e5\u06d8\u06e4\u06e5\u06e0\u06d6\u06e4\u06da\u06d8\u06e4\u06e7\u06e7\u06d6\u06da\u06e0\u06ec\u06e5\u06d8\u06d9\u06e5\u06e5";
                        continue;
                    // Machine around the lower bound on y, exiting by break fallback or by
                    // continue mainLoop with a new str.
                    case 1015096126:
                        {
                            String str1 = "\u06ec\u06db\u06e5\u06e1\u06db\u06e5\u06d8\u06dc\u06dc\u06e6\u06d8\u06e7\u06d7\u06dc\u06e6\u06e5\u06eb\u06eb\u06da\u06da\u06da\u06ec\u06e0\u06e2\u06e4\u06d6\u06d8\u06e7\u06da\u06d9\u06dc\u06e7\u06d8\u06eb\u06db\u06d8\u06e0\u06ec\u06da\u06e4\u06db\u06e8\u06e7\u06d7\u06d7\u06e8\u06df\u06d8\u06eb\u06eb\u06dc\u06d8\u06e5\u06e0\u06db\u06e4\u06d9\u06d9";
                            innerLoop: while (true) {
                                switch (str1.hashCode() ^ 0x1d5e7a3a) {
                                    case -1737828919:
                                        // Same shared fallback exit as the other machines that use
                                        // it.
                                        break fallback;
                                    case 530651349:
                                        str1 = "\u06dc\u06eb\u06db\u06e4\u06e7\u06e1\u06e8\u06df\u06df\u06d7\u06e0\u06d6\u06d8\u06e8\u06e5\u06e8\u06d8\u06e0\u06e2\u06e8\u06d8\u06e2\u06d7\u06d9\u06d9\u06e4\u06d6\u06df\u06d9\u06d8\u06d8\u06d6\u06e6\u06e0\u06d7\u06d9\u06db\u06e7\u06eb\u06d6";
                                        continue;
                                    case 533576888:
                                        {
                                            String str2 = "\u06e6\u06e7\u06e1\u06d8\u06e4\u06da\u06e4\u06ec\u06d9\u06e6\u06d8\u06df\u06e8\u06d9\u06d8\u06e8\u06e6\u06e5\u06e5\u06d6\u06d8\u06d9\u06da\u06da\u06d8\u06e7\u06e5\u06d8\u06d8\u06e2\u06dc\u06d8\u06d8\u06e0\u06d9\u06d6\u06d8\u06e6\u06d7\u06d6\u06e2\u06db\u06d6\u06e8\u06dc\u06d8";
                                            while (true) {
                                                switch (str2.hashCode() ^ 0xab32c3c) {
                                                    case 48509565:
                                                        str1 = "\u06da\u06d8\u06eb\u06d7\u06e5\u06d8\u06e6\u06e1\u06e1\u06d8\u06da\u06e4\u06e5\u06e7\u06dc\u06d7\u06e8\u06e0\u06dc\u06d8\u06d9\u06dc\u06e8\u06e4\u06d8\u06d8\u06eb\u06e7\u06e6\u06d8\u06d8\u06d6\u06e8\u06e8\u06d8\u06d9\u06ec\u06e0\u06d9";
                                                        continue innerLoop;
                                                    case 53607320:
                                                        str2 = "\u06e7\u06ec\u06d6\u06d8\u06e6\u06d6\u06e0\u06d6\u06da\u06e8\u06d8\u06db\u06d6\u06e2\u06e6\u06e4\u06d7\u06d6\u06e0\u06d6\u06d8\u06e8\u06e5\u06d8\u06d8\u06da\u06e4\u06e0\u06d8\u06e4\u06e4\u06ec\u06db\u06dc\u06d8\u06e8\u06d7\u06e6\u06d8\u06e0\u06e5\u06d8\u06e4\u06eb\u06e8\u06eb\u06d8";
                                                        continue;
                                                    case 162163952:
                                                        str1 = "\u06df\u06e7\u06e5\u06d8\u06e5\u06e8\u06e2\u06d8\u06e6\u06d8\u06d9\u06e2\u06df\u06d7\u06db\u06e4\u06e0\u06dc\u06eb\u06ec\u06db\u06e1\u06d8\u06e1\u06d9\u06d7\u06df\u06e1\u06d8\u06d8\u06db\u06db\u06e1\u06d8";
                                                        continue innerLoop;
                                                    case 1660320609:
                                                        // Lower bound on y, same rule as for x: 0 passes,
                                                        // including a truncated -0.5, while -1 or less takes
                                                        // the second string.
                                                        str2 = y >= 0
                                                                ? "\u06ec\u06e1\u06d7\u06d9\u06e1\u06dc\u06d8\u06e7\u06df\u06e1\u06ec\u06d7\u06e1\u06d8\u06ec\u06e8\u06ec\u06da\u06e7\u06e7\u06ec\u06e1\u06da\u06da\u06e0\u06e7\u06d8\u06e2\u06d8\u06ec\u06e2\u06e4\u06e2\u06db\u06df\u06e1\u06dc\u06d8\u06e4\u06df\u06e7\u06d6\u06ec\u06e2\u06e8\u06e8\u06d6\u06d8"
                                                                : "\u06d9\u06df\u06e1\u06d6\u06e1\u06e1\u06d8\u06ec\u06e2\u06e4\u06e6\u06db\u06eb\u06e5\u06e4\u06dc\u06e8\u06e0\u06e6\u06e1\u06d8\u06d8\u06e8\u06e0\u06da\u06df\u06da\u06e7\u06e6\u06d8\u06e5\u06e4\u06ec\u06dc\u06d8\u06ec\u06e6\u06e8";
                                                        continue;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                    case 861362450:
                                        // Sets the top-level state for this outcome and restarts
                                        // mainLoop.
                                        str = "\u06d6\u06d6\u06e6\u06e1\u06e2\u06e6\u06d8\u06e6\u06db\u06d8\u06d8\u06e2\u06db\u06e1\u06d8\u06e8\u06e8\u06dc\u06df\u06e7\u06eb\u06e4\u06d6\u06d9\u06dc\u06e1\u06df\u06db\u06da\u06d7\u06df\u06db\u06e6\u06df\u06e8\u06e7\u06e8\u06d8";
                                        continue mainLoop;
                                    default:
                                        continue;
                                }
                            }
                        }
                    case 1277928343:
                        // x is truncated toward zero as y is: getX 299.7 stores 299, which passes
                        // x < width for a width of 300.
                        x = (int) event.getX();
                        // Unconditional transition after storing x.
                        str = "\u06e1\u06dc\u06e7\u06d8\u06df\u06d6\u06d6\u06d8\u06e0\u06e6\u06e8\u06d8\u06eb\u06d6\u06e4\u06d6\u06d8\u06df\u06da\u06e1\u06dc\u06e8\u06e2\u06dc\u06d8\u06e5\u06ec\u06e4\u06e1\u06e8\u06e8\u06d8\u06e7\u06d7\u06e2";
                        continue;
                    case 1668742360:
                        // The second exit that reports the event as consumed.
                        return true;
                    // Machine around the upper bound on y, exiting by break next or by continue
                    // mainLoop with a new str.
                    case 2102354250:
                        {
                            String str1 = "\u06dc\u06df\u06d8\u06d8\u06e4\u06dc\u06e4\u06eb\u06dc\u06eb\u06d9\u06e4\u06dc\u06dc\u06e6\u06dc\u06d8\u06db\u06df\u06d8\u06d8\u06e6\u06d8\u06e0\u06e7\u06d6\u06d8\u06ec\u06d8\u06e1\u06d8\u06d9\u06e7\u06d7\u06e8\u06e0\u06ec\u06dc\u06e4\u06df\u06e4\u06d9\u06da\u06e0\u06e0\u06ec\u06d8\u06df\u06e6\u06eb\u06df\u06dc\u06d8\u06da\u06d7";
                            innerLoop: while (true) {
                                switch (str1.hashCode() ^ 0x1f5796b2) {
                                    case 311247121:
                                        // Sets the same state string that the fallback exit
                                        // assigns at the end of the loop body, so this outcome
                                        // joins the fallback path by a different route.
                                        str = "\u06d8\u06db\u06df\u06e5\u06e7\u06e0\u06e1\u06dc\u06e0\u06da\u06e4\u06e5\u06ec\u06e0\u06e6\u06e8\u06eb\u06e6\u06e5\u06e0\u06d9\u06dc\u06e7\u06e0\u06e2\u06e7\u06e0\u06df\u06e4\u06e1\u06d8\u06da\u06e1\u06d8\u06e4\u06e0\u06e5\u06d8\u06d7\u06dc\u06e7\u06d7\u06e0\u06eb\u06e5\u06e6\u06e5\u06d8\u06e0\u06e4\u06d7";
                                        continue mainLoop;
                                    case 773146315:
                                        str1 = "\u06df\u06da\u06e8\u06d8\u06d8\u06dc\u06ec\u06e8\u06d8\u06ec\u06e0\u06df\u06e8\u06d7\u06db\u06d8\u06d8\u06ec\u06e0\u06e8\u06d8\u06dc\u06eb\u06eb\u06df\u06d7\u06db\u06d7\u06e0\u06d9\u06e5\u06df\u06e6\u06d8";
                                        continue;
                                    case 849209625:
                                        // Exits the top switch alone, so the assignment just after
                                        // the switch sets the next state.
                                        break next;
                                    case 1901093971:
                                        {
                                            String str2 = "\u06da\u06e8\u06db\u06df\u06d9\u06d8\u06d7\u06e6\u06e1\u06d8\u06df\u06eb\u06db\u06db\u06e6\u06e4\u06df\u06eb\u06d9\u06df\u06d9\u06dc\u06d6\u06d7\u06e1\u06dc\u06da\u06e2\u06e2\u06d7\u06d6\u06d8\u06e4\u06db\u06e5\u06e7\u06dc\u06d8\u06e8\u06d6\u06df\u06da\u06dc\u06d9\u06e7\u06dc\u06e0\u06e8\u06eb\u06d6\u06d8\u06d6\u06da\u06d9\u06e1\u06df\u06d6\u06d8";
                                            while (true) {
                                                switch (str2.hashCode() ^ 0x26bd92af) {
                                                    case -2142426455:
                                                        str1 = "\u06d8\u06e1\u06dc\u06df\u06d9\u06d9\u06e1\u06e7\u06e5\u06d8\u06dc\u06ec\u06ec\u06e1\u06d7\u06da\u06db\u06e4\u06e1\u06d8\u06db\u06df\u06e5\u06e6\u06e2\u06e7\u06e4\u06d9\u06d6\u06e0\u06e6\u06e5\u06d8\u06dc\u06db\u06dc\u06d8\u06e2\u06e8\u06d9\u06dc\u06e8\u06da\u06eb\u06e6\u06e4\u06d7\u06d6\u06e7\u06d8\u06d9\u06df\u06e5\u06d8";
                                                        continue innerLoop;
                                                    case -1466295746:
                                                        // Upper bound on y, with the opposite sense to the x
                                                        // test, so y equal to height counts as at or past
                                                        // the edge: for height 400, y 400 takes the first
                                                        // string and y 399 the second. Reads height through
                                                        // the local builder.
                                                        str2 = y >= builder.height
                                                                ? "\u06d8\u06d6\u06e6\u06e4\u06d9\u06df\u06d6\u06d7\u06e6\u06d8\u06d9\u06e8\u06eb\u06e8\u06ec\u06dc\u06d8\u06e6\u06e8\u06df\u06e5\u06e7\u06e1\u06e7\u06d7\u06e6\u06eb\u06e8\u06e7\u06db\u06e2\u06db\u06e2\u06e7\u06e4\u06e8\u06d8\u06e7\u06d9\u06eb\u06da\u06e0\u06ec\u06d7\u06e6\u06d8\u06ec\u06e6\u06d6\u06d8"
                                                                : "\u06e0\u06da\u06d8\u06d8\u06ec\u06e8\u06d6\u06d8\u06e0\u06e0\u06d7\u06d8\u06e4\u06e1\u06d9\u06e0\u06e1\u06d7\u06db\u06e4\u06d8\u06e7\u06e8\u06d8\u06d7\u06e0\u06dc\u06d6\u06e4\u06d9\u06e7\u06dc\u06e7\u06d8\u06d6\u06e8\u06e5\u06eb\u06da\u06e4\u06e7\u06d8\u06e5\u06d8\u06e7\u06e7\u06e6";
                                                        continue;
                                                    case -422576241:
                                                        str2 = "\u06db\u06d7\u06e2\u06d7\u06d7\u06e6\u06e2\u06e6\u06e1\u06d8\u06df\u06dc\u06e1\u06d6\u06e5\u06e2\u06da\u06da\u06e8\u06e1\u06eb\u06d9\u06e1\u06df\u06d8\u06e8\u06da\u06e1\u06d8\u06e8\u06eb\u06df\u06e2\u06d8\u06e5\u06e1\u06eb\u06d6\u06eb\u06e2\u06e2\u06e0\u06eb\u06e4\u06d9\u06d6\u06d9\u06d9\u06d6\u06d6\u06d8";
                                                        continue;
                                                    case 1632487016:
                                                        str1 = "\u06e0\u06e8\u06e8\u06d8\u06da\u06e5\u06d9\u06ec\u06e1\u06d8\u06e4\u06e6\u06d6\u06dc\u06e8\u06dc\u06e2\u06dc\u06e8\u06e7\u06d8\u06e6\u06d8\u06ec\u06e7\u06d6\u06d8\u06e6\u06df\u06d9\u06e6\u06e6\u06e0\u06eb\u06ec\u06d6\u06e2\u06eb\u06e4";
                                                        continue innerLoop;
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
                    default:
                        continue;
                }
                // Reached only when some branch uses break next; sets the state shared by those
                // exits before the next pass of mainLoop.
                str = "\u06d8\u06e6\u06e4\u06df\u06e0\u06dc\u06d8\u06e0\u06e6\u06da\u06e2\u06e1\u06df\u06e8\u06e2\u06d6\u06d8\u06e2\u06d9\u06df\u06d9\u06e8\u06e8\u06d8\u06df\u06e8\u06e8\u06d6\u06e2\u06e6\u06d8\u06e2\u06ec\u06eb\u06e8\u06d8\u06e7\u06d8\u06e4\u06e6\u06df\u06d7\u06e8\u06d9\u06e5\u06db\u06e8\u06e6\u06e7\u06d8\u06e0\u06db\u06dc\u06d8\u06d6\u06ec\u06e0\u06e2\u06eb\u06d6";
                continue;
            }
            // Reached only through break fallback; sets the state shared by those exits, the same
            // string the y-height machine can also set directly.
            str = "\u06d8\u06db\u06df\u06e5\u06e7\u06e0\u06e1\u06dc\u06e0\u06da\u06e4\u06e5\u06ec\u06e0\u06e6\u06e8\u06eb\u06e6\u06e5\u06e0\u06d9\u06dc\u06e7\u06e0\u06e2\u06e7\u06e0\u06df\u06e4\u06e1\u06d8\u06da\u06e1\u06d8\u06e4\u06e0\u06e5\u06d8\u06d7\u06dc\u06e7\u06d7\u06e0\u06eb\u06e5\u06e6\u06e5\u06d8\u06e0\u06e4\u06d7";
        }
    }
}
