/*
 * Takes a result value, treats it as a TaggedValue event, writes several tagged log lines through
 * TaggedLog instances returned by ProcessLookup.getMainProcess, and passes the event on to the
 * AdViewModel found in the finisher's host field. All of accept runs as one loop that switches on
 * the hash of a string state. Each case does a single step, stores the next state string and loops
 * again, until the one case that returns. Decisions are made in nested loops that compare the
 * event type's ordinal with 3, 4, 6 and 7 and check each copied host reference for null. The
 * finisher given to the constructor is the only value kept between calls; everything else lives in
 * locals of one call.
 */
package app.navigation.fragments;

import com.xc.tqh.StringDecoder;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

import app.binding.switchmap.ProcessLookup;
import app.feed.model.ResultConsumer;
import app.log.Log2.TaggedLog;
import app.ui.overlay.model.TaggedValue;
import app.ui.overlay.model.content.AdViewModel;
import app.util.bytes.ByteUtils;
import app.util.text.StringBuilders;

/**
 * Consumer of result values that turns ad events into host callbacks and log lines. The instance
 * holds nothing except the finisher, so each accept call starts from scratch, and one listener can
 * receive any number of events in a row without earlier events leaving state behind.
 */
public final class AdListener implements ResultConsumer {
    /**
     * Set once by the constructor and never reassigned. accept copies it into a local, reads its
     * host field separately for each callback, and calls finishHostActivity on it on two separate
     * paths. If it is null, the first of those reads throws NullPointerException.
     */
    public final ActivityFinisher finisher;

    /**
     * Stores the finisher without checking it, so a null argument only surfaces later, inside
     * accept, when the host field or finishHostActivity is first reached through it.
     */
    public AdListener(ActivityFinisher finisher) {
        this.finisher = finisher;
    }

    // Logs the received event and notifies the host view model according to the event type.
    @Override
    public final void accept(Object value) {
        // Every local is declared here with null or zero because each one is assigned in one
        // switch case and read in a different case, on a later pass of the loop. Java's
        // definite-assignment rule cannot follow values across loop iterations, so these reads
        // would not compile without the initializers. The locals form five log groups (a logger, a
        // builder and a byte array each, the unnumbered set plus sets 1 to 4) and four host
        // copies, one for each view-model callback.
        ActivityFinisher currentFinisher = null;
        TaggedValue event = null;
        TaggedLog logger = null;
        StringBuilder builder = null;
        String tag = null;
        byte[] data = null;
        Charset charset = null;
        // Holds the ordinal of the event's type. Ordinals follow the declaration order of that
        // enum, so inserting, removing or reordering its constants changes which event types match
        // the literals 3, 4, 6 and 7 tested below, with no compile error.
        int typeOrdinal = 0;
        TaggedLog logger1 = null;
        StringBuilder builder1 = null;
        byte[] data1 = null;
        AdViewModel viewModel = null;
        TaggedLog logger2 = null;
        StringBuilder builder2 = null;
        byte[] data2 = null;
        AdViewModel viewModel1 = null;
        TaggedLog logger3 = null;
        StringBuilder builder3 = null;
        byte[] data3 = null;
        AdViewModel viewModel2 = null;
        TaggedLog logger4 = null;
        StringBuilder builder4 = null;
        byte[] data4 = null;
        AdViewModel viewModel3 = null;
        // Entry state. Its hash, after the mask in the switch below, selects the first case. The
        // state strings work only as labels: nothing reads their characters, only String.hashCode.
        // Java defines that hash exactly (s[0]*31^(n-1) + ... + s[n-1]), so every JVM resolves
        // them the same way. Changing even one character changes the hash and breaks the jump to
        // that case.
        String state = "\u06dc\u06eb\u06d9\u06db\u06e5\u06e7\u06d8\u06e7\u06e1\u06d8\u06d8\u06e7\u06e5\u06e6\u06eb\u06d6\u06e7\u06d6\u06da\u06eb\u06e8\u06df\u06db\u06e1\u06e5\u06e0\u06df\u06e5\u06db\u06e6\u06db\u06e5\u06d8\u06d6\u06e8\u06e6\u06dc\u06e2\u06d7";
        // Labelled so that the nested branch loops can hand a newly chosen state back with
        // continue dispatch. The loop itself has no exit condition: it ends only at the return
        // case, or when a step throws, for example on the cast, on a null dereference or from a
        // callback.
        dispatch: while (true) {
            // The four XOR constants fold into one fixed mask applied to every hash. Every string
            // ever stored in state must hash, after this mask, to one of the case labels. A string
            // that matches none falls to default, which continues without changing state, so the
            // loop would keep repeating the same lookup forever.
            switch (state.hashCode() ^ 0x358 ^ 0x2da ^ 0x5c ^ 0x268abe6a) {
                case -2029525068:
                    {
                        ActivityFinisher.Companion companion = ActivityFinisher.Companion;
                        state = "\u06d8\u06e5\u06da\u06e1\u06e2\u06df\u06d6\u06df\u06e8\u06d8\u06e1\u06dc\u06dc\u06d8\u06d8\u06e6\u06db\u06e7\u06e5\u06d8\u06d9\u06d8\u06d9\u06da\u06e1\u06dc\u06d8\u06e4\u06da\u06e4\u06e6\u06d9\u06e6\u06d8\u06e6\u06df\u06d8\u06d8\u06e7\u06ec\u06ec\u06da\u06e0\u06e6\u06d8\u06d6\u06e4\u06e0\u06e4\u06d8\u06e5\u06d8\u06e0\u06db";
                        continue;
                    }
                case -2013881297:
                    // Kotlin's Charsets.UTF_8 is an ordinary java.nio.charset.Charset. It is
                    // stored once and used by all five new String(bytes, charset) conversions.
                    // That String constructor replaces malformed byte sequences with the
                    // replacement character instead of throwing, so wrong bytes produce garbled
                    // log text, not an exception.
                    charset = Charsets.UTF_8;
                    state = "\u06d9\u06ec\u06d8\u06db\u06ec\u06d8\u06d8\u06e1\u06dc\u06d6\u06e6\u06e5\u06db\u06da\u06e4\u06dc\u06d8\u06ec\u06e5\u06db\u06d9\u06dc\u06e6\u06e2\u06dc\u06e6\u06df\u06e1\u06d6\u06da\u06db\u06e6\u06d8";
                    continue;
                case -1981994323:
                    // A new builder for each call, so log text never carries over between events.
                    // In total it receives the tag, two separate single spaces and the UTF-8 text
                    // of data3, and logger3 then writes it.
                    builder3 = new StringBuilder();
                    state = "\u06eb\u06dc\u06e1\u06ec\u06e8\u06d6\u06d8\u06e1\u06d8\u06e6\u06e5\u06e5\u06db\u06ec\u06e8\u06d8\u06d6\u06eb\u06d9\u06dc\u06e1\u06d9\u06db\u06d9\u06d9\u06ec\u06d9\u06da\u06da";
                    continue;
                case -1940019043:
                    {
                        // First of eight decision blocks, and they all share one shape. The inner
                        // condition loop evaluates one test and picks one of two strings. That
                        // string leads to a case that rewrites check and leaves with continue
                        // branch. The branch loop then either rewrites check again or stores a new
                        // outer state and leaves with continue dispatch. The net effect is a
                        // two-way choice of the next outer step.
                        String check = "\u06d9\u06dc\u06df\u06e5\u06e8\u06e0\u06e5\u06dc\u06da\u06ec\u06e8\u06d8\u06d8\u06d9\u06df\u06e6\u06e1\u06e1\u06d8\u06eb\u06e8\u06da\u06e6\u06ec\u06d6\u06e1\u06eb\u06e5\u06da\u06e5\u06d6\u06e8\u06d6\u06e8\u06dc\u06da\u06e1\u06e6\u06e1\u06d8\u06d9\u06e1\u06db\u06e8\u06e4\u06d6\u06d8\u06e0\u06df\u06e6\u06d8";
                        branch: while (true) {
                            // Each decision block uses its own mask, and its case labels only make
                            // sense against that mask. A case cannot be copied from one block to
                            // another, or into the outer switch, without recomputing its label.
                            switch (check.hashCode() ^ 0xab8c1) {
                                case -1633139195:
                                    state = "\u06d7\u06e8\u06e2\u06ec\u06e2\u06d6\u06e7\u06d8\u06e8\u06da\u06da\u06d8\u06d8\u06db\u06e2\u06e2\u06e4\u06d6\u06d8\u06d8\u06e4\u06e4\u06e8\u06d8\u06e4\u06e6\u06df\u06df\u06d7\u06d8\u06d8\u06da\u06df\u06ec\u06dc\u06d9\u06ec\u06e7\u06e1\u06d7\u06e0\u06e0\u06d6\u06d9\u06e1\u06dc\u06e1\u06dc\u06d8\u06e8\u06e8\u06e6\u06d8";
                                    continue dispatch;
                                case -1161397861:
                                    check = "\u06db\u06e2\u06dc\u06eb\u06db\u06e5\u06d8\u06e2\u06db\u06d6\u06e2\u06e8\u06d8\u06dc\u06d6\u06e5\u06e4\u06ec\u06d8\u06da\u06d8\u06e2\u06e6\u06e5\u06d8\u06d8\u06e4\u06eb\u06e0\u06e5\u06d8\u06eb\u06d7\u06e7\u06e1\u06d8\u06ec\u06e8\u06eb\u06d7\u06dc\u06d8\u06d8\u06ec\u06d6\u06d9\u06dc\u06d9\u06df\u06e5\u06d8\u06d6\u06d8\u06dc\u06d9\u06e8\u06e2\u06d9\u06e1";
                                    continue;
                                case 109160966:
                                    {
                                        // Start value for the inner test loop. Its masked hash
                                        // must land on the case holding the type comparison, or on
                                        // a case that leads there, before any decision can be
                                        // made.
                                        String condition = "\u06db\u06e2\u06db\u06e2\u06e5\u06e5\u06d8\u06eb\u06d8\u06e8\u06d8\u06e5\u06eb\u06d8\u06e0\u06e1\u06e7\u06d8\u06e6\u06e1\u06e2\u06db\u06db\u06d7\u06d6\u06d8\u06df\u06d8\u06df\u06da\u06dc\u06d7\u06d9\u06db\u06e2\u06d6\u06e6\u06e0\u06db";
                                        while (true) {
                                            switch (condition.hashCode() ^ 0x4ea1ea44) {
                                                case -907109292:
                                                    check = "\u06d9\u06e7\u06e0\u06d6\u06e1\u06dc\u06d7\u06dc\u06e8\u06d7\u06e4\u06db\u06ec\u06eb\u06d6\u06d8\u06d9\u06eb\u06d8\u06d8\u06da\u06eb\u06da\u06e2\u06d9\u06dc\u06d8\u06e5\u06d7\u06df\u06e5\u06e8\u06e6\u06e4\u06e4\u06d7\u06da\u06e1\u06e0\u06ec\u06dc\u06e2\u06da\u06e7\u06e6\u06d8";
                                                    continue branch;
                                                case -831088123:
                                                    condition = "\u06e2\u06d9\u06dc\u06d7\u06d7\u06ec\u06e2\u06e4\u06df\u06d9\u06dc\u06ec\u06eb\u06e1\u06e1\u06d6\u06d8\u06e8\u06d8\u06db\u06d6\u06dc\u06d9\u06e6\u06e2\u06eb\u06d9\u06d9\u06e8\u06e4\u06dc\u06d8\u06e8\u06e2\u06e7\u06db\u06d9\u06d6";
                                                    continue;
                                                case 1471896651:
                                                    check = "\u06d7\u06e2\u06d8\u06d8\u06e5\u06d7\u06e6\u06d8\u06e0\u06e4\u06eb\u06db\u06eb\u06e5\u06e2\u06e0\u06dc\u06dc\u06db\u06dc\u06d8\u06d9\u06e8\u06ec\u06e6\u06e8\u06e8\u06d8\u06e1\u06d6\u06e5\u06df\u06e6\u06e6\u06d9\u06d8\u06db\u06d8\u06e4\u06e0\u06e6\u06df\u06e1\u06d9\u06da\u06e0";
                                                    continue branch;
                                                case 1557936009:
                                                    // The comparison that makes this block a decision:
                                                    // the type ordinal is checked against 6. Either
                                                    // outcome only picks a string; the actual jump
                                                    // happens on the next pass of this inner loop,
                                                    // through the case that string hashes to.
                                                    condition = typeOrdinal != 6
                                                            ? "\u06d7\u06e4\u06e5\u06d8\u06d6\u06ec\u06d6\u06d8\u06dc\u06e0\u06d6\u06e6\u06d6\u06e8\u06e2\u06e2\u06e8\u06da\u06d7\u06e8\u06db\u06d8\u06e1\u06dc\u06e6\u06dc\u06d8\u06d6\u06ec\u06e5\u06d8\u06e0\u06eb\u06d8\u06db\u06e1\u06e5\u06d8\u06e2\u06ec\u06dc\u06e1\u06e7\u06dc\u06d8\u06e7\u06e7\u06e8\u06d6\u06e1\u06e1\u06d8\u06d6\u06ec\u06e1"
                                                            : "\u06d6\u06e4\u06d8\u06d8\u06ec\u06e2\u06ec\u06e0\u06e5\u06e5\u06df\u06e4\u06e1\u06d8\u06e8\u06eb\u06e5\u06d9\u06d9\u06eb\u06d9\u06da\u06e8\u06d8\u06df\u06d6\u06dc\u06d8\u06dc\u06db\u06dc\u06d8\u06e6\u06db\u06e8\u06dc\u06d8\u06d9\u06d8\u06d6\u06eb\u06db\u06e2\u06e7\u06e6\u06e6\u06eb\u06d9\u06d6\u06e1\u06d8\u06e7\u06e4\u06e8\u06d8\u06d7\u06e5\u06e8\u06e0\u06e5\u06db";
                                                    continue;
                                                // The same rule as the outer default: a condition
                                                // string that hashes to no case here leaves
                                                // condition unchanged and repeats the lookup
                                                // indefinitely.
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                // One of the exits of this block. It stores a new outer state and
                                // returns control to the main loop, leaving check and condition
                                // behind, since both are scoped to this block and are rebuilt
                                // whenever the block is entered again.
                                case 675313520:
                                    state = "\u06da\u06e5\u06dc\u06eb\u06e6\u06d9\u06d8\u06eb\u06db\u06d7\u06d8\u06d6\u06d8\u06d9\u06eb\u06d6\u06e1\u06eb\u06e6\u06d8\u06d8\u06db\u06e1\u06d8\u06df\u06e8\u06d8\u06e6\u06e1\u06da\u06e0\u06eb\u06e5\u06d8\u06e2\u06d7\u06d6\u06d8\u06df\u06e4\u06db\u06ec\u06d6\u06db\u06e6\u06e5\u06dc\u06d8\u06e4\u06d7\u06e6\u06e2\u06d9\u06e5\u06e2\u06d7\u06e8\u06d8\u06dc\u06e1\u06df";
                                    continue dispatch;
                                default:
                                    continue;
                            }
                        }
                    }
                case -1814434167:
                    // Sized to exactly the nine bytes stored into it later. Its length becomes the
                    // byte length of the text that new String reads, so the size and the highest
                    // stored index must change together, or the store throws
                    // ArrayIndexOutOfBoundsException.
                    data3 = new byte[9];
                    state = "\u06e7\u06e1\u06d8\u06d6\u06d9\u06db\u06e7\u06e8\u06d6\u06d8\u06e2\u06ec\u06da\u06d9\u06df\u06df\u06ec\u06ec\u06df\u06e2\u06eb\u06e5\u06d8\u06d8\u06d9\u06d6\u06d8\u06d8\u06ec\u06d7\u06ec\u06e1\u06e2\u06e4\u06e8\u06ec\u06e8\u06e7\u06e6\u06d8\u06e0\u06d9\u06d8\u06e7\u06eb";
                    continue;
                case -1794398603:
                    // StringBuilders.of starts builder1 with the tag already in it. That is why
                    // this group, unlike the other four, has no separate append(tag) step. The tag
                    // must already have been loaded from ActivityFinisher.TAG when this runs, or
                    // the builder starts from whatever of does with a null.
                    builder1 = StringBuilders.of(tag);
                    state = "\u06e1\u06df\u06e8\u06d8\u06da\u06e2\u06d6\u06d8\u06e4\u06d9\u06db\u06e6\u06e4\u06e7\u06e4\u06df\u06d6\u06d8\u06ec\u06df\u06eb\u06d9\u06e5\u06e2\u06d8\u06db\u06e1\u06dc\u06d8\u06e0\u06d9\u06e5\u06d8";
                    continue;
                case -1770762788:
                    // Fills the fifteen-byte array with fixed values. These bytes are not used as
                    // text directly: ByteUtils.scramble runs on this same array with key 21 before
                    // new String reads it. Each value and its position must stay as written, or
                    // the logged text changes.
                    data[0] = 102;
                    data[1] = 14;
                    data[2] = 97;
                    data[3] = 22;
                    data[4] = 87;
                    data[5] = 51;
                    data[6] = 19;
                    data[7] = 114;
                    data[8] = 22;
                    data[9] = 68;
                    data[10] = 33;
                    data[11] = 82;
                    data[12] = 39;
                    data[13] = 75;
                    data[14] = 63;
                    // Moves on after the last store. The array has to be completely filled before
                    // scramble runs on it, since scramble receives the whole array at once.
                    state = "\u06e7\u06df\u06e6\u06e1\u06d7\u06df\u06e1\u06e4\u06e6\u06e7\u06d8\u06e1\u06d8\u06e7\u06eb\u06d6\u06df\u06db\u06e1\u06da\u06e0\u06df\u06d6\u06e7\u06d8\u06d8\u06da\u06e5\u06d8\u06e5\u06e6\u06d6\u06ec\u06e7\u06db\u06e6\u06d8\u06e7\u06d8\u06ec\u06e4\u06ec\u06df\u06d9\u06e6\u06e1\u06d6\u06e8\u06d8\u06e5\u06d8\u06e1";
                    continue;
                case -1750140096:
                    {
                        // Calls ByteUtils.scramble on data3 with key 190 and ignores any return
                        // value, so the text logged later is whatever data3 holds after this call.
                        // Each array has its own key (data 21, data1 191, data2 136, data3 190,
                        // data4 89). Swapping keys between arrays would change the logged text.
                        ByteUtils.scramble(data3, 190);
                        state = "\u06e6\u06e0\u06d8\u06eb\u06e5\u06eb\u06eb\u06e1\u06e5\u06d8\u06d6\u06db\u06e0\u06e6\u06ec\u06e6\u06d8\u06e1\u06e5\u06e8\u06df\u06ec\u06e5\u06d7\u06df\u06d7\u06e5\u06db\u06dc\u06eb\u06d6\u06d8";
                        continue;
                    }
                case -1691484677:
                    // Seven bytes, matching the seven stores made later. Its UTF-8 text becomes
                    // part of builder1's message, after scramble with key 191.
                    data1 = new byte[7];
                    state = "\u06e8\u06d8\u06d9\u06dc\u06e5\u06e5\u06eb\u06d6\u06e7\u06d8\u06d9\u06ec\u06db\u06df\u06e2\u06e0\u06e1\u06db\u06db\u06ec\u06d9\u06dc\u06e5\u06e5\u06d9\u06e4\u06ec\u06e8\u06d8\u06d6\u06e1\u06e6\u06d6\u06df\u06eb\u06d6\u06d8\u06db\u06d7\u06e2\u06df\u06e0";
                    continue;
                case -1612376920:
                    {
                        // builder4 gets a single space here and another one in a separate case, so
                        // its message contains two separators between the tag, the data4 text and
                        // any other parts.
                        builder4.append(' ');
                        state = "\u06df\u06e4\u06e5\u06d8\u06e0\u06ec\u06e2\u06e5\u06e0\u06e0\u06db\u06eb\u06e8\u06d8\u06da\u06da\u06e6\u06e1\u06e8\u06d6\u06e8\u06e4\u06e1\u06df\u06e7\u06e2\u06d9\u06e4\u06e8\u06d8\u06ec\u06df\u06dc\u06d8\u06e0\u06d6\u06dc\u06d7\u06e1\u06dc\u06e8\u06e1\u06da\u06e6\u06d6\u06d8";
                        continue;
                    }
                case -1591704783:
                    // Copies the host again instead of reusing an earlier copy, so this copy
                    // reflects the field at the moment this step runs. viewModel2 is the only
                    // variable on which onAdClosed is called, and the decision block that tests it
                    // for null reads this copy.
                    viewModel2 = currentFinisher.host;
                    state = "\u06d6\u06da\u06d7\u06e8\u06e1\u06db\u06e2\u06e1\u06df\u06e2\u06d6\u06dc\u06e5\u06e1\u06db\u06d9\u06e1\u06e6\u06eb\u06e2\u06da\u06dc\u06d8\u06e5\u06d9\u06d8\u06eb\u06df\u06d7\u06e0\u06e4\u06db\u06d9\u06dc\u06d7\u06dc\u06e8\u06dc\u06d8\u06ec\u06e6\u06d8";
                    continue;
                case -1572951974:
                    // Fresh read of the host for the click path. viewModel1 is the only variable
                    // on which onAdClicked is called, and one decision block tests it for null
                    // before choosing the next step.
                    viewModel1 = currentFinisher.host;
                    state = "\u06d8\u06d6\u06e5\u06d8\u06da\u06e2\u06d6\u06d8\u06eb\u06df\u06e0\u06e1\u06e1\u06e6\u06dc\u06d8\u06d8\u06d8\u06e4\u06e2\u06e4\u06e1\u06eb\u06e4\u06e4\u06e1\u06e2\u06d9\u06e1\u06d6\u06e0\u06e2\u06e1";
                    continue;
                case -1499745240:
                    // Each log group gets its own logger from ProcessLookup.getMainProcess at the
                    // point it is needed, instead of sharing one. This keeps the five write steps
                    // independent of each other in the step order.
                    logger3 = ProcessLookup.getMainProcess();
                    state = "\u06e4\u06d7\u06e2\u06dc\u06df\u06e6\u06d8\u06db\u06e6\u06e2\u06d7\u06e1\u06e6\u06da\u06e5\u06e1\u06d8\u06df\u06e1\u06eb\u06d8\u06e8\u06d8\u06eb\u06e2\u06e4\u06e7\u06d6\u06e0\u06e4\u06d9\u06ec\u06eb\u06df\u06e4\u06e5\u06e7\u06d8\u06d8\u06e7\u06d8\u06d8\u06df\u06dc\u06d8\u06e0\u06d7\u06e0\u06df\u06db\u06e4\u06e1\u06e0\u06db\u06df\u06e6\u06e6\u06d8";
                    continue;
                case -1462294880:
                    {
                        // Runs scramble on data2 with key 136. This must happen after all eight
                        // fixed bytes are stored and before new String reads data2 into builder2.
                        ByteUtils.scramble(data2, 136);
                        state = "\u06d6\u06d8\u06e2\u06ec\u06e0\u06e1\u06d8\u06dc\u06e0\u06e8\u06d8\u06e8\u06dc\u06db\u06e2\u06d7\u06e5\u06d8\u06e6\u06d8\u06d9\u06e7\u06d7\u06d8\u06d8\u06ec\u06d6\u06e6\u06e7\u06ec\u06e7\u06db\u06d9\u06d8\u06e2\u06db\u06df\u06e5\u06e2\u06df\u06e2\u06da\u06d6\u06d8\u06e5\u06e7\u06df\u06e8\u06e5\u06db\u06da\u06df\u06ec\u06e1\u06db\u06d6\u06d8\u06e5\u06d9\u06e1";
                        continue;
                    }
                case -1401102261:
                    {
                        // Appends the event itself through String.valueOf, that is its toString.
                        // This is the only log group whose message includes the event, so
                        // TaggedValue's toString decides what that line shows about the event.
                        builder.append(event);
                        state = "\u06e7\u06d8\u06e6\u06d8\u06db\u06e2\u06d9\u06e2\u06d7\u06e2\u06e6\u06e0\u06e1\u06d8\u06ec\u06e5\u06ec\u06ec\u06e5\u06e8\u06d8\u06e5\u06eb\u06dc\u06df\u06e5\u06d8\u06e1\u06e5\u06e1\u06d8\u06d9\u06e4\u06e1\u06d8\u06df\u06dc\u06d6\u06d8\u06db\u06e0\u06e2\u06e5\u06e8\u06d8\u06e2\u06d7\u06ec\u06d9\u06e7\u06e5\u06d8\u06e8\u06e8\u06e6\u06d8";
                        continue;
                    }
                // Six labels share one body, and all of them move to the same next state. That
                // state string is identical to the one stored after onAdFailed, so every path
                // reaching these labels joins the failure path at the same later step.
                case -1300246596:
                case -1107023169:
                case 76439304:
                case 202307927:
                case 584843622:
                case 1356527424:
                    state = "\u06d9\u06e0\u06e8\u06dc\u06d8\u06e4\u06d7\u06db\u06e1\u06e8\u06df\u06e1\u06d8\u06eb\u06e2\u06e7\u06eb\u06e2\u06da\u06db\u06db\u06da\u06e1\u06d8\u06e5\u06d8\u06d9\u06e0\u06d9\u06ec\u06e1\u06d8";
                    continue;
                case -1277308583:
                    // Writes a snapshot of builder taken by toString. This group's message is made
                    // of the tag, one space, the UTF-8 text of data and the event's text.
                    logger.write(builder.toString());
                    state = "\u06d6\u06e7\u06da\u06df\u06d7\u06e7\u06d7\u06d7\u06e5\u06dc\u06eb\u06dc\u06e5\u06da\u06da\u06e8\u06da\u06e7\u06e5\u06e4\u06e0\u06e2\u06e0\u06e1\u06e6\u06e2\u06dc\u06d6\u06e5\u06d9";
                    continue;
                case -1262928764:
                    {
                        // StringDecoder.decode receives a new two-byte array and the key 112, and
                        // its result is appended to builder1. This is the only group that uses
                        // StringDecoder; the others turn their bytes into text with
                        // ByteUtils.scramble followed by new String.
                        builder1.append(StringDecoder.decode(new byte[]{32, 0}, 112));
                        state = "\u06da\u06e2\u06e8\u06d8\u06eb\u06d9\u06e5\u06d8\u06e0\u06df\u06e1\u06e7\u06e5\u06e7\u06d8\u06df\u06d6\u06e1\u06d7\u06e2\u06e0\u06d6\u06e6\u06d8\u06e4\u06e8\u06e8\u06e1\u06e1\u06e4\u06df\u06db\u06da\u06d7\u06e6\u06dc\u06df\u06d8\u06e6\u06d8\u06d8\u06d6\u06dc\u06d8\u06e6\u06e4\u06e6";
                        continue;
                    }
                case -1166601636:
                    {
                        // Decision block for the shown path. It selects the next outer step based
                        // on whether the viewModel copy, the only receiver of onAdShown, is null.
                        String check = "\u06db\u06ec\u06df\u06ec\u06d6\u06d6\u06d8\u06e5\u06e8\u06d7\u06da\u06e8\u06e7\u06db\u06e2\u06ec\u06d8\u06e2\u06e8\u06d8\u06db\u06e4\u06e7\u06e0\u06e2\u06e0\u06d8\u06d8\u06dc\u06e8\u06da\u06d9\u06eb\u06e1\u06d8\u06e4\u06e4\u06e1\u06d8";
                        branch: while (true) {
                            switch (check.hashCode() ^ 0xfc54a48d) {
                                case -2007877692:
                                    state = "\u06eb\u06dc\u06eb\u06eb\u06ec\u06e6\u06d8\u06e7\u06e2\u06d6\u06ec\u06e4\u06e0\u06eb\u06eb\u06d7\u06d7\u06e7\u06e0\u06d7\u06d7\u06e1\u06d8\u06d6\u06df\u06d6\u06e8\u06d6\u06e7\u06d8\u06db\u06d6\u06e5";
                                    continue dispatch;
                                case -1461102465:
                                    check = "\u06d8\u06e2\u06d9\u06e0\u06e8\u06e6\u06df\u06ec\u06df\u06e5\u06e1\u06e8\u06db\u06e7\u06e4\u06e1\u06d7\u06e1\u06e6\u06e7\u06d8\u06db\u06d7\u06dc\u06d8\u06e5\u06e8\u06e7\u06e4\u06d7\u06ec";
                                    continue;
                                case 254713315:
                                    {
                                        String condition = "\u06e7\u06dc\u06e7\u06e8\u06d9\u06df\u06e7\u06e1\u06dc\u06e2\u06db\u06e5\u06e8\u06e8\u06e6\u06da\u06d8\u06e1\u06d8\u06dc\u06df\u06d8\u06e1\u06d8\u06df\u06e2\u06e4\u06ec\u06e7\u06e4\u06e4\u06e6\u06ec\u06d6\u06d6\u06e5\u06e5\u06e5\u06ec\u06d8\u06d8\u06e1\u06dc\u06df\u06db\u06e7\u06e6\u06d7\u06ec\u06d6\u06d8\u06d8\u06e8\u06d6\u06e0\u06da\u06ec";
                                        while (true) {
                                            switch (condition.hashCode() ^ 0xe6e5f8c1) {
                                                case 403499114:
                                                    // The null test on the host copy that onAdShown is
                                                    // called on. The ternary only picks one of two
                                                    // strings; the branch itself follows on the next
                                                    // pass of this loop.
                                                    condition = viewModel == null
                                                            ? "\u06dc\u06e6\u06e2\u06d6\u06d7\u06db\u06df\u06e1\u06d6\u06d9\u06e4\u06e6\u06d8\u06d6\u06d8\u06d8\u06d8\u06e0\u06e5\u06d8\u06e7\u06e7\u06e7\u06d9\u06e6\u06e7\u06e4\u06e5\u06d9\u06ec\u06e7\u06e0\u06e0\u06e1\u06d7\u06dc\u06e1\u06d7\u06dc\u06ec\u06dc\u06d8\u06e6\u06e1\u06e5\u06d8"
                                                            : "\u06e6\u06d8\u06dc\u06d6\u06dc\u06dc\u06d8\u06eb\u06d9\u06da\u06d9\u06dc\u06e1\u06d8\u06e2\u06eb\u06dc\u06d8\u06d8\u06eb\u06e2\u06e2\u06e6\u06e1\u06d8\u06d7\u06db\u06eb\u06df\u06d9\u06e2\u06e6\u06d7\u06ec\u06e1\u06e2\u06d8\u06e4\u06db\u06e1\u06d8\u06e6\u06e1\u06e8\u06d8\u06eb\u06e1\u06dc";
                                                    continue;
                                                case 1030436335:
                                                    check = "\u06e2\u06e8\u06e6\u06df\u06df\u06e1\u06d8\u06e0\u06d9\u06e8\u06dc\u06db\u06e4\u06e8\u06e5\u06e8\u06d9\u06d7\u06e7\u06ec\u06e5\u06df\u06e4\u06df\u06e2\u06e1\u06eb\u06dc\u06d8\u06e0\u06eb\u06e6\u06e0\u06e0\u06e1\u06ec\u06d6\u06dc\u06d8\u06eb\u06d9\u06d8\u06d8\u06e6\u06ec";
                                                    continue branch;
                                                case 1282394980:
                                                    check = "\u06e0\u06d9\u06e5\u06e7\u06e7\u06dc\u06d8\u06d8\u06df\u06eb\u06e7\u06e1\u06d6\u06e0\u06d9\u06dc\u06e6\u06da\u06ec\u06df\u06d7\u06db\u06d8\u06d6\u06d9\u06e6\u06dc\u06d9\u06d6\u06e7\u06d6\u06e2\u06db\u06e0\u06ec\u06e1\u06dc\u06d8";
                                                    continue branch;
                                                case 1712040249:
                                                    condition = "\u06e8\u06ec\u06d7\u06d8\u06d7\u06e2\u06e6\u06e5\u06e7\u06d8\u06e4\u06df\u06e5\u06e5\u06d9\u06eb\u06e0\u06ec\u06e8\u06d8\u06e2\u06e7\u06d6\u06d8\u06e0\u06d8\u06df\u06e7\u06d9\u06e5\u06d8\u06eb\u06d9\u06d6\u06e5\u06e0\u06e5\u06d8\u06df\u06e8\u06e2\u06e8\u06ec\u06e7\u06ec\u06e4\u06e6\u06d8";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                // A second way out of this block to the outer loop. It stores a
                                // different state from the other exit, which is what gives the
                                // null test two separate outcomes.
                                case 1453125637:
                                    state = "\u06e8\u06e6\u06e1\u06d8\u06e6\u06d6\u06e8\u06d8\u06db\u06e7\u06e6\u06e1\u06ec\u06e2\u06e5\u06eb\u06e8\u06da\u06d6\u06d8\u06e7\u06da\u06db\u06e8\u06eb\u06e8\u06e7\u06ec\u06e5\u06e1\u06d8\u06d6\u06eb\u06da\u06e0\u06db\u06e8\u06e0\u06e8\u06e8\u06d8\u06d9\u06e0\u06e5\u06d8";
                                    continue dispatch;
                                default:
                                    continue;
                            }
                        }
                    }
                case -1104417659:
                    // Builder for the unnumbered log group. It receives the tag, one space, the
                    // text of data and the event before logger writes it.
                    builder = new StringBuilder();
                    state = "\u06ec\u06dc\u06e6\u06d7\u06d6\u06e8\u06ec\u06e6\u06e6\u06d8\u06da\u06d6\u06eb\u06e0\u06d7\u06d9\u06df\u06e5\u06e1\u06d9\u06d9\u06dc\u06d8\u06e4\u06e2\u06d9\u06d8\u06e0\u06e0\u06df\u06ec\u06d8\u06db\u06e0\u06d8\u06d8\u06e7\u06df\u06e1\u06d9\u06e7\u06d9\u06d8\u06d8\u06db\u06e2\u06df\u06dc\u06e6\u06e8\u06e1\u06eb\u06d9\u06e5\u06dc\u06d8\u06e8";
                    continue;
                case -1092803919:
                    // A pure pass-through step that does no work and only moves to another state.
                    // Its target string must still hash to a real case like every other state.
                    state = "\u06ec\u06ec\u06dc\u06df\u06d7\u06e0\u06e4\u06e7\u06d8\u06d6\u06e6\u06e7\u06e8\u06df\u06d9\u06dc\u06e0\u06dc\u06d8\u06e1\u06dc\u06d6\u06e2\u06df\u06e6\u06d9\u06d8\u06d6\u06d8\u06dc\u06e1\u06e2\u06e0\u06e0\u06eb\u06e4\u06e5\u06e1\u06d8";
                    continue;
                case -1074697929:
                    {
                        // Turns data1 into text with UTF-8. This gives the expected text only
                        // after scramble with key 191 has run on data1, so that step must come
                        // first along the path.
                        builder1.append(new String(data1, charset));
                        state = "\u06d6\u06e4\u06e5\u06db\u06db\u06ec\u06df\u06e5\u06d6\u06e8\u06eb\u06e4\u06e7\u06d9\u06df\u06dc\u06dc\u06d7\u06ec\u06e5\u06d8\u06df\u06df\u06eb\u06e6\u06eb\u06e2\u06ec\u06eb\u06ec\u06df\u06e0\u06e1\u06e1\u06d8\u06e5\u06db\u06df\u06e6\u06e0\u06e4\u06e6\u06df\u06e4\u06da\u06dc\u06d8\u06e0\u06df\u06eb\u06d9\u06da";
                        continue;
                    }
                case -1043779283:
                    {
                        // Reads all fifteen bytes of data as UTF-8 text, after scramble with key
                        // 21. The string's content depends on both the stored values and that key.
                        builder.append(new String(data, charset));
                        state = "\u06e0\u06e8\u06db\u06da\u06e4\u06da\u06db\u06d6\u06e6\u06e5\u06ec\u06ec\u06e2\u06d9\u06e8\u06d8\u06e2\u06e1\u06e1\u06e8\u06ec\u06da\u06eb\u06ec\u06ec\u06df\u06e8\u06d7\u06e7\u06e2\u06df\u06df\u06eb\u06e6\u06d6\u06e1\u06d8\u06d7\u06d6\u06e7\u06df\u06d8";
                        continue;
                    }
                case -1014072433:
                    {
                        // First of the two spaces builder3 receives; the second one is added in a
                        // separate case.
                        builder3.append(' ');
                        state = "\u06df\u06df\u06e4\u06e7\u06e7\u06da\u06db\u06da\u06e5\u06d9\u06db\u06dc\u06d8\u06e5\u06d6\u06d6\u06ec\u06e7\u06e6\u06d8\u06dc\u06d7\u06e8\u06d8\u06e7\u06d6\u06d6\u06d8\u06e6\u06df\u06eb\u06e8\u06e7\u06e6";
                        continue;
                    }
                case -1008192867:
                    // Eight bytes, matching the eight stores below. After scramble with key 136
                    // they become builder2's text.
                    data2 = new byte[8];
                    state = "\u06e4\u06d8\u06e5\u06d8\u06eb\u06e5\u06e5\u06d8\u06da\u06e6\u06e0\u06e2\u06ec\u06d6\u06d8\u06e1\u06d6\u06e5\u06ec\u06e1\u06e5\u06d8\u06e6\u06d7\u06d8\u06d6\u06eb\u06d9\u06e8\u06d7\u06eb\u06d6\u06d8\u06db\u06e8\u06e8\u06e5\u06d8\u06e1\u06df\u06da\u06e8\u06e8\u06d8\u06d8\u06e7\u06e5\u06dc\u06eb\u06d7\u06df\u06e4\u06e1\u06db\u06d9\u06e0\u06e2";
                    continue;
                case -977863295:
                    // Java bytes are signed, ranging from -128 to 127, so byte values above 127
                    // are written here as negative numbers. They are fixed input to scramble and
                    // must stay exactly as written.
                    data2[0] = -25;
                    data2[1] = -119;
                    data2[2] = -54;
                    data2[3] = -90;
                    data2[4] = -55;
                    data2[5] = -70;
                    data2[6] = -33;
                    data2[7] = -69;
                    state = "\u06e1\u06e2\u06e4\u06e5\u06e6\u06d9\u06d9\u06db\u06e8\u06d8\u06e1\u06da\u06e8\u06d8\u06e8\u06dc\u06e1\u06eb\u06ec\u06d8\u06eb\u06ec\u06e8\u06e4\u06e5\u06d8\u06e5\u06d6\u06e5\u06da\u06e1\u06e1\u06d8\u06d7\u06eb\u06e4\u06df\u06e4\u06e7\u06dc\u06e4\u06d9\u06d8\u06e5\u06e0\u06e1\u06d7\u06e1\u06eb\u06e2\u06da";
                    continue;
                case -921379289:
                    {
                        // The only separator builder gets, unlike builders 2 to 4, which each get
                        // two spaces.
                        builder.append(' ');
                        state = "\u06e1\u06df\u06d8\u06d8\u06d9\u06d9\u06eb\u06e4\u06e8\u06d8\u06d8\u06e7\u06e7\u06dc\u06d8\u06df\u06e5\u06e5\u06d8\u06d9\u06e5\u06e4\u06e4\u06e0\u06e8\u06d8\u06e5\u06db\u06e5\u06d8\u06e1\u06e8\u06e1\u06d8\u06e6\u06e1\u06d8\u06e2\u06ec\u06e1\u06df\u06e5\u06eb\u06d9\u06da\u06e8\u06d8\u06d6\u06d8\u06d6\u06e6\u06e7\u06d7\u06db\u06e6\u06d6\u06d8";
                        continue;
                    }
                case -799490683:
                    // Host copy for the failure path. viewModel3 is the only variable on which
                    // onAdFailed is called, and the decision block starting at -578645832 tests
                    // exactly this copy for null.
                    viewModel3 = currentFinisher.host;
                    state = "\u06d8\u06e2\u06dc\u06d8\u06df\u06d6\u06d6\u06db\u06e7\u06d9\u06e0\u06d7\u06d7\u06e2\u06e8\u06e0\u06db\u06e5\u06e6\u06df\u06da\u06da\u06e0\u06dc\u06d6\u06df\u06e5\u06d8\u06d8\u06e4\u06d7\u06e5\u06d8\u06da\u06e1\u06d7\u06d7\u06da\u06e8\u06d8\u06e0\u06e7\u06e1";
                    continue;
                case -783306353:
                    // Writes builder2's finished text: the tag, two spaces and the UTF-8 text of
                    // data2.
                    logger2.write(builder2.toString());
                    state = "\u06e7\u06e5\u06e6\u06d8\u06df\u06e1\u06dc\u06d8\u06ec\u06df\u06e6\u06e1\u06e7\u06d6\u06d8\u06e0\u06e4\u06eb\u06dc\u06da\u06e0\u06da\u06e8\u06db\u06e4\u06db\u06e8\u06d6\u06d9\u06ec\u06d9\u06d7\u06d7\u06dc\u06e7\u06d8\u06e1\u06dc\u06e8\u06d8\u06db\u06db\u06ec\u06e5\u06ec\u06e1\u06d8";
                    continue;
                case -639490650:
                    // One of two places that finish the host activity through the listener's
                    // finisher. The other call site continues to a different next state, so the
                    // two calls lie on different paths and can run independently of each other.
                    currentFinisher.finishHostActivity();
                    state = "\u06e4\u06e4\u06e6\u06da\u06d7\u06e1\u06d8\u06e1\u06e4\u06df\u06d7\u06e8\u06e1\u06eb\u06d8\u06e5\u06d8\u06d6\u06dc\u06df\u06e0\u06da\u06dc\u06e0\u06e8\u06d8\u06d6\u06e2\u06e8\u06d8\u06e1\u06ec\u06d6\u06d8\u06e0\u06e8\u06e7\u06e2\u06d6\u06d7\u06d8\u06dc\u06e8\u06d9\u06e7\u06e1\u06d8";
                    continue;
                case -604824366:
                    {
                        // Runs scramble on data1 with key 191, after the seven fixed bytes are
                        // stored and before builder1 reads them as text.
                        ByteUtils.scramble(data1, 191);
                        state = "\u06ec\u06eb\u06e5\u06d8\u06da\u06df\u06e5\u06d8\u06e8\u06e6\u06e7\u06e7\u06db\u06d8\u06d8\u06e8\u06dc\u06e5\u06e1\u06e4\u06e0\u06dc\u06eb\u06e8\u06d8\u06e0\u06dc\u06d9\u06e4\u06dc\u06e7\u06d8\u06db\u06da\u06dc\u06d6\u06eb\u06d6\u06d8\u06e1\u06e0\u06eb\u06da\u06d6\u06da\u06e5\u06df\u06eb\u06e7\u06d8\u06d6\u06d8\u06da\u06db\u06dc\u06d8";
                        continue;
                    }
                case -586178231:
                    // Delivers the failure callback. The next state stored here is the same string
                    // as the one used by the six grouped labels, so both routes continue at the
                    // same step.
                    viewModel3.onAdFailed();
                    state = "\u06d9\u06e0\u06e8\u06dc\u06d8\u06e4\u06d7\u06db\u06e1\u06e8\u06df\u06e1\u06d8\u06eb\u06e2\u06e7\u06eb\u06e2\u06da\u06db\u06db\u06da\u06e1\u06d8\u06e5\u06d8\u06d9\u06e0\u06d9\u06ec\u06e1\u06d8";
                    continue;
                case -578645832:
                    {
                        // Decision block for the failure path. It branches on whether viewModel3,
                        // the receiver of onAdFailed, is null.
                        String check = "\u06da\u06d8\u06e7\u06d8\u06d9\u06d7\u06e5\u06d8\u06e4\u06e5\u06d6\u06d8\u06da\u06df\u06e6\u06d8\u06dc\u06e5\u06e4\u06da\u06e6\u06d7\u06ec\u06eb\u06e6\u06eb\u06e1\u06dc\u06e1\u06e6\u06db\u06e8\u06d8\u06e4\u06df\u06da\u06e5\u06d8\u06ec\u06e7\u06e8\u06db\u06d8\u06d8\u06eb\u06dc\u06e4\u06db\u06e7\u06ec\u06e5\u06d7\u06e6";
                        branch: while (true) {
                            switch (check.hashCode() ^ 0x41349cb7) {
                                case -1106503406:
                                    check = "\u06e6\u06e8\u06e8\u06d8\u06e4\u06ec\u06da\u06e4\u06d6\u06e6\u06d8\u06e7\u06e6\u06dc\u06d8\u06e6\u06e8\u06e2\u06e8\u06da\u06d8\u06d8\u06e8\u06eb\u06e6\u06e4\u06da\u06dc\u06d8\u06e5\u06e5\u06e7\u06d9\u06d6\u06d6\u06d8\u06e7\u06dc\u06e1\u06e7\u06e4\u06ec\u06e6\u06d8\u06d8\u06e2\u06e8\u06e5\u06d6\u06d6\u06e1\u06db\u06e8\u06e6\u06eb\u06eb\u06e8\u06e1\u06dc\u06dc\u06d8";
                                    continue;
                                case -681826352:
                                    state = "\u06dc\u06df\u06e4\u06df\u06db\u06d9\u06e5\u06ec\u06e5\u06df\u06e6\u06dc\u06d7\u06d8\u06d8\u06d9\u06df\u06d9\u06df\u06d8\u06e5\u06e4\u06eb\u06e1\u06d8\u06e5\u06e7\u06e5\u06e8\u06d9\u06db\u06e7\u06d9\u06d8\u06db\u06e2\u06e0\u06d6\u06e7\u06e5\u06ec\u06e8\u06e7\u06e8\u06db\u06d6\u06d6\u06db\u06d8\u06d8";
                                    continue dispatch;
                                case -181986989:
                                    {
                                        String condition = "\u06d6\u06d7\u06e8\u06d8\u06d8\u06e0\u06e6\u06e4\u06d6\u06d8\u06d8\u06e7\u06e8\u06db\u06d9\u06d8\u06df\u06df\u06e0\u06df\u06db\u06d8\u06eb\u06e1\u06d7\u06d9\u06e7\u06e8\u06e8\u06db\u06e7\u06d7\u06eb\u06d8\u06d8\u06e1\u06e7\u06d8\u06df\u06d9\u06e8\u06e5\u06d6\u06e6\u06d8";
                                        while (true) {
                                            switch (condition.hashCode() ^ 0x1e7b69ec) {
                                                case -1426181697:
                                                    condition = "\u06df\u06d9\u06dc\u06d8\u06e2\u06d7\u06eb\u06d6\u06e7\u06e8\u06da\u06e4\u06e8\u06d8\u06db\u06e0\u06ec\u06dc\u06e0\u06df\u06e0\u06e6\u06da\u06d9\u06d6\u06dc\u06d8\u06e4\u06d8\u06d8\u06e1\u06d6\u06e1\u06db\u06e0\u06db\u06e5\u06eb\u06d8\u06d8\u06e8\u06e5\u06d8\u06da\u06e5\u06e7\u06e8\u06d9\u06ec\u06db\u06e6\u06e2";
                                                    continue;
                                                case -590392571:
                                                    check = "\u06d9\u06d7\u06d8\u06e4\u06e1\u06d9\u06d8\u06e1\u06d7\u06e6\u06d6\u06d7\u06e1\u06d6\u06eb\u06eb\u06e8\u06d8\u06e6\u06e4\u06df\u06e0\u06df\u06e8\u06d8\u06dc\u06e2\u06eb\u06e6\u06e1\u06e4\u06e1\u06e6\u06e5\u06ec\u06d9\u06d7\u06df\u06eb\u06dc\u06d8\u06eb\u06e2\u06e2";
                                                    continue branch;
                                                case -568143052:
                                                    // The null test on the failure-path host copy. As in
                                                    // the other blocks, it only chooses a string; the
                                                    // jump happens on the following pass.
                                                    condition = viewModel3 == null
                                                            ? "\u06d6\u06d7\u06ec\u06e4\u06d8\u06d8\u06dc\u06eb\u06eb\u06df\u06d8\u06e4\u06db\u06e0\u06d6\u06d8\u06e6\u06e8\u06d6\u06dc\u06d7\u06d9\u06e6\u06eb\u06dc\u06eb\u06e2\u06d8\u06eb\u06e0\u06d8\u06d7\u06dc\u06d9\u06d8\u06e2\u06dc\u06d8\u06d7\u06d7\u06e4\u06e1\u06d6\u06e4\u06e2\u06d6\u06eb\u06ec\u06e2\u06e5\u06d8\u06eb\u06df\u06e7\u06dc\u06d7"
                                                            : "\u06d7\u06df\u06e2\u06da\u06dc\u06e5\u06d8\u06da\u06e6\u06d9\u06d7\u06d9\u06ec\u06db\u06e8\u06d9\u06d8\u06da\u06e6\u06ec\u06ec\u06d7\u06e1\u06e6\u06df\u06d6\u06d6\u06e1\u06e0\u06d6\u06d8\u06d9\u06e8\u06ec\u06e1\u06db\u06e8\u06db\u06d6\u06d8\u06e5\u06e5\u06e5\u06db\u06dc\u06e7\u06d7\u06da\u06e2\u06e4\u06db\u06d6\u06d8\u06db\u06ec\u06db";
                                                    continue;
                                                case 805151739:
                                                    check = "\u06da\u06e1\u06e8\u06d7\u06e8\u06ec\u06e1\u06e0\u06e4\u06d9\u06e8\u06d6\u06d8\u06e1\u06e8\u06dc\u06d8\u06e6\u06e5\u06eb\u06db\u06e5\u06d6\u06dc\u06e7\u06e5\u06d8\u06d9\u06da\u06d6\u06d8\u06ec\u06e8\u06e1\u06df\u06d7\u06e1\u06d8";
                                                    continue branch;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 1021263043:
                                    state = "\u06db\u06e0\u06eb\u06e1\u06e6\u06e0\u06e0\u06e7\u06db\u06da\u06e8\u06e7\u06d8\u06eb\u06e5\u06e1\u06d8\u06e6\u06eb\u06da\u06e1\u06da\u06e0\u06e5\u06e1\u06d8\u06e5\u06dc\u06db\u06e8\u06d9\u06d7\u06e8\u06da\u06e8\u06e0\u06e4\u06df\u06e4\u06e5\u06e2\u06db\u06df\u06e5\u06d8\u06e6\u06e8\u06d8\u06d8\u06e7\u06d7\u06e5";
                                    continue dispatch;
                                default:
                                    continue;
                            }
                        }
                    }
                case -503568069:
                    // Second call site of finishHostActivity. It goes through the same
                    // currentFinisher copy, so it sees the same finisher as every other step in
                    // this call.
                    currentFinisher.finishHostActivity();
                    state = "\u06ec\u06d9\u06d7\u06db\u06eb\u06e4\u06e7\u06e5\u06e5\u06d8\u06da\u06e6\u06e7\u06d8\u06dc\u06d6\u06d9\u06d6\u06e4\u06e4\u06e0\u06df\u06e5\u06d8\u06e4\u06ec\u06e7\u06e2\u06d8\u06e1\u06d8\u06e4\u06d6\u06e6\u06d9\u06eb\u06e4\u06e8\u06df\u06eb";
                    continue;
                case -462886139:
                    {
                        // Decision block for the click path. It branches on whether viewModel1,
                        // the receiver of onAdClicked, is null.
                        String check = "\u06d6\u06ec\u06e0\u06eb\u06e5\u06e8\u06d8\u06e1\u06d9\u06e2\u06eb\u06d6\u06e1\u06e4\u06da\u06d6\u06d8\u06e1\u06e4\u06eb\u06d9\u06d7\u06d7\u06e5\u06da\u06d8\u06d8\u06db\u06e1\u06e8\u06d8\u06e0\u06e2\u06e8\u06e2\u06e8\u06d8\u06d8\u06d9\u06e5";
                        branch: while (true) {
                            switch (check.hashCode() ^ 0x49613106) {
                                case -2111587409:
                                    state = "\u06eb\u06ec\u06df\u06df\u06d9\u06e5\u06d8\u06e5\u06e5\u06dc\u06d8\u06da\u06d9\u06d6\u06dc\u06d7\u06d6\u06d8\u06e2\u06eb\u06e8\u06e2\u06e6\u06e1\u06da\u06e7\u06ec\u06ec\u06e1\u06d8\u06da\u06dc\u06e7\u06d7\u06e8\u06ec\u06db\u06e1\u06dc\u06d8\u06e2\u06db\u06e8\u06e2\u06d6\u06e8\u06d8";
                                    continue dispatch;
                                case -1874976414:
                                    {
                                        String condition = "\u06eb\u06e6\u06da\u06db\u06ec\u06db\u06e2\u06d9\u06d6\u06db\u06d8\u06e5\u06e8\u06e1\u06e5\u06ec\u06e1\u06d8\u06e5\u06e7\u06e5\u06d6\u06d8\u06d7\u06e8\u06e5\u06d8\u06e1\u06e2\u06dc\u06e0\u06d8\u06d9\u06d7\u06e2\u06eb\u06eb\u06db\u06dc\u06dc\u06d8\u06e8\u06e8\u06d8\u06d6\u06d8\u06ec\u06eb\u06e2";
                                        while (true) {
                                            switch (condition.hashCode() ^ 0x5a06a49f) {
                                                case -1545770742:
                                                    // The null test on the click-path host copy. It
                                                    // picks one of two strings, and each leads to a
                                                    // different case that rewrites check.
                                                    condition = viewModel1 == null
                                                            ? "\u06d7\u06e4\u06d6\u06d8\u06dc\u06e4\u06ec\u06d6\u06e1\u06e5\u06e7\u06eb\u06e8\u06d8\u06d7\u06e2\u06e7\u06e2\u06dc\u06e2\u06d7\u06d9\u06dc\u06dc\u06da\u06e0\u06d8\u06d8\u06e6\u06d6\u06da"
                                                            : "\u06d6\u06e2\u06e4\u06e8\u06d6\u06d8\u06e6\u06dc\u06dc\u06d8\u06df\u06dc\u06e5\u06d8\u06d8\u06eb\u06d6\u06d8\u06d6\u06eb\u06e8\u06d8\u06d6\u06e5\u06d8\u06d9\u06e5\u06e4\u06d7\u06e0\u06d6\u06e8\u06d8\u06d8\u06e6\u06e4\u06d8\u06df\u06dc\u06db";
                                                    continue;
                                                case 1089386275:
                                                    check = "\u06e5\u06d8\u06e4\u06ec\u06d8\u06e0\u06df\u06d9\u06ec\u06ec\u06dc\u06d9\u06d8\u06e7\u06df\u06ec\u06d8\u06d8\u06dc\u06e1\u06e6\u06e6\u06e1\u06e6\u06d8\u06df\u06da\u06e2\u06da\u06e8\u06e7\u06db\u06d6\u06e1\u06d8\u06d6\u06da\u06e5\u06d8\u06d6\u06e6\u06d7\u06e7\u06e4\u06d7";
                                                    continue branch;
                                                case 1100941134:
                                                    check = "\u06eb\u06e4\u06e2\u06d6\u06e5\u06e2\u06e4\u06e0\u06e0\u06d8\u06d7\u06dc\u06df\u06e7\u06e7\u06dc\u06da\u06e6\u06d8\u06e8\u06e4\u06d7\u06e7\u06e1\u06e0\u06ec\u06d8\u06da\u06e1\u06d9\u06e0\u06eb\u06e0\u06d6\u06d8\u06d7\u06db\u06e5\u06e7\u06e4\u06e8\u06d8\u06eb\u06d6\u06e6\u06d7\u06d8\u06e5\u06d8\u06e8\u06e8\u06e7\u06d8\u06dc\u06e7\u06d8\u06d8\u06e6\u06e8\u06dc";
                                                    continue branch;
                                                case 1454430050:
                                                    condition = "\u06dc\u06dc\u06e8\u06d8\u06e7\u06d8\u06e1\u06d8\u06d7\u06e1\u06df\u06d8\u06db\u06d6\u06dc\u06df\u06e7\u06e2\u06df\u06e7\u06db\u06e1\u06e0\u06e4\u06e8\u06db\u06e0\u06d6\u06ec\u06d8\u06d9\u06e8\u06e0\u06e7\u06e6\u06d7\u06d6\u06e6\u06df\u06d8\u06d7\u06eb\u06ec\u06e4\u06dc\u06eb\u06d7\u06db\u06e6\u06dc\u06d7\u06eb\u06dc\u06d8\u06ec\u06d7\u06ec";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case -145140941:
                                    check = "\u06e5\u06e2\u06e1\u06d8\u06e5\u06e5\u06d8\u06d8\u06da\u06e8\u06e4\u06e4\u06e1\u06df\u06d6\u06eb\u06dc\u06db\u06df\u06d7\u06ec\u06d9\u06d8\u06d8\u06e4\u06d6\u06ec\u06e5\u06e7\u06ec\u06dc\u06d6\u06e4\u06eb\u06e2\u06da\u06e7\u06da\u06ec\u06e6\u06e5\u06e8\u06d8\u06e6\u06d8\u06e1";
                                    continue;
                                case 1486932480:
                                    state = "\u06e1\u06da\u06ec\u06e2\u06e5\u06d6\u06dc\u06e7\u06d9\u06e5\u06d6\u06e1\u06ec\u06d7\u06db\u06e6\u06df\u06e5\u06df\u06e7\u06e6\u06ec\u06d8\u06e8\u06d8\u06d7\u06d8\u06d9\u06e2\u06dc\u06db\u06dc\u06d9\u06df\u06e2\u06df\u06e0\u06df\u06d8\u06e5\u06d8\u06e2\u06ec";
                                    continue dispatch;
                                default:
                                    continue;
                            }
                        }
                    }
                case -442981013:
                    // Fills data1 with seven fixed signed bytes. The count must equal the array
                    // length set when data1 was created.
                    data1[0] = -48;
                    data1[1] = -66;
                    data1[2] = -5;
                    data1[3] = -119;
                    data1[4] = -5;
                    data1[5] = -108;
                    data1[6] = -26;
                    state = "\u06e0\u06e8\u06e7\u06d8\u06d8\u06d9\u06e5\u06ec\u06e6\u06d9\u06da\u06df\u06e1\u06d9\u06e4\u06ec\u06da\u06d7\u06e6\u06d6\u06d8\u06e6\u06df\u06d9\u06e1\u06d8\u06da\u06d8\u06da\u06e4\u06e0\u06e8\u06e4\u06e4\u06d8\u06d8\u06e2\u06e4\u06e0\u06e2\u06d8\u06e5\u06d7\u06e2\u06e2\u06ec\u06d8\u06e5\u06dc\u06d9\u06eb\u06e7\u06e4\u06e7\u06d7\u06e5\u06d8";
                    continue;
                case -334436084:
                    {
                        // Adds the shared tag to builder4, so every message starts from the same
                        // ActivityFinisher.TAG value loaded once per call.
                        builder4.append(tag);
                        state = "\u06eb\u06e6\u06d6\u06d8\u06d6\u06e5\u06e4\u06d7\u06e1\u06ec\u06d8\u06d6\u06db\u06e7\u06ec\u06d9\u06e5\u06e7\u06d8\u06dc\u06da\u06d6\u06df\u06e8\u06d7\u06e7\u06d8\u06e8\u06d8\u06e4\u06e0\u06e8\u06d7\u06d9\u06ec\u06e5\u06db\u06d8\u06d8\u06da\u06db\u06da\u06e6\u06d6\u06d8";
                        continue;
                    }
                case -256457282:
                    // A new builder for the fifth log group. It collects the tag, two spaces and
                    // the data4 text before logger4 writes it.
                    builder4 = new StringBuilder();
                    state = "\u06d9\u06e1\u06e5\u06d8\u06d9\u06d8\u06dc\u06d8\u06ec\u06e4\u06e2\u06d9\u06dc\u06d7\u06e6\u06e2\u06d9\u06e4\u06dc\u06e1\u06d8\u06eb\u06e0\u06db\u06e2\u06e8\u06d8\u06e4\u06e7\u06e1\u06e0\u06e0\u06df\u06e7\u06d9\u06db\u06db\u06da\u06e0\u06dc\u06da\u06e2\u06d6\u06df\u06d8\u06d7\u06e0\u06dc\u06d6\u06e1\u06d7\u06d6\u06db\u06e0\u06dc\u06d6\u06d8";
                    continue;
                case -206387830:
                    // The only return in accept. Every path through the steps must eventually
                    // store this case's state; any other path either keeps looping or ends by
                    // throwing.
                    return;
                case -59299256:
                    // Logger for the fifth group, fetched at the step where it is needed, in the
                    // same way as the other four groups.
                    logger4 = ProcessLookup.getMainProcess();
                    state = "\u06eb\u06e7\u06d7\u06d8\u06d6\u06e4\u06eb\u06e7\u06e1\u06d8\u06da\u06e8\u06df\u06dc\u06ec\u06e8\u06d8\u06ec\u06ec\u06d8\u06eb\u06dc\u06d8\u06d8\u06e6\u06e4\u06e2\u06eb\u06d6\u06d8\u06e7\u06d8\u06db\u06ec\u06d6\u06ec\u06df\u06df\u06e8\u06e8\u06d9\u06dc\u06d6\u06e5\u06d8\u06e4\u06e8\u06e7\u06e8\u06d7\u06e8\u06d8\u06d6\u06eb\u06e1\u06e4\u06dc\u06db";
                    continue;
                case -45869730:
                    // Reads the type and its ordinal from the event. A null value passes the
                    // earlier cast, so a null event, or an event with a null type, throws
                    // NullPointerException here. Every decision block that tests typeOrdinal
                    // depends on this step having already run.
                    typeOrdinal = event.type.ordinal();
                    state = "\u06d6\u06eb\u06e6\u06e5\u06e4\u06eb\u06dc\u06e2\u06dc\u06eb\u06e2\u06db\u06e6\u06e1\u06d8\u06d8\u06e0\u06d9\u06e8\u06d8\u06da\u06d7\u06e7\u06e6\u06eb\u06d8\u06d8\u06e7\u06ec\u06db\u06e7\u06e7\u06d8\u06d7\u06dc\u06ec\u06ec\u06e5\u06d6\u06d8\u06e4\u06da\u06d8\u06d8\u06d6\u06da\u06e5\u06d8";
                    continue;
                case -27397266:
                    {
                        // Second separator for builder3. Together with the other space case it
                        // gives builder3 the same two-space shape as builders 2 and 4.
                        builder3.append(' ');
                        state = "\u06d7\u06e0\u06da\u06ec\u06da\u06eb\u06e8\u06db\u06d8\u06e4\u06dc\u06e6\u06d8\u06e6\u06eb\u06e5\u06d7\u06da\u06d7\u06d8\u06e0\u06e6\u06d8\u06e6\u06d7\u06d8\u06df\u06dc\u06d9\u06ec\u06e2\u06e8\u06e8\u06e5\u06e2\u06db\u06db\u06d8\u06e0\u06d6\u06e7\u06d8\u06e8\u06e1\u06db\u06eb\u06d9\u06d9\u06e8\u06eb\u06e7\u06e6\u06dc\u06ec\u06eb\u06e5\u06d8";
                        continue;
                    }
                // Puts the tag into the first group's message. StringBuilder.append(String) writes
                // "null" for a null argument, so if this step ran before the tag was loaded, the
                // message would show "null" in place of the tag.
                case -10341730:
                    {
                        builder.append(tag);
                        state = "\u06db\u06e5\u06e5\u06d9\u06d8\u06e4\u06eb\u06e5\u06d7\u06e7\u06d7\u06e6\u06eb\u06e4\u06df\u06e6\u06e2\u06e2\u06eb\u06d8\u06e8\u06d8\u06db\u06df\u06d6\u06d8\u06e5\u06e6\u06d6\u06d8\u06e5\u06df\u06dc\u06df\u06d7\u06e5\u06d7\u06e5\u06e6\u06d8\u06e2\u06d7\u06eb\u06e8\u06e7\u06e6\u06d8";
                        continue;
                    }
                case 26736214:
                    // Writes builder4's text: the tag, two spaces and the UTF-8 text of data4.
                    logger4.write(builder4.toString());
                    state = "\u06d8\u06dc\u06d6\u06d8\u06e2\u06df\u06d6\u06db\u06e0\u06d6\u06d8\u06ec\u06e5\u06df\u06e0\u06d8\u06dc\u06dc\u06e4\u06e1\u06d8\u06e5\u06e7\u06e8\u06e8\u06eb\u06dc\u06df\u06da\u06eb\u06d6\u06db\u06d6\u06d9\u06e7\u06e0\u06e0\u06e0\u06d8";
                    continue;
                case 87184155:
                    {
                        // One of the two spaces builder4 receives; the other is added in a
                        // separate case.
                        builder4.append(' ');
                        state = "\u06d8\u06e6\u06db\u06e4\u06d9\u06da\u06eb\u06da\u06e8\u06d8\u06db\u06e5\u06e8\u06d6\u06db\u06d6\u06d8\u06e5\u06dc\u06dc\u06d8\u06d6\u06db\u06ec\u06db\u06da\u06e8\u06d8\u06e6\u06e6\u06e2\u06e2\u06e7\u06e5\u06d8\u06e2\u06e2\u06e8\u06e4\u06e5\u06d8\u06e5\u06e6\u06e8\u06e7\u06eb\u06d9\u06e6\u06d9\u06eb\u06d6\u06e5\u06ec";
                        continue;
                    }
                case 105884565:
                    // Delivers the close callback on viewModel2. The decision block that tests
                    // viewModel2 for null decides which step follows from there.
                    viewModel2.onAdClosed();
                    state = "\u06df\u06e6\u06dc\u06d8\u06ec\u06ec\u06e2\u06eb\u06e2\u06e6\u06d8\u06e1\u06d7\u06e1\u06d8\u06e2\u06db\u06e8\u06e7\u06dc\u06e1\u06e5\u06d8\u06e7\u06e6\u06e8\u06e7\u06d8\u06da\u06db\u06eb\u06dc\u06df\u06dc\u06d8";
                    continue;
                case 297906807:
                    {
                        // Reads data4 as UTF-8 text, after scramble with key 89. The nine bytes
                        // produce at most nine characters, and fewer if multibyte sequences come
                        // out.
                        builder4.append(new String(data4, charset));
                        state = "\u06e4\u06e1\u06e1\u06db\u06d7\u06df\u06da\u06e4\u06e8\u06d8\u06df\u06e7\u06e6\u06d8\u06df\u06e1\u06d7\u06e7\u06ec\u06e8\u06df\u06df\u06d9\u06df\u06da\u06ec\u06ec\u06e7\u06dc\u06d8\u06d8\u06e8\u06e7\u06d8\u06db\u06df\u06e0\u06ec\u06df\u06da";
                        continue;
                    }
                case 425063699:
                    // Nine bytes, matching the nine stores made later for this group.
                    data4 = new byte[9];
                    state = "\u06e2\u06d7\u06d8\u06db\u06d8\u06e5\u06d9\u06db\u06d8\u06dc\u06d8\u06e5\u06e1\u06d6\u06e0\u06dc\u06e4\u06d7\u06e6\u06e5\u06e7\u06d8\u06e2\u06d6\u06df\u06df\u06e6\u06e1\u06d8\u06ec\u06dc\u06e8";
                    continue;
                case 441932941:
                    {
                        // First of builder2's two separators.
                        builder2.append(' ');
                        state = "\u06d6\u06d7\u06dc\u06d8\u06e7\u06e6\u06e5\u06e7\u06d9\u06e8\u06d8\u06d7\u06dc\u06e7\u06d8\u06e7\u06ec\u06e7\u06d7\u06ec\u06e0\u06e6\u06d6\u06eb\u06d8\u06da\u06d6\u06da\u06da\u06e4\u06e6\u06e6\u06d9\u06e4\u06d9\u06db\u06d9\u06eb\u06d8\u06e1\u06da\u06e0\u06d7\u06eb\u06d8\u06d8\u06d6\u06e2\u06d8\u06d8\u06da\u06e4\u06ec\u06e6\u06d9\u06e2\u06d8\u06e5";
                        continue;
                    }
                case 449634017:
                    // Logger for group 1. Its message is the only one built from StringBuilders.of
                    // and StringDecoder.decode.
                    logger1 = ProcessLookup.getMainProcess();
                    state = "\u06e4\u06ec\u06ec\u06d9\u06db\u06db\u06ec\u06d7\u06d8\u06d8\u06e8\u06d7\u06d8\u06eb\u06ec\u06e0\u06e7\u06db\u06e2\u06e1\u06e2\u06e1\u06e2\u06d7\u06d7\u06e2\u06eb\u06e5\u06e2\u06dc\u06d8\u06e6\u06e8\u06d7\u06d8\u06e4\u06e6";
                    continue;
                case 459692439:
                    // Logger for group 2, fetched separately in the same way as the others.
                    logger2 = ProcessLookup.getMainProcess();
                    state = "\u06e2\u06e7\u06e8\u06e6\u06eb\u06e1\u06da\u06e2\u06e8\u06d8\u06db\u06db\u06e8\u06da\u06e2\u06dc\u06d6\u06d8\u06eb\u06df\u06d6\u06da\u06dc\u06e1\u06d8\u06d9\u06dc\u06e2\u06e8\u06e2\u06dc\u06d8\u06d6\u06e4\u06e7\u06e6\u06dc\u06e7\u06e5\u06db\u06e7\u06d6\u06d8\u06ec\u06df\u06dc\u06d6\u06d8\u06e1\u06da\u06e6\u06eb\u06df\u06e8\u06e1\u06e5\u06e6";
                    continue;
                case 490973850:
                    {
                        ProcessLookup instance = ProcessLookup.INSTANCE;
                        state = "\u06d7\u06e5\u06db\u06d9\u06dc\u06e8\u06d8\u06d8\u06e7\u06e0\u06d6\u06eb\u06dc\u06d8\u06da\u06e7\u06dc\u06d8\u06da\u06da\u06da\u06e5\u06e8\u06d7\u06e6\u06d6\u06e7\u06d6\u06e8\u06e2\u06db\u06d6\u06e4\u06d8\u06e0\u06e1\u06e8\u06d7\u06e8\u06d8\u06e6\u06d6\u06eb\u06e8\u06e8\u06d9\u06e8\u06e6\u06e7\u06d8\u06da\u06d9\u06e8\u06d8\u06e0\u06e5\u06e8\u06d8\u06d9\u06e6\u06e5";
                        continue;
                    }
                case 521815770:
                    {
                        // Reads data2 as UTF-8 text, after scramble with key 136, and adds it to
                        // builder2.
                        builder2.append(new String(data2, charset));
                        state = "\u06e4\u06da\u06d7\u06db\u06e0\u06e8\u06d8\u06d9\u06d7\u06e6\u06e2\u06da\u06e8\u06d8\u06d9\u06e2\u06e1\u06db\u06e8\u06e8\u06d6\u06d7\u06e7\u06d6\u06d8\u06d7\u06da\u06d6\u06ec\u06da\u06dc\u06e7";
                        continue;
                    }
                case 580995391:
                    {
                        // Reads data3 as UTF-8 text, after scramble with key 190, and adds it to
                        // builder3.
                        builder3.append(new String(data3, charset));
                        state = "\u06e8\u06e7\u06df\u06e5\u06d6\u06df\u06ec\u06d8\u06d9\u06db\u06ec\u06e0\u06d8\u06d9\u06e4\u06da\u06e0\u06dc\u06e1\u06e4\u06e7\u06dc\u06db\u06d6\u06e5\u06d7\u06e5\u06d8\u06e0\u06e5\u06eb\u06e0\u06e4\u06da\u06d9\u06db\u06e8";
                        continue;
                    }
                case 609709244:
                    // Writes group 1's message: the tag as the seed, one space, the data1 text and
                    // the StringDecoder result.
                    logger1.write(builder1.toString());
                    state = "\u06e5\u06df\u06dc\u06d8\u06d6\u06e6\u06d6\u06e1\u06e0\u06e5\u06d7\u06d8\u06dc\u06db\u06e6\u06e8\u06d8\u06e8\u06e8\u06e7\u06d8\u06ec\u06da\u06db\u06e2\u06e8\u06dc\u06d8\u06e5\u06dc\u06e7\u06e4\u06da\u06d9\u06e7\u06e0\u06d8\u06d8\u06e4\u06d7\u06e1";
                    continue;
                case 685329698:
                    {
                        // The single separator in builder1; this group has no second space.
                        builder1.append(' ');
                        state = "\u06da\u06e4\u06e2\u06e2\u06da\u06d7\u06dc\u06e1\u06d8\u06e8\u06d6\u06db\u06db\u06e1\u06da\u06d6\u06e2\u06dc\u06da\u06da\u06e1\u06d8\u06e2\u06db\u06d8\u06d8\u06e8\u06da\u06e6\u06d8\u06d8\u06eb\u06d8\u06e7\u06da\u06e2\u06d6\u06e4\u06e6\u06e7\u06e5\u06d8\u06e1\u06e6\u06e7\u06d8\u06df\u06db\u06e1\u06e0\u06df\u06d9";
                        continue;
                    }
                case 769227622:
                    // Reads ActivityFinisher.TAG once into a local. All five builders take the tag
                    // from this local, so all the log lines of one call carry the same prefix.
                    tag = ActivityFinisher.TAG;
                    state = "\u06ec\u06e8\u06eb\u06e0\u06dc\u06d8\u06d8\u06e1\u06e8\u06e6\u06e1\u06e4\u06e4\u06d9\u06eb\u06e8\u06d8\u06d7\u06e0\u06d6\u06d8\u06e7\u06e2\u06dc\u06d8\u06dc\u06e4\u06d7\u06db\u06e1\u06e1\u06d9\u06e6\u06dc\u06ec\u06d7\u06d9\u06e1\u06e1\u06e6";
                    continue;
                case 771104169:
                    {
                        // Runs scramble on data with key 21 after all fifteen stores. Running it
                        // before the array is filled would mean later stores overwrite its result.
                        ByteUtils.scramble(data, 21);
                        state = "\u06dc\u06e8\u06d6\u06d8\u06e7\u06d8\u06e5\u06df\u06d6\u06da\u06e1\u06e5\u06e6\u06d8\u06dc\u06d8\u06d6\u06e7\u06e7\u06e0\u06d6\u06ec\u06dc\u06da\u06df\u06eb\u06d9\u06e2\u06e6\u06d8\u06e6\u06e4\u06d7\u06e6\u06ec\u06dc\u06eb\u06e4\u06da\u06e7\u06db\u06df\u06e2\u06eb\u06e1\u06d6\u06dc\u06d8\u06da\u06e2\u06d8";
                        continue;
                    }
                case 792055856:
                    // Host copy for the shown path. viewModel is the only variable on which
                    // onAdShown is called, and it is tested for null in the block at -1166601636.
                    viewModel = currentFinisher.host;
                    state = "\u06d9\u06d6\u06e6\u06e2\u06da\u06e4\u06ec\u06eb\u06dc\u06db\u06d7\u06df\u06da\u06e5\u06da\u06d6\u06e8\u06e5\u06e1\u06e2\u06e7\u06d6\u06e1\u06d9\u06e8\u06e1\u06dc\u06d8\u06ec\u06d6\u06e5\u06e2\u06e6\u06ec\u06df\u06ec\u06dc\u06d8\u06e6\u06d8\u06d6\u06e1\u06db\u06e6";
                    continue;
                case 997461343:
                    {
                        // Decision block that compares the type ordinal with 3.
                        String check = "\u06dc\u06e0\u06e8\u06d8\u06e7\u06dc\u06e4\u06d7\u06da\u06ec\u06e7\u06e2\u06dc\u06d8\u06eb\u06eb\u06e5\u06d8\u06d7\u06d7\u06d8\u06d8\u06da\u06e1\u06e0\u06eb\u06e2\u06e5\u06d8\u06d6\u06eb\u06e6\u06d8\u06d9\u06dc\u06df\u06e8\u06db\u06d7\u06d9\u06d8\u06eb\u06e6\u06e6\u06d8\u06d8\u06df\u06dc\u06d6";
                        branch: while (true) {
                            switch (check.hashCode() ^ 0x2fabe8ba) {
                                case -1466690015:
                                    state = "\u06e7\u06e2\u06e6\u06d8\u06e2\u06e1\u06dc\u06e4\u06dc\u06e1\u06d8\u06e4\u06ec\u06dc\u06d8\u06eb\u06da\u06eb\u06e4\u06d6\u06e8\u06e0\u06e5\u06d8\u06dc\u06dc\u06e5\u06d8\u06e2\u06e0\u06dc\u06d8\u06db\u06e4\u06d6\u06d8\u06d7\u06e5\u06e6\u06d8\u06e7\u06d9\u06dc";
                                    continue dispatch;
                                case -344352195:
                                    {
                                        String condition = "\u06db\u06e8\u06dc\u06d8\u06d6\u06e6\u06e6\u06d8\u06d6\u06e8\u06e8\u06d8\u06da\u06e6\u06dc\u06eb\u06e4\u06e1\u06eb\u06eb\u06e4\u06e7\u06e8\u06d8\u06db\u06e0\u06dc\u06d8\u06e8\u06eb\u06e1\u06d8\u06e2\u06e2\u06e5\u06d8\u06e0\u06e6\u06e7\u06ec\u06d7\u06dc";
                                        while (true) {
                                            switch (condition.hashCode() ^ 0xe9a95261) {
                                                case -1625222949:
                                                    check = "\u06e2\u06e2\u06df\u06e7\u06ec\u06d7\u06e2\u06d8\u06e8\u06e5\u06da\u06e0\u06e1\u06df\u06d6\u06dc\u06d6\u06e5\u06d6\u06e8\u06e1\u06d8\u06df\u06db\u06eb\u06eb\u06e0\u06e2\u06d6\u06e6\u06e1\u06d8\u06e0\u06db\u06e5\u06d8\u06da\u06da\u06d6";
                                                    continue branch;
                                                case -1322748060:
                                                    check = "\u06ec\u06e4\u06e6\u06d8\u06e4\u06db\u06e7\u06d9\u06d7\u06e0\u06d7\u06dc\u06e8\u06eb\u06da\u06d6\u06d8\u06eb\u06e2\u06d6\u06e2\u06e6\u06e8\u06d8\u06e0\u06e1\u06d9\u06e5\u06d9\u06da\u06d6\u06e4\u06e8\u06e6\u06d6\u06d9\u06d8\u06e6\u06d9\u06e1\u06d8\u06db\u06e5\u06d9\u06e1\u06e2\u06d7\u06e2\u06d9\u06db\u06e0";
                                                    continue branch;
                                                case 1074881000:
                                                    condition = "\u06da\u06e4\u06e8\u06d8\u06e6\u06d9\u06e6\u06d8\u06e2\u06e4\u06d7\u06df\u06e2\u06ec\u06d6\u06e1\u06e1\u06d8\u06d7\u06e7\u06eb\u06d8\u06ec\u06eb\u06e7\u06dc\u06db\u06df\u06e6\u06e8\u06d8\u06d6\u06db\u06d9\u06d8\u06d6\u06e8\u06d8\u06e0\u06d8\u06e1\u06d8";
                                                    continue;
                                                case 1731522583:
                                                    // The ordinal-3 test. It picks one of two strings,
                                                    // each of which leads to a case that sends a
                                                    // different check string back to the branch loop.
                                                    condition = typeOrdinal != 3
                                                            ? "\u06e4\u06eb\u06d6\u06e6\u06e4\u06e8\u06e7\u06e8\u06e5\u06d8\u06db\u06db\u06dc\u06d8\u06db\u06d9\u06dc\u06ec\u06da\u06e6\u06d8\u06e8\u06e6\u06e8\u06dc\u06db\u06db\u06e1\u06df\u06df\u06e2\u06d7\u06da"
                                                            : "\u06eb\u06dc\u06df\u06dc\u06dc\u06d7\u06eb\u06e5\u06e1\u06e4\u06e2\u06d7\u06e2\u06d8\u06db\u06eb\u06ec\u06ec\u06da\u06d8\u06d7\u06e7\u06dc\u06e6\u06e0\u06e4\u06d7";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 1375622700:
                                    // One of this block's exits to the outer loop. The other exit
                                    // stores a different state, so the ordinal test has two
                                    // separate continuations.
                                    state = "\u06ec\u06d9\u06d8\u06e5\u06ec\u06e7\u06df\u06e0\u06d6\u06d8\u06ec\u06d7\u06e5\u06e2\u06db\u06dc\u06df\u06d7\u06db\u06d8\u06dc\u06e2\u06e5\u06eb\u06da\u06d8\u06da\u06e4\u06e5\u06da\u06d8\u06d8\u06e6\u06d7\u06d6\u06d8\u06ec\u06d6\u06e0\u06e0\u06db\u06d8\u06e2\u06d6\u06d6\u06e5\u06eb\u06ec\u06e5\u06e2\u06e7\u06e5\u06d8\u06db\u06e1\u06e6\u06d8";
                                    continue dispatch;
                                case 2010597399:
                                    check = "\u06e4\u06e5\u06df\u06eb\u06d8\u06df\u06db\u06df\u06d6\u06e2\u06e7\u06d8\u06d8\u06e8\u06d9\u06e7\u06eb\u06d8\u06e2\u06e1\u06db\u06e5\u06d8\u06df\u06df\u06e8\u06e5\u06df\u06d8\u06d8\u06d9\u06e0\u06da\u06dc\u06d8\u06e5\u06d8\u06e6\u06d6\u06e2\u06db\u06db\u06d8\u06d8\u06d8\u06d8\u06d9";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1083234269:
                    // Takes a local copy of the finisher. Every host read and finishHostActivity
                    // call in this call goes through this copy, so this step must run before any
                    // of them, or they dereference null.
                    currentFinisher = this.finisher;
                    state = "\u06e2\u06e6\u06e4\u06da\u06e5\u06e8\u06d8\u06e2\u06dc\u06e6\u06dc\u06e0\u06d8\u06e6\u06e6\u06e7\u06d8\u06e5\u06e5\u06e7\u06e7\u06e2\u06db\u06dc\u06e2\u06e2\u06d7\u06ec\u06df\u06e0\u06d9\u06d7\u06da\u06e2\u06e4\u06e0\u06e5\u06ec\u06dc\u06d7\u06e1\u06e2\u06e6\u06e2";
                    continue;
                case 1111328802:
                    {
                        // Adds the tag to builder3; the tag local must already hold
                        // ActivityFinisher.TAG at this point.
                        builder3.append(tag);
                        state = "\u06e8\u06e2\u06d6\u06d8\u06e0\u06dc\u06dc\u06eb\u06d7\u06e8\u06da\u06d9\u06e6\u06e4\u06d8\u06e8\u06d8\u06e1\u06dc\u06d8\u06dc\u06da\u06eb\u06ec\u06ec\u06e0\u06eb\u06e8\u06d8\u06e0\u06d8\u06e1\u06d8\u06d7\u06ec\u06e7\u06dc\u06e0\u06e1\u06d8\u06db\u06e5\u06dc\u06e2\u06dc\u06e6";
                        continue;
                    }
                case 1149242789:
                    {
                        // Decision block for the close path. It branches on whether viewModel2,
                        // the receiver of onAdClosed, is null.
                        String check = "\u06e1\u06e6\u06ec\u06e1\u06eb\u06e2\u06e8\u06ec\u06db\u06db\u06d6\u06eb\u06d9\u06d9\u06e1\u06e2\u06d7\u06e5\u06d8\u06e1\u06ec\u06da\u06d9\u06da\u06e4\u06e1\u06e2\u06e1\u06df\u06da\u06da\u06dc\u06dc\u06e0\u06e0\u06e4\u06eb";
                        branch: while (true) {
                            switch (check.hashCode() ^ 0x8c0cd6cb) {
                                case -2124416612:
                                    state = "\u06e6\u06e8\u06e2\u06d8\u06db\u06da\u06da\u06eb\u06dc\u06d8\u06ec\u06e2\u06e5\u06da\u06e1\u06e7\u06d8\u06e7\u06da\u06e1\u06ec\u06ec\u06df\u06dc\u06d8\u06e7\u06e0\u06dc\u06d7\u06e5\u06d9\u06d9";
                                    continue dispatch;
                                case -1359601212:
                                    state = "\u06d6\u06df\u06e0\u06e1\u06e7\u06d9\u06da\u06e6\u06ec\u06ec\u06e2\u06e4\u06da\u06da\u06dc\u06e8\u06df\u06e5\u06d8\u06d8\u06da\u06e6\u06d8\u06e7\u06e5\u06eb\u06dc\u06d7\u06df\u06d7\u06eb\u06e1\u06d8";
                                    continue dispatch;
                                case -469849999:
                                    check = "\u06e1\u06e2\u06db\u06dc\u06e1\u06e2\u06e6\u06e7\u06e4\u06da\u06ec\u06e1\u06e4\u06dc\u06d7\u06d6\u06eb\u06d6\u06d7\u06d8\u06dc\u06e4\u06db\u06e0\u06e7\u06da\u06e8\u06e5";
                                    continue;
                                case 536169234:
                                    {
                                        String condition = "\u06da\u06d9\u06d9\u06d7\u06ec\u06e6\u06d8\u06e7\u06e0\u06dc\u06d8\u06eb\u06d7\u06da\u06e1\u06eb\u06d6\u06e5\u06e6\u06dc\u06d8\u06e2\u06d6\u06db\u06d9\u06e4\u06e2\u06eb\u06d6\u06df\u06e6\u06e0\u06ec\u06d8\u06da\u06d8\u06d8\u06e0\u06dc\u06e5\u06d8\u06e4\u06db\u06df\u06e1\u06da\u06dc\u06d8\u06dc\u06d6\u06ec\u06e1\u06d8\u06e6\u06d8\u06e6\u06d8";
                                        while (true) {
                                            switch (condition.hashCode() ^ 0x9e035f6f) {
                                                case -477639761:
                                                    // The null test on the close-path host copy. Its
                                                    // outcome decides which of the two check rewrites
                                                    // runs next.
                                                    condition = viewModel2 == null
                                                            ? "\u06e4\u06d7\u06e7\u06e4\u06e7\u06dc\u06d8\u06d7\u06e0\u06e4\u06d8\u06e6\u06eb\u06dc\u06e5\u06e8\u06da\u06da\u06e6\u06e1\u06e1\u06dc\u06da\u06d6\u06e5\u06d8\u06e8\u06dc\u06d8\u06d8\u06d6\u06e8\u06dc\u06d8"
                                                            : "\u06d7\u06d6\u06eb\u06e1\u06e6\u06ec\u06e4\u06d6\u06e1\u06e8\u06db\u06d9\u06e5\u06df\u06db\u06dc\u06d9\u06d6\u06e5\u06d9\u06e6\u06dc\u06e1\u06e6\u06d7\u06d6\u06d7\u06e1\u06d7\u06e5\u06e1\u06d8\u06d8\u06db\u06e7\u06e6\u06d9\u06e4\u06d9\u06d9";
                                                    continue;
                                                case 270435611:
                                                    check = "\u06e8\u06dc\u06eb\u06d7\u06e7\u06e5\u06d8\u06e1\u06e1\u06dc\u06e0\u06d6\u06d6\u06d8\u06e7\u06d6\u06e1\u06d8\u06d8\u06d7\u06dc\u06dc\u06d8\u06e0\u06ec\u06dc\u06ec\u06d9\u06e0\u06da\u06e4\u06d7\u06e8";
                                                    continue branch;
                                                case 550880105:
                                                    check = "\u06d9\u06dc\u06da\u06da\u06e0\u06e7\u06e7\u06db\u06d6\u06d8\u06e4\u06d9\u06e1\u06ec\u06e2\u06dc\u06e7\u06db\u06d6\u06d8\u06d7\u06d6\u06d8\u06d8\u06da\u06da\u06e1\u06d8\u06e7\u06dc\u06d7\u06e4\u06e2";
                                                    continue branch;
                                                case 1949853502:
                                                    condition = "\u06e5\u06e7\u06dc\u06d8\u06eb\u06e2\u06e6\u06e8\u06d7\u06eb\u06e5\u06e5\u06d8\u06d8\u06e5\u06eb\u06e5\u06da\u06d6\u06e7\u06d8\u06d8\u06d7\u06e8\u06e8\u06db\u06eb\u06d8\u06d6\u06d9\u06e0\u06db\u06da\u06d7\u06da\u06eb\u06d8\u06e7\u06e1\u06d8\u06dc\u06df\u06d6\u06d8\u06e8\u06e5\u06d6\u06d8\u06dc\u06e2\u06d9\u06d9\u06d7\u06e5\u06d8";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                // Same spin rule as the other defaults: a check value that matches
                                // no label leaves the loop cycling with nothing changed.
                                default:
                                    continue;
                            }
                        }
                    }
                case 1228138236:
                    // Stores the same next state string as the step after onAdShown, so this path
                    // joins the shown path at that point.
                    state = "\u06dc\u06d8\u06d9\u06e5\u06e2\u06e8\u06d8\u06e2\u06e4\u06e7\u06df\u06da\u06e8\u06d8\u06e0\u06e5\u06e6\u06e4\u06e1\u06db\u06eb\u06e2\u06df\u06d8\u06e4\u06ec\u06d8\u06e8\u06e5\u06e7\u06e5\u06d8\u06e1\u06da\u06e4\u06d8\u06df";
                    continue;
                case 1236947718:
                    // A new builder for group 2. It collects the tag, two spaces and the data2
                    // text.
                    builder2 = new StringBuilder();
                    state = "\u06d8\u06e8\u06df\u06e6\u06df\u06e7\u06e7\u06e1\u06d6\u06d8\u06e5\u06df\u06e5\u06d8\u06ec\u06d7\u06e6\u06d8\u06dc\u06dc\u06e5\u06e4\u06d6\u06d8\u06d8\u06da\u06e8\u06ec\u06d6\u06d9\u06eb\u06e8\u06dc\u06d8\u06d9\u06e8\u06e5\u06e2\u06ec\u06d6\u06d8";
                    continue;
                case 1295791084:
                    {
                        // Decision block that compares the type ordinal with 4.
                        String check = "\u06e7\u06e7\u06d8\u06d8\u06df\u06d7\u06dc\u06dc\u06da\u06e5\u06d6\u06e8\u06d8\u06eb\u06d9\u06da\u06eb\u06db\u06e1\u06d9\u06da\u06e1\u06e0\u06e2\u06e8\u06e2\u06d9\u06ec\u06d9\u06e4\u06e2\u06df\u06e8\u06d7\u06da\u06e0\u06e1\u06d8\u06db\u06e8\u06e5\u06e0\u06e8\u06d6\u06d8\u06eb\u06dc\u06e8\u06d8\u06d9\u06d8\u06eb\u06da\u06e5\u06e7\u06d6\u06e4\u06e1\u06d8";
                        branch: while (true) {
                            switch (check.hashCode() ^ 0x2d853ae5) {
                                case -1930571540:
                                    state = "\u06d6\u06e1\u06da\u06eb\u06e1\u06e7\u06d8\u06ec\u06d6\u06df\u06e5\u06e1\u06e6\u06e0\u06d9\u06e8\u06d8\u06e7\u06e4\u06e7\u06d7\u06d9\u06e8\u06ec\u06df\u06e6\u06e1\u06e7\u06d6\u06e4\u06e6\u06d8";
                                    continue dispatch;
                                case -1145453358:
                                    state = "\u06d6\u06da\u06e5\u06d9\u06df\u06e5\u06d8\u06da\u06e2\u06d8\u06d8\u06d6\u06e0\u06e1\u06eb\u06e6\u06d6\u06d8\u06ec\u06e2\u06e5\u06d8\u06dc\u06df\u06e8\u06df\u06d8\u06e7\u06e5\u06e2\u06e8\u06d8\u06e1\u06e8\u06e0\u06e5\u06e4\u06e1\u06e7\u06eb\u06e0\u06e4\u06da\u06e6\u06ec\u06d6\u06e4\u06d6\u06d6\u06d8\u06e1\u06d8\u06d8\u06d8\u06d7\u06da\u06e6\u06d8\u06ec\u06e0\u06e8";
                                    continue dispatch;
                                case -685813448:
                                    {
                                        String condition = "\u06ec\u06d8\u06dc\u06e4\u06e0\u06df\u06db\u06e5\u06d8\u06e7\u06da\u06e8\u06e7\u06dc\u06e2\u06e0\u06e2\u06d8\u06dc\u06ec\u06dc\u06d8\u06d6\u06e0\u06e4\u06ec\u06e6\u06e5\u06e8\u06dc\u06e7\u06d7\u06df\u06df\u06db\u06ec\u06dc";
                                        while (true) {
                                            switch (condition.hashCode() ^ 0x216e2464) {
                                                case 784076890:
                                                    condition = "\u06e8\u06eb\u06e6\u06d8\u06e6\u06e8\u06db\u06e7\u06e5\u06d6\u06e0\u06d8\u06dc\u06dc\u06e2\u06e6\u06e7\u06d7\u06e5\u06d6\u06da\u06d9\u06d9\u06df\u06df\u06eb\u06e4\u06d8\u06d8\u06dc\u06e7\u06d6\u06d8\u06da\u06e0\u06e7\u06e4\u06d9\u06e6\u06d8";
                                                    continue;
                                                case 1157517539:
                                                    // The ordinal-4 test. As in the other type tests,
                                                    // only the chosen string differs; both results lead
                                                    // back through the branch loop to an outer state.
                                                    condition = typeOrdinal != 4
                                                            ? "\u06df\u06db\u06d6\u06ec\u06d9\u06e5\u06da\u06da\u06db\u06dc\u06dc\u06e8\u06d8\u06e2\u06db\u06e6\u06d8\u06e1\u06e1\u06df\u06e4\u06e8\u06e5\u06d8\u06e7\u06d8\u06e1\u06d8\u06e0\u06e8\u06d8\u06e5\u06d9\u06d8\u06d8"
                                                            : "\u06d6\u06eb\u06e0\u06d7\u06ec\u06e5\u06e8\u06d6\u06e8\u06d7\u06e1\u06d6\u06d9\u06e6\u06ec\u06dc\u06e2\u06d9\u06ec\u06e2\u06e6\u06db\u06e4\u06d6\u06d6\u06db\u06e1\u06e5\u06da\u06e5\u06e5\u06e4\u06dc\u06d8\u06e6\u06e1\u06df\u06e5\u06df\u06e5\u06d8\u06e8\u06d8\u06eb\u06e2\u06e4\u06db\u06e0\u06d9";
                                                    continue;
                                                case 1647648885:
                                                    check = "\u06ec\u06dc\u06d9\u06db\u06da\u06e5\u06e7\u06d7\u06e5\u06d8\u06ec\u06eb\u06df\u06e0\u06e7\u06ec\u06d9\u06e7\u06e4\u06e8\u06e5\u06e7\u06db\u06df\u06e6\u06d8\u06d6\u06e8\u06e8\u06d8\u06e2\u06d9\u06d7\u06ec\u06ec\u06d9\u06d7\u06e1\u06eb";
                                                    continue branch;
                                                case 2031754557:
                                                    check = "\u06db\u06dc\u06e4\u06e2\u06e1\u06e5\u06d8\u06eb\u06eb\u06e2\u06e7\u06e5\u06d6\u06e8\u06d9\u06e8\u06d6\u06df\u06e5\u06d8\u06e2\u06db\u06d6\u06ec\u06e5\u06e1\u06d7\u06e1\u06d8\u06d8\u06d9\u06e1\u06ec\u06e1\u06db\u06df\u06e2\u06e2\u06d9\u06e4\u06e6\u06d8\u06db\u06e8\u06d7\u06e5\u06e5\u06e5\u06d8\u06e0\u06d8\u06e6";
                                                    continue branch;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 1768401097:
                                    check = "\u06e8\u06e6\u06d7\u06e8\u06e6\u06dc\u06e5\u06d6\u06e7\u06d8\u06e7\u06d8\u06d9\u06e2\u06e1\u06dc\u06df\u06e6\u06e4\u06e2\u06e5\u06d8\u06d8\u06db\u06d8\u06dc\u06e6\u06d9\u06e6\u06d8\u06ec\u06e8\u06dc\u06d9\u06e7\u06e5\u06da\u06db\u06d7\u06e4\u06e6\u06d6\u06db\u06e2\u06e2\u06eb\u06d6\u06dc\u06eb\u06dc\u06e4\u06d9\u06da";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1349363896:
                    // Stores the same next state string as the step after onAdClicked, so this
                    // path joins the click path at that point.
                    state = "\u06df\u06d6\u06e2\u06e1\u06db\u06e6\u06e6\u06e5\u06e7\u06d8\u06e1\u06d8\u06ec\u06dc\u06d6\u06df\u06da\u06ec\u06e1\u06dc\u06d8\u06d8\u06e4\u06e6\u06d6\u06d8\u06d8\u06e5\u06e1\u06d8\u06e6\u06d9\u06d8";
                    continue;
                case 1476524732:
                    // Delivers the shown callback on the host copy taken for this path.
                    viewModel.onAdShown();
                    state = "\u06dc\u06d8\u06d9\u06e5\u06e2\u06e8\u06d8\u06e2\u06e4\u06e7\u06df\u06da\u06e8\u06d8\u06e0\u06e5\u06e6\u06e4\u06e1\u06db\u06eb\u06e2\u06df\u06d8\u06e4\u06ec\u06d8\u06e8\u06e5\u06e7\u06e5\u06d8\u06e1\u06da\u06e4\u06d8\u06df";
                    continue;
                case 1631547666:
                    // Casts the incoming value. A value of any other type throws
                    // ClassCastException here, before any log line is written or any callback is
                    // made. A null value passes the cast and fails later, when the type is read.
                    event = (TaggedValue) value;
                    state = "\u06d7\u06d9\u06dc\u06dc\u06eb\u06dc\u06e8\u06e2\u06df\u06e6\u06eb\u06e5\u06e8\u06e2\u06e7\u06e5\u06dc\u06e8\u06dc\u06e8\u06e6\u06e1\u06db\u06d6\u06e6\u06d8\u06d6\u06da\u06d8\u06d7\u06e8\u06d6\u06d8\u06dc\u06d9\u06ec\u06e2\u06eb\u06d6\u06d8\u06d8\u06da\u06eb\u06dc\u06eb\u06ec\u06db\u06eb\u06d9\u06e5\u06d8\u06e6\u06e8\u06df";
                    continue;
                case 1635631304:
                    // Delivers the click callback on viewModel1, the host copy taken for this
                    // path.
                    viewModel1.onAdClicked();
                    state = "\u06df\u06d6\u06e2\u06e1\u06db\u06e6\u06e6\u06e5\u06e7\u06d8\u06e1\u06d8\u06ec\u06dc\u06d6\u06df\u06da\u06ec\u06e1\u06dc\u06d8\u06d8\u06e4\u06e6\u06d6\u06d8\u06d8\u06e5\u06e1\u06d8\u06e6\u06d9\u06d8";
                    continue;
                case 1708581550:
                    {
                        // Adds the tag to builder2 as the start of its message.
                        builder2.append(tag);
                        state = "\u06eb\u06d7\u06e8\u06d6\u06db\u06e6\u06e0\u06e7\u06e6\u06d8\u06e7\u06e4\u06e6\u06d7\u06e2\u06eb\u06e7\u06e1\u06e2\u06e8\u06dc\u06e5\u06e0\u06eb\u06d7\u06eb\u06da\u06eb\u06e4\u06e5\u06d6\u06e2\u06e7\u06e5\u06d8\u06df\u06df\u06e5\u06e6\u06e8\u06e6\u06d8\u06e5\u06e2\u06d9\u06d8\u06e5\u06df\u06db\u06d8\u06e4\u06d9\u06e6\u06e1\u06eb\u06e7";
                        continue;
                    }
                case 1775154677:
                    {
                        // Second separator for builder2.
                        builder2.append(' ');
                        state = "\u06d6\u06e8\u06e4\u06dc\u06df\u06df\u06dc\u06e1\u06d8\u06d8\u06e0\u06db\u06d6\u06e8\u06d6\u06e4\u06d8\u06e2\u06dc\u06d8\u06e7\u06d6\u06e2\u06db\u06eb\u06e5\u06dc\u06d8\u06e5\u06dc\u06dc\u06d8\u06e2\u06e0\u06d8\u06d8\u06e4\u06d6\u06e5\u06d8\u06e4\u06eb\u06ec\u06da\u06e2\u06db\u06e0\u06df\u06d8\u06d8\u06d7\u06e2\u06d7";
                        continue;
                    }
                case 1787091634:
                    // Fifteen bytes, matching the fifteen stores. This is the longest of the five
                    // arrays.
                    data = new byte[15];
                    state = "\u06e0\u06e2\u06db\u06e2\u06e6\u06df\u06e4\u06e0\u06da\u06dc\u06df\u06e8\u06d8\u06e1\u06d6\u06eb\u06e0\u06e6\u06e8\u06d8\u06e2\u06e7\u06d7\u06db\u06e5\u06e2\u06dc\u06e8\u06e4\u06e5\u06e2\u06da";
                    continue;
                case 1790034113:
                    // Writes builder3's text: the tag, two spaces and the UTF-8 text of data3.
                    logger3.write(builder3.toString());
                    state = "\u06d9\u06d9\u06e1\u06d8\u06df\u06df\u06d7\u06dc\u06d6\u06e5\u06d8\u06e2\u06d8\u06dc\u06d8\u06e0\u06da\u06e1\u06d8\u06e2\u06e8\u06e5\u06d8\u06eb\u06dc\u06d9\u06e4\u06e4\u06d8\u06d8\u06ec\u06e1\u06d8\u06db\u06dc\u06ec\u06e7\u06d6\u06df\u06e0\u06da\u06e8";
                    continue;
                case 1813204634:
                    // Another pass-through step. Removing it would require pointing its
                    // predecessor at its target string instead.
                    state = "\u06d7\u06df\u06e8\u06d8\u06d6\u06e4\u06e0\u06e1\u06e4\u06dc\u06d7\u06db\u06dc\u06eb\u06e1\u06d8\u06d8\u06e8\u06db\u06d6\u06d6\u06e4\u06d6\u06df\u06da\u06e8\u06d7\u06da\u06da\u06e6\u06db\u06ec\u06e4\u06e0\u06e8\u06d8\u06da\u06e6\u06df\u06db\u06ec\u06e1\u06d8\u06e2\u06eb\u06e4";
                    continue;
                case 1881027790:
                    // Logger for the unnumbered group, the only group whose message includes the
                    // event's text.
                    logger = ProcessLookup.getMainProcess();
                    state = "\u06dc\u06d7\u06e8\u06e4\u06e1\u06d6\u06d8\u06d8\u06d6\u06dc\u06d9\u06e8\u06d8\u06e0\u06e2\u06e4\u06e5\u06e4\u06e5\u06d8\u06d9\u06ec\u06e5\u06d8\u06e1\u06d8\u06d7\u06eb\u06dc\u06d8\u06d6\u06df\u06e8\u06e0\u06e5\u06d7\u06e5\u06d9";
                    continue;
                case 1885341327:
                    // Fills data4 with nine fixed bytes, all within the positive byte range, which
                    // become text after scramble with key 89.
                    data4[0] = 54;
                    data4[1] = 88;
                    data4[2] = 29;
                    data4[3] = 101;
                    data4[4] = 21;
                    data4[5] = 122;
                    data4[6] = 9;
                    data4[7] = 108;
                    data4[8] = 8;
                    state = "\u06e7\u06e4\u06e8\u06d8\u06e1\u06e8\u06d8\u06d6\u06d8\u06e5\u06d8\u06dc\u06da\u06d6\u06d8\u06e0\u06e5\u06e7\u06d8\u06e6\u06dc\u06e5\u06d6\u06df\u06e8\u06d8\u06e7\u06e7\u06e8\u06e1\u06d7\u06df\u06e4\u06dc\u06d6\u06d8";
                    continue;
                case 1906014280:
                    {
                        // Decision block that compares the type ordinal with 7.
                        String check = "\u06e6\u06d9\u06dc\u06e5\u06e2\u06dc\u06d7\u06df\u06e6\u06e5\u06db\u06d8\u06d8\u06d9\u06ec\u06e6\u06d8\u06e6\u06d8\u06e7\u06da\u06e7\u06d8\u06e8\u06e5\u06e2\u06ec\u06db\u06da\u06d9\u06d7\u06d8\u06d8\u06db\u06e4\u06e1\u06ec\u06db\u06e2";
                        branch: while (true) {
                            switch (check.hashCode() ^ 0xbbe51ad9) {
                                case -1269279295:
                                    {
                                        String condition = "\u06d6\u06e0\u06e8\u06d6\u06e2\u06dc\u06d8\u06db\u06d6\u06d6\u06d8\u06e7\u06e2\u06d8\u06d6\u06df\u06e8\u06e6\u06da\u06dc\u06da\u06e2\u06d7\u06dc\u06e4\u06e6\u06d8\u06d6\u06d8\u06e5\u06e7\u06e4\u06d9\u06eb\u06ec\u06e6\u06e8\u06e2\u06e8\u06d8\u06e8\u06eb\u06d7\u06db\u06e2\u06dc\u06d7\u06dc\u06e4\u06e4\u06ec\u06e6\u06df\u06e1\u06dc\u06d8\u06e4\u06d9\u06e0";
                                        while (true) {
                                            switch (condition.hashCode() ^ 0x91a3d011) {
                                                case -1517844024:
                                                    check = "\u06e6\u06e6\u06db\u06df\u06e5\u06dc\u06d8\u06dc\u06ec\u06e8\u06d6\u06e2\u06db\u06d7\u06ec\u06e6\u06e8\u06db\u06e7\u06e6\u06ec\u06d8\u06e5\u06e6\u06d8\u06df\u06e2\u06df\u06ec\u06db\u06e1\u06d8\u06da\u06e5\u06e1\u06e7\u06e6\u06d8\u06db\u06eb\u06d7\u06eb\u06e1\u06d8\u06e4\u06e4\u06e5\u06eb\u06d7\u06e8\u06db\u06d8\u06df\u06da\u06d8\u06e6\u06d8";
                                                    continue branch;
                                                case -1314385851:
                                                    check = "\u06eb\u06e1\u06e2\u06e4\u06e4\u06e5\u06d8\u06e4\u06da\u06d7\u06e4\u06e8\u06d7\u06e4\u06e4\u06e7\u06e2\u06d6\u06dc\u06d8\u06d8\u06e5\u06e5\u06d8\u06e8\u06d7\u06eb\u06d7\u06e6\u06d8\u06e6\u06e1\u06d8\u06d8\u06dc\u06e4\u06d7\u06e1\u06eb\u06da\u06ec\u06e2\u06e1\u06d8\u06db\u06e5\u06e1";
                                                    continue branch;
                                                case -1016706516:
                                                    // The ordinal-7 test. It chooses between two
                                                    // strings, and these route to two different outer
                                                    // states through the branch loop.
                                                    condition = typeOrdinal != 7
                                                            ? "\u06d9\u06d9\u06e6\u06d8\u06db\u06e8\u06e1\u06d8\u06eb\u06d7\u06e1\u06e7\u06e6\u06d9\u06e8\u06dc\u06da\u06eb\u06e8\u06d8\u06d8\u06dc\u06e5\u06d8\u06e5\u06db\u06e7\u06e7\u06d8\u06e1\u06d8\u06e0\u06da\u06d8\u06d8\u06dc\u06da\u06e5\u06e8\u06eb\u06e6\u06e0\u06d8\u06ec\u06e6\u06db"
                                                            : "\u06df\u06db\u06e1\u06e2\u06d7\u06d7\u06e1\u06da\u06e4\u06e5\u06df\u06dc\u06d8\u06e5\u06e0\u06d8\u06e8\u06df\u06d8\u06d8\u06db\u06db\u06e4\u06d8\u06e0\u06e5\u06d8\u06ec\u06e0\u06e8\u06e8\u06d7\u06e6\u06d8\u06e7\u06e2\u06d9\u06e0\u06d9\u06db\u06e8\u06d9\u06e1\u06d8\u06e2\u06e2\u06e6";
                                                    continue;
                                                case 431064496:
                                                    condition = "\u06e6\u06e2\u06e6\u06e2\u06dc\u06e7\u06df\u06df\u06e1\u06d8\u06e0\u06e6\u06e2\u06e2\u06e6\u06d9\u06dc\u06e7\u06e1\u06d8\u06e7\u06d8\u06e5\u06e4\u06db\u06d9\u06dc\u06e7\u06e6\u06ec\u06e4\u06dc\u06e7\u06da\u06da\u06e7\u06e8\u06d8\u06e7\u06e4\u06df\u06e4\u06e7\u06e8\u06d8";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case -565795474:
                                    check = "\u06e6\u06d9\u06e4\u06df\u06d8\u06d7\u06ec\u06e0\u06e6\u06e2\u06e7\u06da\u06e2\u06da\u06e2\u06da\u06d9\u06e1\u06d6\u06e6\u06d9\u06ec\u06e6\u06e5\u06d8\u06e4\u06e0\u06ec\u06e7\u06ec\u06d9\u06e5\u06dc\u06eb\u06d9\u06e5";
                                    continue;
                                case 1268603639:
                                    state = "\u06e1\u06e5\u06d6\u06d8\u06e8\u06da\u06e8\u06d8\u06e0\u06e0\u06dc\u06d8\u06eb\u06e5\u06e7\u06dc\u06e2\u06d7\u06e2\u06ec\u06ec\u06e2\u06d9\u06e1\u06d8\u06d8\u06d9\u06e1\u06d8\u06e8\u06d9\u06eb\u06dc\u06e1\u06e7";
                                    continue dispatch;
                                case 1868984834:
                                    state = "\u06d8\u06e5\u06d7\u06e4\u06e6\u06d6\u06d8\u06dc\u06e7\u06d8\u06d6\u06e2\u06e6\u06e4\u06e7\u06e5\u06d8\u06e2\u06da\u06e1\u06dc\u06d8\u06e4\u06ec\u06d9\u06d6\u06e4\u06d9\u06d7\u06e0\u06e1\u06e5\u06e0\u06db\u06e8\u06e4\u06ec\u06e2\u06da\u06dc\u06dc\u06d8\u06e4\u06df\u06e2\u06d6\u06e2\u06db\u06d9\u06e0";
                                    continue dispatch;
                                default:
                                    continue;
                            }
                        }
                    }
                case 2066156608:
                    {
                        // Runs scramble on data4 with key 89, after the nine stores and before new
                        // String reads the array.
                        ByteUtils.scramble(data4, 89);
                        state = "\u06d9\u06df\u06da\u06df\u06d8\u06dc\u06e2\u06db\u06e1\u06e0\u06eb\u06d6\u06d8\u06e0\u06da\u06e6\u06d8\u06e7\u06e8\u06e4\u06db\u06e7\u06d6\u06e5\u06da\u06eb\u06eb\u06d7\u06df\u06e4\u06e2\u06e5\u06eb\u06dc\u06d8\u06db\u06eb\u06d8\u06d8\u06e8\u06d8\u06dc\u06d8\u06eb\u06e6\u06e6\u06dc\u06e2\u06eb\u06e7\u06eb\u06d7\u06dc\u06e5\u06e1\u06e4\u06d7\u06e7";
                        continue;
                    }
                case 2067350904:
                    // Fills data3 with nine fixed signed bytes. The count must equal the array
                    // size, and the values feed scramble with key 190.
                    data3[0] = -47;
                    data3[1] = -65;
                    data3[2] = -4;
                    data3[3] = -112;
                    data3[4] = -7;
                    data3[5] = -102;
                    data3[6] = -15;
                    data3[7] = -108;
                    data3[8] = -16;
                    state = "\u06e8\u06d8\u06e8\u06d8\u06db\u06dc\u06eb\u06e6\u06e6\u06d9\u06d9\u06df\u06e6\u06d8\u06e8\u06d8\u06eb\u06e8\u06e5\u06d8\u06dc\u06e8\u06e1\u06d8\u06da\u06da\u06d9\u06e8\u06dc\u06df\u06df\u06da\u06ec\u06e2\u06df\u06dc\u06e2\u06e0\u06e5\u06e6\u06e2\u06e8\u06e8\u06e8\u06db\u06ec\u06ec\u06d8\u06d8\u06e1\u06da\u06e7\u06e4\u06e8\u06e8\u06e1\u06e1\u06d6";
                    continue;
                // The outer default changes nothing and repeats the lookup. This is why every
                // state string stored anywhere in the method must match one of the outer case
                // labels after the mask.
                default:
                    continue;
            }
        }
    }
}
