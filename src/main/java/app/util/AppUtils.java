/*
 * Static helpers that share no state with one another: XML pull-parser checks, a feature-name
 * lookup, animator timing, continuation interception and coroutine start, a blocking wait for a
 * task's result, string joining, and a fixed list of wallpaper entries. The only state they write
 * outside their own arguments is the dispatcher's cached intercepted continuation and the static
 * value jp1.e set by awaitResponse. Each method can be called on its own, in any order. The one
 * ordering effect is in intercepted: the first call on a dispatcher fixes the continuation that
 * later calls return.
 */
package app.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

import com.atsdev.babyphotomontage.R;
import com.bean.BorderItem;
import com.google.android.gms.internal.ads.ec0;
import com.google.android.gms.internal.ads.jp1;
import com.google.android.gms.internal.ads.op1;
import com.google.android.gms.internal.ads.rq1;
import com.google.android.gms.internal.ads.se0;
import com.google.android.gms.internal.ads.up;

import app.check.Preconditions;
import app.coroutine.Continuation;
import app.coroutine.ContinuationInterceptor;
import app.coroutine.CoroutineContext;
import app.dispatch.Dispatcher;
import app.dispatch.DispatchedBlock;
import app.feature.Feature;
import app.feature.FeatureRegistry;
import app.feature.Features;
import app.flag.Flag;
import app.function.Function2;
import app.internal.Symbol;
import app.view.ViewCallbacks;

import androidx.activity.TextEffectItems;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Holds only static members plus a ViewCallbacks implementation whose two methods do nothing, so
 * an instance can be passed wherever callbacks are needed and will ignore every event. All fields
 * are public static final and are built once, when the class is initialized.
 */
public class AppUtils implements ViewCallbacks {
    /**
     * These three objects are built when the class is initialized, with the arguments exactly as
     * shown. Because the fields are final, every caller shares the same three instances for the
     * life of the process.
     */
    public static final up csiConfig = new up(4, "https://csi.gstatic.com/csi", "gads:sdk_csi_server");
    public static final se0 defaultSettings = new se0(2);
    public static final ec0 bufferPool = new ec0(3);
    /**
     * A single shared instance made at class load. The constructors stay public, so other
     * instances can still be made, and none of them holds state that differs from this one.
     */
    public static final AppUtils INSTANCE = new AppUtils();
    /**
     * Each of these five is a separate object created once, so two references are the same marker
     * only if they point at the same field. The text passed in is just a label and is not what
     * makes one marker distinct from another.
     */
    public static final Symbol completingAlreadySymbol = new Symbol("COMPLETING_ALREADY");
    public static final Symbol completingWaitingChildrenSymbol = new Symbol("COMPLETING_WAITING_CHILDREN");
    public static final Symbol completingRetrySymbol = new Symbol("COMPLETING_RETRY");
    public static final Symbol tooLateToCancelSymbol = new Symbol("TOO_LATE_TO_CANCEL");
    public static final Symbol sealedSymbol = new Symbol("SEALED");
    /**
     * One Flag per boolean value, made once and shared, so callers can reuse these two instead of
     * building new ones.
     */
    public static final Flag falseFlag = new Flag(false);
    public static final Flag trueFlag = new Flag(true);
    /**
     * Attribute ids in a fixed order. The first three come from the platform (android.R.attr) and
     * the rest from the app's own R.attr. Code that reads attribute values by position in this
     * array depends on this order, so inserting or reordering entries shifts every index after the
     * change.
     */
    public static final int[] recyclerViewAttrs = {android.R.attr.orientation, android.R.attr.clipToPadding, android.R.attr.descendantFocusability, R.attr.fastScrollEnabled, R.attr.fastScrollHorizontalThumbDrawable, R.attr.fastScrollHorizontalTrackDrawable, R.attr.fastScrollVerticalThumbDrawable, R.attr.fastScrollVerticalTrackDrawable, R.attr.layoutManager, R.attr.reverseLayout, R.attr.spanCount, R.attr.stackFromEnd};
    /**
     * Created once when the class is loaded and shared by every caller through this static field.
     */
    public static final TextEffectItems activityHelper = new TextEffectItems();

    /**
     * No fields are set. The instance only serves as the callbacks object and carries no state of
     * its own.
     */
    public AppUtils() {
    }

    /**
     * The int argument is ignored, so an object built this way is the same as one from the
     * no-argument constructor.
     */
    public AppUtils(int i) {
    }

    /**
     * Scans the current tag's attributes in order and returns the value of the first one whose
     * name equals the given name, or null when none does. For example, on a tag with attributes
     * width and height, asking for "height" returns the value at index 1, and asking for "depth"
     * returns null after checking both.
     */
    public static String findAttributeValue(XmlPullParser parser, String name) {
        // The count is read once, before the loop. It reflects the event the parser is on now,
        // which must be a start tag for the attribute calls to have anything to report.
        int count = parser.getAttributeCount();
        for (int i = 0; i < count; i++) {
            // The comparison is exact and case-sensitive, and it ignores namespaces, so "Width"
            // will not match an attribute named "width".
            if (parser.getAttributeName(i).equals(name)) {
                // Returns on the first match. If a name were repeated, later copies would never be
                // read.
                return parser.getAttributeValue(i);
            }
        }
        // Null is the "not found" result, so a caller that reads the value without a null check
        // fails on a missing attribute.
        return null;
    }

    /**
     * Intentionally empty: there is no state to reset.
     */
    @Override
    public void onReset() {
    }

    /**
     * The view is accepted and ignored. Nothing is stored, so a call here keeps no reference to
     * the view.
     */
    @Override
    public void onViewAttached(View view) {
    }

    /**
     * The event type is checked first, so the name comparison only runs on an end tag. A null name gives false rather than a match.
     */
    public static boolean isEndTagNamed(XmlPullParser parser, String name) throws XmlPullParserException {
        return parser.getEventType() == XmlPullParser.END_TAG && parser.getName().equals(name);
    }

    /**
     * Like the end-tag check, this is true only when the current event is a start tag and its
     * name equals the given name exactly, with case counted.
     */
    public static boolean isStartTagNamed(XmlPullParser parser, String name) throws XmlPullParserException {
        return parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equals(name);
    }

    /**
     * Looks up every registered feature with the given name and returns true if at least one of
     * them is enabled. A name with no registered feature throws instead of returning false. For
     * example, with two registered features named "x", one disabled and one enabled, the result is
     * true. With only the disabled one it is false, and asking for "y" throws "Unknown feature y".
     */
    public static boolean isFeatureEnabled(String feature) {
        // Reading this field makes sure Features is initialized before the registry is read
        FeatureRegistry.Entry firstFeature = Features.FIRST_FEATURE;
        // Wrapping the registry in an unmodifiable view means the loop below cannot change it. It
        // also requires FeatureRegistry.values to be a Set, because unmodifiableSet only accepts
        // one.
        Collection features = Collections.unmodifiableSet(FeatureRegistry.values);
        // Matches go into a HashSet, so registry entries that compare equal count once. This only
        // changes how many are checked, not the result.
        HashSet fs = new HashSet();
        Iterator<Feature> iterator = features.iterator();
        while (iterator.hasNext()) {
            Feature candidate = iterator.next();
            // Name matching is exact. A null feature argument matches nothing here, and the concat
            // call below then throws a NullPointerException instead of the RuntimeException with a
            // message.
            if (candidate.getName().equals(feature)) {
                fs.add(candidate);
            }
        }
        // An empty set means the name is unknown. This is reported as an error so that a
        // misspelled name cannot be mistaken for a disabled feature.
        if (fs.isEmpty()) {
            throw new RuntimeException("Unknown feature ".concat(feature));
        }
        // The second pass stops at the first enabled match. Which matching feature is checked
        // first depends on HashSet iteration order, but that order cannot change the result.
        Iterator<Feature> iterator2 = fs.iterator();
        while (iterator2.hasNext()) {
            if (iterator2.next().isEnabled()) {
                return true;
            }
        }
        // Reached only when at least one feature matched and every match is disabled.
        return false;
    }

    /**
     * Finds the latest end time among the animators, puts a do-nothing animator of that length at
     * the front of the list, and hands the whole list to the set to play at the same time. The
     * caller's list is changed in place and ends up one element longer.
     */
    public static void playTogetherWithMaxDuration(AnimatorSet animatorSet, ArrayList<Animator> animators) {
        // The size is read before the placeholder is added, so the loop only looks at the caller's
        // own animators.
        int size = animators.size();
        // Starting the maximum at 0 means an empty list yields a placeholder of 0 milliseconds.
        long maxDuration = 0;
        for (int i = 0; i < size; i++) {
            Animator animator = animators.get(i);
            // An animator's end time counts both its delay and its length. For example, one with a
            // 100 ms delay and 300 ms duration ends at 400 ms, while one with no delay and 500 ms
            // ends at 500 ms. The maximum here would be 500.
            long duration = animator.getStartDelay() + animator.getDuration();
            // Only the single largest end time is kept. Durations are not added together, because
            // the animators run at the same time rather than one after another.
            maxDuration = Math.max(maxDuration, duration);
        }
        // The animator runs from 0 to 0, so it changes no value. Its only effect is its length,
        // which lets the set contain a member that lasts exactly as long as the latest-ending
        // child.
        ValueAnimator bottomAnim = ValueAnimator.ofInt(0, 0);
        bottomAnim.setDuration(maxDuration);
        // Inserting at index 0 puts the placeholder first in the list passed to the set. The
        // original animators keep their relative order, each moved up by one index.
        animators.add(0, bottomAnim);
        // All members, the placeholder included, start together. The placeholder's length matches
        // the longest end time computed above.
        animatorSet.playTogether(animators);
    }

    /**
     * Returns the continuation to resume through: for a Dispatcher, the one its context's
     * interceptor supplies, computed once and cached; for any other continuation, the argument
     * itself. For example, the first call on a dispatcher whose context has no interceptor stores
     * and returns the dispatcher itself. Every later call returns that stored value without
     * looking it up again.
     */
    public static final Continuation intercepted(Continuation $this$intercepted) {
        // A null argument fails here with the label "<this>", before any type check.
        Preconditions.checkNotNull($this$intercepted, "<this>");
        // Only Dispatcher instances have a cache and a context to consult. Every other
        // continuation passes through unchanged.
        Dispatcher dispatcher = $this$intercepted instanceof Dispatcher ? (Dispatcher) $this$intercepted : null;
        if (dispatcher != null) {
            // The cached value is read first. When it is already set, the context is not consulted
            // again, so later changes to the context's interceptor do not affect this dispatcher.
            $this$intercepted = dispatcher.intercepted;
            if ($this$intercepted == null) {
                // The context is required from here on: a dispatcher whose cache is empty must
                // have a non-null context, or the check below fails.
                CoroutineContext context = dispatcher.context;
                Preconditions.checkNotNull(context);
                // The interceptor is looked up by the shared key instance. The result is null when
                // the context holds no interceptor.
                ContinuationInterceptor interceptor = context.get(ContinuationInterceptor.ContinuationKey.instance);
                // Two cases fall back to the dispatcher itself: no interceptor in the context, or
                // an interceptor that returns null for this dispatcher. The assignment inside the
                // condition runs only when an interceptor exists.
                if (interceptor == null || ($this$intercepted = interceptor.interceptContinuation(dispatcher)) == null) {
                    $this$intercepted = dispatcher;
                }
                // Storing the result, including the fallback to the dispatcher itself, means the
                // lookup runs at most once per dispatcher as long as the cache holds a non-null
                // value.
                dispatcher.intercepted = $this$intercepted;
            }
        }
        return $this$intercepted;
    }

    /**
     * Starts a coroutine by handing the receiver and the completion straight to the block. The
     * block must be a DispatchedBlock, or the cast throws a ClassCastException. Only the
     * completion is checked for null here. The receiver, which may be any object, is passed
     * through without a check.
     */
    public static final Continuation createCoroutine(Object $this$createCoroutine, Continuation completion, Function2 block) {
        Preconditions.checkNotNull(completion, "completion");
        // The continuation returned is whatever the block's invoke produces. No interception is
        // applied here, so a caller that needs it would pass the result to intercepted.
        return ((DispatchedBlock) block).invoke($this$createCoroutine, completion);
    }

    /**
     * Builds an op1 from all five arguments, then blocks the calling thread for up to 50 seconds
     * waiting for an rq1 from it. It always returns a non-null rq1: the one received, or an empty
     * new one when the wait ends without a value or is interrupted. When a value arrives, it also
     * updates the static jp1.e.
     */
    public static rq1 awaitResponse(Context context, int code, String name, String value, jp1 logger) {
        op1 task = new op1(context, code, name, value, logger);
        rq1 response;
        try {
            // The wait uses poll with a timeout: 50000 milliseconds, which is 50 seconds. When
            // nothing arrives in that time, poll returns null rather than throwing, and the code
            // below treats that the same way as an interrupt.
            response = (rq1) task.d.poll(50000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e2) {
            // On interrupt, b is called with 2009, the task's g field and the exception, and the
            // result is set to null so the empty-response path below handles it.
            task.b(2009, task.g, e2);
            response = null;
        }
        // This call runs on every path, whether a value arrived, the wait timed out or the thread
        // was interrupted. Unlike the call above it passes no exception.
        task.b(3004, task.g, null);
        if (response != null) {
            // Only a received response updates the static jp1.e: 3 when its m field is 7,
            // otherwise 2. For example, a response with m equal to 7 sets 3, and one with m equal
            // to 4 sets 2. A timeout or interrupt leaves jp1.e as it was.
            jp1.e = response.m == 7 ? 3 : 2;
        }
        // Callers never get null. A missing response becomes a freshly built rq1, so callers
        // cannot tell a timeout from an empty reply by a null check.
        return response == null ? new rq1() : response;
    }

    // Appends the elements separated by the separator; elements that are not text go through toString()
    public static final void appendJoined(StringBuilder builder, Iterator iterator, String separator) {
        // The IOException handler exists because the appends go through the Appendable interface,
        // whose append declares that exception. Appending to a StringBuilder does not throw it, so
        // reaching the handler would mean something outside this flow went wrong.
        try {
            // An empty iterator appends nothing, not even a separator, and the method simply
            // returns.
            if (iterator.hasNext()) {
                Object element = iterator.next();
                // A null element throws a NullPointerException here and at each later next(). Any
                // text already appended stays in the builder.
                Objects.requireNonNull(element);
                // Two loops share the work: the do-while below appends text elements directly, and
                // the while(true) loop turns other objects into text. Control moves to the other
                // loop whenever the element's type changes. For example, the sequence "a", 1, "b"
                // with separator ", " gives "a, 1, b": "a" goes through the first loop, 1 goes
                // through toString in the second, and "b" is appended as text from inside the
                // inner loop.
                if (element instanceof CharSequence) {
                    // A separator is written only after checking that another element follows, so
                    // the output never ends with a separator. A single-element iterator produces
                    // just that element.
                    do {
                        ((Appendable) builder).append((CharSequence) element);
                        if (!iterator.hasNext()) {
                            return;
                        }
                        ((Appendable) builder).append((CharSequence) separator);
                        // After the separator is written, the next element is fetched. If it is
                        // not text, the do-while ends, and control falls through to the toString
                        // path with the separator already in place.
                        element = iterator.next();
                        Objects.requireNonNull(element);
                    } while (element instanceof CharSequence);
                }
                // Entered either for a first element that is not text, or from the loop above with
                // a non-text element after a separator. Either way, the element is turned into
                // text before it is appended.
                while (true) {
                    // toString is called once per non-text element. Its result is appended as it
                    // is, so the output is only as good as that method. For example, an Integer 42
                    // adds "42".
                    CharSequence sequence = element.toString();
                    // The inner loop keeps appending text elements without calling toString again.
                    // It breaks back to the outer loop only when it meets another non-text
                    // element.
                    while (true) {
                        ((Appendable) builder).append(sequence);
                        // Finishing the iterator is the only normal way out of these loops. Both
                        // exits return right after the last element, so no trailing separator is
                        // ever written.
                        if (!iterator.hasNext()) {
                            return;
                        }
                        ((Appendable) builder).append((CharSequence) separator);
                        // The separator always comes before the next element is fetched, so it
                        // sits between every adjacent pair, whatever mix of text and non-text
                        // elements they are.
                        element = iterator.next();
                        Objects.requireNonNull(element);
                        // For a non-text element, the inner loop breaks, and the outer loop
                        // converts it with toString on its next pass.
                        if (!(element instanceof CharSequence)) {
                            break;
                        }
                        // A text element is appended directly on the next pass of the inner loop,
                        // without going through toString.
                        sequence = (CharSequence) element;
                    }
                }
            }
            // Reached only when the iterator was empty from the start.
            return;
        } catch (IOException e2) {
            // The checked exception is rethrown as an AssertionError, so callers do not have to
            // declare IOException. The original exception is kept as the cause.
            throw new AssertionError(e2);
        }
    }

    /**
     * Returns a newly built list of 503 items on every call, in the fixed order listed below, so a
     * caller can change its copy without affecting any other call. Each item gets three strings: a
     * path under "/Thumb/", a second path with the same numbered prefix and no "/Thumb/" part, and
     * a third string that is identical across all entries. Both paths in each entry end in
     * "~original".
     */
    public static ArrayList<BorderItem> getWallpaperItems() {
        // Created empty with the default capacity. It grows as the 503 entries are added, and
        // nothing else writes to this list before it is returned.
        ArrayList<BorderItem> items = new ArrayList<>();
        // Index 0. The first run uses bare numbers, and the numbers skip values, so an item's
        // position is not its number minus one. For example, the entry named 12 is at index 11 and
        // the next entry, at index 12, is named 14.
        items.add(new BorderItem("/Thumb/1_zpswcep8ubl.jpg~original", "/1_zpsjmocpf4a.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/2_zpssrtz6d07.jpg~original", "/2_zpsatfr3ntr.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/3_zpscjlrqklo.jpg~original", "/3_zpsuxuf0igw.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/4_zpsmueskjri.jpg~original", "/4_zpsormuazuk.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/5_zpsuerdsiiu.jpg~original", "/5_zps6qvj2xjp.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/6_zpsxnugws2y.jpg~original", "/6_zpsxlrto25r.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/7_zpsz1dbntd1.jpg~original", "/7_zpse4670qsa.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/8_zpsh1rpuh1g.jpg~original", "/8_zpsgymoqgtz.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/9_zps9o5f4qit.jpg~original", "/9_zpsowyteqzt.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/10_zpstamipakb.jpg~original", "/10_zpsk91jwxfr.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/11_zpsircoil7z.jpg~original", "/11_zpstvvvjcue.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/12_zpsed2ouxrz.jpg~original", "/12_zpspr8do3yz.jpg~original", "Simple%20Wallpaper/Update3"));
        // Index 12. The gap before this entry is where list position and file number stop lining
        // up: every entry from here on has a number larger than its index plus one.
        items.add(new BorderItem("/Thumb/14_zpsoxcgo2lj.jpg~original", "/14_zpswg1e5cz4.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/15_zpsbbdvqcit.jpg~original", "/15_zpsn5wppkye.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/16_zpskdj9pega.jpg~original", "/16_zpsbhkd9pbe.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/17_zpsdltvf4u8.jpg~original", "/17_zpsp5lbkxsc.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/18_zpsvvzc04td.jpg~original", "/18_zpso3um5lqq.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/19_zpsnhfmrqde.jpg~original", "/19_zpsj22hlan0.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/20_zpsszman6fr.jpg~original", "/20_zpsbc936hzo.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/21_zpssxbkzwd4.jpg~original", "/21_zpszwubjw4s.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/22_zpsctucjnt9.jpg~original", "/22_zpswehhzfi2.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/23_zps9yyangtx.jpg~original", "/23_zps9h89zbrr.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/24_zpsuo4w8pbj.jpg~original", "/24_zpstyoif6hk.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/25_zpsebsvczk9.jpg~original", "/25_zpspukfchml.jpg~original", "Simple%20Wallpaper/Update3"));
        // Index 24. The numbering skips again here, from 25 to 27, and then from 27 to 29, so
        // counting by name does not give the position.
        items.add(new BorderItem("/Thumb/27_zps3utbnym7.jpg~original", "/27_zpsplh6dhdx.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/29_zpsh9r33wme.jpg~original", "/29_zpswtgikuva.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/30_zpsbtrdz8c7.jpg~original", "/30_zpsz6rnycx3.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/31_zpschnxqonh.jpg~original", "/31_zpsnduh6z2o.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/32_zpspn4ovh9j.jpg~original", "/32_zpsle7cjvy0.jpg~original", "Simple%20Wallpaper/Update3"));
        // Index 29. The second run starts here, with an "a" before each number. Its numbering
        // starts again at 1 and also has gaps, such as a1 followed by a3.
        items.add(new BorderItem("/Thumb/a1_zpsgyxkv35l.jpg~original", "/a1_zpsad8rx1my.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/a3_zpsawwxpsyz.jpg~original", "/a3_zpsftpcjw2z.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/a4_zps35zrgxlq.jpg~original", "/a4_zpsqv6ber8v.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/a5_zpsfghzt6l1.jpg~original", "/a5_zps9fchgbeb.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/a6_zpsqzigllbw.jpg~original", "/a6_zpsudowcymp.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/a7_zpststuhrx0.jpg~original", "/a7_zpsthyzwgaa.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/a8_zpsyss66sdw.jpg~original", "/a8_zps7dpsxown.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/a9_zpslfarkwdh.jpg~original", "/a9_zps45hvyjw3.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/a10_zpska3c4bpj.jpg~original", "/a10_zpsrs62makn.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/a11_zpszqpt9k6z.jpg~original", "/a11_zpscpvcthks.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/a12_zpssypjqgnc.jpg~original", "/a12_zpsgoov4e8q.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/a13_zpsen0lgzyy.jpg~original", "/a13_zpsealiqaww.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/a14_zpsugiitkpw.jpg~original", "/a14_zpsnlcfazai.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/a15_zps5rgcujoq.jpg~original", "/a15_zpskl36d21j.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/a16_zps6mugcri1.jpg~original", "/a16_zpsaptifa3w.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/a17_zpsyhnngnlg.jpg~original", "/a17_zpsxa7fi8i6.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/a18_zpsqmi3uoko.jpg~original", "/a18_zpsiqupcdha.jpg~original", "Simple%20Wallpaper/Update3"));
        // Index 46. Within the "a" run the numbers jump from a18 to a20, so positions in this run
        // are again not derived from the names.
        items.add(new BorderItem("/Thumb/a20_zps3n8fjmsi.jpg~original", "/a20_zpsnygib9nu.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/a21_zps4zg1i8sp.jpg~original", "/a21_zpspddtebco.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/a22_zpsx378ckrx.jpg~original", "/a22_zpsbe4gs0et.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/a23_zpshfm8t3ed.jpg~original", "/a23_zps9iilode6.jpg~original", "Simple%20Wallpaper/Update3"));
        // Index 50. The third run starts here, with "b%20" before each number, which is "b"
        // followed by a percent-encoded space. This run makes up the rest of the list, from index
        // 50 to index 502.
        items.add(new BorderItem("/Thumb/b%201_zpsapbja3th.jpg~original", "/b%201_zpserafq1kq.jpg~original", "Simple%20Wallpaper/Update3"));
        // Index 51. This entry and the one before it share the number 1 in the "b" run but are
        // separate items with different paths and extensions: .jpg for the first and .jpeg for
        // this one. A lookup by number alone would match two items here.
        items.add(new BorderItem("/Thumb/b%201_zps97hozhjf.jpeg~original", "/b%201_zpsprjmb6vv.jpeg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%202_zpsyhtjazrg.jpg~original", "/b%202_zpsfrv70hoa.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%202_zpsgnvjxa7e.jpeg~original", "/b%202_zpsz8vezdcl.jpeg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%203_zpsekx3rsmq.jpg~original", "/b%203_zpsod6odilf.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%204_zpslevuiwr6.jpg~original", "/b%204_zpshjtaidue.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%205_zpsnrjjetdb.jpg~original", "/b%205_zpshxc1jqgk.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%207_zpsu8zmfi4r.jpg~original", "/b%207_zps33x807fl.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%209_zpsfhsirmil.jpg~original", "/b%209_zpskn5pcmnr.jpg~original", "Simple%20Wallpaper/Update3"));
        // Index 59. The two-digit numbers in the "b" run start here. The order stays numeric even
        // though, compared as strings, these names would sort differently from their numbers.
        items.add(new BorderItem("/Thumb/b%2010_zps8bbzv3no.jpg~original", "/b%2010_zpsyxxqtbkf.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2011_zpskgzq0ksx.jpg~original", "/b%2011_zpsnd6xspzf.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2012_zpshhmllpn4.jpg~original", "/b%2012_zpsourvylee.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2015_zpsrh6xrvri.jpg~original", "/b%2015_zps6kuowid5.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2016_zpsjzivj9ic.jpg~original", "/b%2016_zps0onyhb1v.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2017_zpsipqpzly7.jpg~original", "/b%2017_zpsqzo1pys0.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2018_zpsxu3mxxgf.jpg~original", "/b%2018_zpsmxwd81pc.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2020_zps5cxkgg6c.jpg~original", "/b%2020_zpsfiyuvqk5.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2021_zpsv5bj4nfx.jpg~original", "/b%2021_zps6l8j5k1x.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2022_zpsxkis0c3y.jpg~original", "/b%2022_zpsbc0p1b8e.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2024_zpslyjcmiqr.jpg~original", "/b%2024_zpsrxlhuhii.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2025_zpstfxbjgxi.jpg~original", "/b%2025_zpsxldogvdf.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2028_zpsv3jzy8ns.jpg~original", "/b%2028_zpsivfkjj6s.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2029_zpsfrq8pnuq.jpg~original", "/b%2029_zpsv8ub1sbc.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2030_zpslz0smlna.jpg~original", "/b%2030_zpsxxvlxpgb.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2031_zpsbnvmpbcr.jpg~original", "/b%2031_zpskodm1qdf.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2032_zpskixp1ptm.jpg~original", "/b%2032_zpsiaino1c2.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2033_zpsoy3xxrri.jpg~original", "/b%2033_zpsxlxzid6k.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2034_zpsw0qclbcr.jpg~original", "/b%2034_zpsjyye5h89.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2035_zpsd4mecyyk.jpg~original", "/b%2035_zpsub9jnej2.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2036_zpseurhthh0.jpg~original", "/b%2036_zpstpkwe9he.jpg~original", "Simple%20Wallpaper/Update3"));
        // Index 80. The position-to-name gap keeps growing through this run because of skipped
        // numbers, so the only way to reach an item is by its list index.
        items.add(new BorderItem("/Thumb/b%2037_zps1pjvcnpd.jpg~original", "/b%2037_zps6jxrbkse.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2038_zpsrlfdstaa.jpg~original", "/b%2038_zpsj5hdtohl.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2039_zpsin6nvpvt.jpg~original", "/b%2039_zpslfm6qnjd.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2040_zpshu6hibsp.jpg~original", "/b%2040_zps9kvpxhz2.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2041_zpsbfrx3ioa.jpg~original", "/b%2041_zpss0jcrszq.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2042_zpsoubwoqab.jpg~original", "/b%2042_zpszqutwdpa.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2043_zps36gqufaq.jpg~original", "/b%2043_zpszmpkq8ml.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2044_zpsedyvyjfz.jpg~original", "/b%2044_zpszqmjqgo2.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2045_zpsjhkj8iiq.jpg~original", "/b%2045_zpscpgb9ppi.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2046_zpskft4w2qz.jpg~original", "/b%2046_zpsdslumply.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2047_zps3hy35ugr.jpg~original", "/b%2047_zps1jsfvfft.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2048_zpseecra784.jpg~original", "/b%2048_zpsuxbir799.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2049_zps4bixaoyu.jpg~original", "/b%2049_zpsskdzsnyv.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2050_zpsw6loyua2.jpg~original", "/b%2050_zpsw1wfhitx.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2051_zpsd8cbakh1.jpg~original", "/b%2051_zpskei7nusr.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2052_zpsp1lklwvb.jpg~original", "/b%2052_zpsmcrd9fcs.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2053_zpspt2emdko.jpg~original", "/b%2053_zpsex3apikn.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2054_zpsqnuq5pjh.jpg~original", "/b%2054_zps4h6y9ykf.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2055_zps5ugitdez.jpg~original", "/b%2055_zpsuokoxjnr.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2056_zpswgfdmsen.jpg~original", "/b%2056_zpsafzzskav.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2057_zpskkwikj87.jpg~original", "/b%2057_zpssnlhnamv.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2059_zpsbtzswoqx.jpg~original", "/b%2059_zpsn4suwqn4.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2060_zpsewq6abpf.jpg~original", "/b%2060_zpsxtba8e7z.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2061_zpsszxcxxjn.jpg~original", "/b%2061_zpsjx5u30fa.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2062_zpsrcrlu2fc.jpg~original", "/b%2062_zpsaqyb1ppq.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2063_zpsrq3tnv9r.jpg~original", "/b%2063_zps90aujyjj.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2065_zpsgdg9wokx.jpg~original", "/b%2065_zpsbwogo3h6.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2066_zpss2e0o2ls.jpg~original", "/b%2066_zpskydkgd1f.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2067_zpss0exion4.jpg~original", "/b%2067_zpsgm3kgnum.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2068_zpsc4hlqmrs.jpg~original", "/b%2068_zpsxboluwwu.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2069_zpsqgjbzrry.jpg~original", "/b%2069_zpstmrbocp1.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2070_zpsdsdn1utq.jpg~original", "/b%2070_zps78eqqnbu.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2071_zpswefk9fti.jpg~original", "/b%2071_zpsy3t6mszr.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2072_zpsk4i6hota.jpg~original", "/b%2072_zpsbqrgibet.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2073_zpswxh7npmt.jpg~original", "/b%2073_zpsuaedhoy4.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2074_zpshaesmoks.jpg~original", "/b%2074_zpscpxp23va.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2075_zps20h0lnxn.jpg~original", "/b%2075_zpsorjvzdog.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2076_zpspfl0ybut.jpg~original", "/b%2076_zpsquacnj6r.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2077_zpsfj541wtz.jpg~original", "/b%2077_zpsdnpczfku.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2078_zpsg3zvoifw.jpg~original", "/b%2078_zpstpirulo3.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2079_zpsdq8henoj.jpg~original", "/b%2079_zps3efbptcz.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2080_zpsn1p51jyq.jpg~original", "/b%2080_zpstzusnwcz.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2081_zpsfe6difkr.jpg~original", "/b%2081_zpstmros9ga.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2082_zps47pj9nrf.jpg~original", "/b%2082_zpsym27lyn9.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2083_zpsn6xentez.jpg~original", "/b%2083_zpsn1z1paqg.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2084_zpsfgf4bvxs.jpg~original", "/b%2084_zpsnhomrdjs.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2085_zpspkuk5rma.jpg~original", "/b%2085_zpsawyv0jai.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2086_zpsnmo2e1zb.jpg~original", "/b%2086_zpsaacnq0vm.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2087_zpsu6nxv2qp.jpg~original", "/b%2087_zpslpiewpum.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2088_zpsux5x83la.jpg~original", "/b%2088_zpsgwbmp8zf.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2089_zpscbrg6yug.jpg~original", "/b%2089_zpsxefrlqcx.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2090_zpsf1h5pd60.jpg~original", "/b%2090_zpswh5iuszf.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2091_zpswpbwaylz.jpg~original", "/b%2091_zpsz6dfpu2x.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2092_zpscoxzksqp.jpg~original", "/b%2092_zpsc3tznh3j.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2093_zpsjx9ppabr.jpg~original", "/b%2093_zps8ilxdgaq.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2094_zps8ooki6rp.jpg~original", "/b%2094_zpsccy2u7r3.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2095_zps23dpugju.jpg~original", "/b%2095_zpsb48oa8iz.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2096_zpsbc92fvmh.jpg~original", "/b%2096_zpspmpprd5x.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2097_zps1hn6maqy.jpg~original", "/b%2097_zpss6cbs2la.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%2098_zpspqecwxrs.jpg~original", "/b%2098_zpsozfhcvyc.jpg~original", "Simple%20Wallpaper/Update3"));
        // Index 140. The three-digit numbers start here. Compared as strings, "b%20100_" sorts
        // before "b%2010_", because the character '0' comes before '_'. Sorting this list by path
        // would therefore move this entry ahead of the entry named 10 and break the numeric order.
        items.add(new BorderItem("/Thumb/b%20100_zpsnjkj8dzb.jpg~original", "/b%20100_zpsmyypgppi.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20101_zpsaafbrmee.jpg~original", "/b%20101_zpsjqiuey55.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20102_zps5pe96p0g.jpg~original", "/b%20102_zpsiiijqtgp.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20103_zpsqasdwulk.jpg~original", "/b%20103_zpse5itcjtw.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20104_zpshdznk1tx.jpg~original", "/b%20104_zpsz6zynrjp.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20105_zpstpegpjcz.jpg~original", "/b%20105_zpshbvfk7xs.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20106_zpskeqdzrbj.jpg~original", "/b%20106_zpsfliihn5f.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20108_zpstccdhmbg.jpg~original", "/b%20108_zpseselaozo.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20109_zpszud4c7s9.jpg~original", "/b%20109_zpssn4wjpom.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20110_zps5yowized.jpg~original", "/b%20110_zpsuva2khok.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20111_zpsel9cruya.jpg~original", "/b%20111_zpsmzdwsvpl.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20113_zpstr02kpnd.jpg~original", "/b%20113_zpsqyhked1f.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20114_zps7tduinix.jpg~original", "/b%20114_zpszmzms2xn.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20115_zpsmfgajrh6.jpg~original", "/b%20115_zpssafdi6et.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20116_zpsyx0xcvbm.jpg~original", "/b%20116_zps9u436zck.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20118_zpsocbtaiel.jpg~original", "/b%20118_zpseuhnxqyw.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20119_zpst3dd8dew.jpg~original", "/b%20119_zpsiymldt6e.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20120_zps9voxx1gw.jpg~original", "/b%20120_zpsbsw6fj4w.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20121_zpse7hqc9hz.jpg~original", "/b%20121_zps6t8qoaoe.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20122_zpsieqlgsch.jpg~original", "/b%20122_zpsvwbvcjey.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20123_zpsznu9onsc.jpg~original", "/b%20123_zpsnbkzzmfl.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20124_zpsxhbx7tga.jpg~original", "/b%20124_zpsctwwikj6.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20125_zpsz0jbh8hh.jpg~original", "/b%20125_zpssqr1mz5q.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20126_zpshu506lmt.jpg~original", "/b%20126_zpswdapj8b1.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20127_zpsp2oihlde.jpg~original", "/b%20127_zpsekgb5uua.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20128_zpsw5s1pfh8.jpg~original", "/b%20128_zpsnnfirz4v.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20129_zpswzce1tlq.jpg~original", "/b%20129_zpshsgpyhaa.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20130_zps3bypg2jc.jpg~original", "/b%20130_zps5idfrwny.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20131_zpsuinmsl2r.jpg~original", "/b%20131_zpsr9puzazt.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20132_zpsuwiw1mqu.jpg~original", "/b%20132_zpszzizdwwt.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20133_zpscsdi80uu.jpg~original", "/b%20133_zpsdoprdjhh.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20134_zpscd9lcuyw.jpg~original", "/b%20134_zps4unazuud.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20135_zpsbn0gzdno.jpg~original", "/b%20135_zpsqxlt72ho.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20136_zpscpp3crmv.jpg~original", "/b%20136_zpsee8jkwdj.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20137_zpsx2ovej8n.jpg~original", "/b%20137_zpshhdwczhj.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20138_zpsxopo6k6c.jpg~original", "/b%20138_zps64p3j3b3.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20138_zpsxopo6k6c.jpg~original", "/b%20138_zpsgrfclbb7.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20139_zpsx6cudovt.jpg~original", "/b%20139_zps8yzdgkpn.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20140_zpssyjkqewp.jpg~original", "/b%20140_zpsexkznf3f.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20141_zpsvoguyfhg.jpg~original", "/b%20141_zpscoluqqaw.jpg~original", "Simple%20Wallpaper/Update3"));
        // Index 180. The entries stay in ascending numeric order. Inserting a new entry anywhere
        // other than the end shifts the index of every entry after it.
        items.add(new BorderItem("/Thumb/b%20142_zpsegnemhap.jpg~original", "/b%20142_zps68t996ln.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20143_zpsdyht5rz2.jpg~original", "/b%20143_zpsouy5hznh.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20145_zpsodukfrvn.jpg~original", "/b%20145_zpsyfbiiexw.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20146_zpsn5f3jx9m.jpg~original", "/b%20146_zpsw7xm6wn2.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20147_zps55387ohy.jpg~original", "/b%20147_zpsn1vqs1q9.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20148_zpsvj2erf9e.jpg~original", "/b%20148_zps2sxltafb.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20149_zpsjwfzc38x.jpg~original", "/b%20149_zpsp1x4l4j4.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20150_zpss1ijfup1.jpg~original", "/b%20150_zps3fuphqsv.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20151_zpsvzbmoyxr.jpg~original", "/b%20151_zpsszvehapm.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20152_zpsaspkynfe.jpg~original", "/b%20152_zps9iaecaye.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20153_zpsgg2ljnyt.jpg~original", "/b%20153_zpsrezmx3dp.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20154_zpsgsl2lpjd.jpg~original", "/b%20154_zpsnf6tmhvq.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20155_zpstumulbfp.jpg~original", "/b%20155_zpsjiiik3dr.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20156_zpsodgjxg3u.jpg~original", "/b%20156_zpsrbohncky.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20157_zps7k0dcbh8.jpg~original", "/b%20157_zpslg5f5fsb.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20158_zpsslce0c8i.jpg~original", "/b%20158_zpsp5crhz6t.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20159_zpsgv0ojbxe.jpg~original", "/b%20159_zpsaolwrxq0.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20160_zpsp19krqaj.jpg~original", "/b%20160_zpslc252jzg.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20161_zpsullo8hni.jpg~original", "/b%20161_zpsnxavxgrr.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20162_zpsvh4wrhwy.jpg~original", "/b%20162_zpstsbjnvpw.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20163_zpslop77nrx.jpg~original", "/b%20163_zpso3wdvxgg.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20164_zpsy9cfgafu.jpg~original", "/b%20164_zpskd8ney2b.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20165_zpsybmaqgnw.jpg~original", "/b%20165_zpsyqoepzlb.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20166_zpsvxvoq9ou.jpg~original", "/b%20166_zpsussz0jwn.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20167_zpsblxcmviw.jpg~original", "/b%20167_zpskkf1e9jo.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20168_zpspkfy2tzz.jpg~original", "/b%20168_zps5ftixybh.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20169_zpslrzwhm9w.jpg~original", "/b%20169_zpswafgqp6v.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20170_zpswpr6cguz.jpg~original", "/b%20170_zps5jfjidlu.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20171_zpsx26ernlu.jpg~original", "/b%20171_zpsah6z5y48.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20172_zpsikiexoff.jpg~original", "/b%20172_zpsuydgpmmu.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20173_zpsmjsvrcow.jpg~original", "/b%20173_zpskhhckli7.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20174_zpspw2zfdlo.jpg~original", "/b%20174_zpsfggqqqkk.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20175_zpsbmai5wsp.jpg~original", "/b%20175_zpssokcaybb.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20176_zpsx77kculf.jpg~original", "/b%20176_zpshq1g6al7.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20177_zpsdrfi6u9o.jpg~original", "/b%20177_zpsisux2xv9.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20178_zpsatnywipy.jpg~original", "/b%20178_zpsajwgsxsx.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20179_zpsekxq1qe7.jpg~original", "/b%20179_zps79aqlrjd.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20180_zpsfybao5qs.jpg~original", "/b%20180_zpsvbst2jhs.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20181_zpsisoaszs8.jpg~original", "/b%20181_zpssx90gxgb.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20182_zpskqviazdj.jpg~original", "/b%20182_zpsrtkitca6.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20183_zpsp039mg9s.jpg~original", "/b%20183_zpsnc3xrjdq.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20184_zpshk5onbdf.jpg~original", "/b%20184_zpsips8vtgz.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20185_zpsep535xjx.jpg~original", "/b%20185_zpsatrpdbl8.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20186_zps0xklsc5q.jpg~original", "/b%20186_zpspqzghptu.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20187_zps6ad2ecft.jpg~original", "/b%20187_zpsldm80ac2.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20188_zpsn3cs2dei.jpg~original", "/b%20188_zps5fbpbuuj.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20189_zps9d7ha4it.jpg~original", "/b%20189_zpszzqjqeb4.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20190_zpsaahwiij0.jpg~original", "/b%20190_zpsivuwebqs.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20191_zpsmpxkqcea.jpg~original", "/b%20191_zpspebunvqb.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20192_zpsmoubilok.jpg~original", "/b%20192_zpsjruftbw8.jpg~original", "Simple%20Wallpaper/Update3"));
        // Index 230. Like the rest of the "b" run, this entry uses the same third string and the
        // same "~original" ending as every entry above it.
        items.add(new BorderItem("/Thumb/b%20193_zpsj3v9chgs.jpg~original", "/b%20193_zpsipb3tlry.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20194_zpsssj85htn.jpg~original", "/b%20194_zpsqgjna4i1.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20195_zpsp7hkh1kz.jpg~original", "/b%20195_zpsbxix4rdx.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20196_zpsyli9fdgs.jpg~original", "/b%20196_zpszadon7ri.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20197_zpsdsjtt1cu.jpg~original", "/b%20197_zpskyfx9zm2.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20198_zpsdiyjrzzg.jpg~original", "/b%20198_zps6md8b9yb.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20199_zpsveey5az1.jpg~original", "/b%20199_zps0zfsul8s.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20200_zpsptblcsb5.jpg~original", "/b%20200_zps6wrfurz7.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20201_zpsfndsukcu.jpg~original", "/b%20201_zpsunhoilzf.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20202_zpsxshobigw.jpg~original", "/b%20202_zpssotdmqdq.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20203_zps7r2i4d2d.jpg~original", "/b%20203_zpsapk22e9z.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20204_zps3rcumcd1.jpg~original", "/b%20204_zpshffaqbdp.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20205_zpswmuev5xt.jpg~original", "/b%20205_zpsdcbm2mrd.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20206_zpswspagncd.jpg~original", "/b%20206_zps2kfjeuwz.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20207_zps62pl9ota.jpg~original", "/b%20207_zpseskilokp.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20208_zpsrxvp6h05.jpg~original", "/b%20208_zpsp6k0ip2b.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20209_zpsoq3ozmq3.jpg~original", "/b%20209_zpsrqg7zk8p.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20210_zpsaqab2mnt.jpg~original", "/b%20210_zpsxqublgsa.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20211_zpsr4aw3njm.jpg~original", "/b%20211_zpsec5hfmlg.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20212_zpsfsdnc5pc.jpg~original", "/b%20212_zpsqlwlff8r.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20213_zps5lxjhxry.jpg~original", "/b%20213_zpsht2to8et.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20214_zpsei69aiih.jpg~original", "/b%20214_zpshfsk9aky.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20215_zpsrlayujjy.jpg~original", "/b%20215_zps0baz02dw.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20216_zpsa95yorlq.jpg~original", "/b%20216_zpshytf3n7q.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20217_zpsratqtpo6.jpg~original", "/b%20217_zpsm9ak7gkv.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20218_zpswo5kkxmh.jpg~original", "/b%20218_zpsjulyzrqq.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20219_zps89yk9sr1.jpg~original", "/b%20219_zpshbopmpza.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20220_zpsi8ex0wnf.jpg~original", "/b%20220_zpsyiwlunut.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20221_zpstjrpjaay.jpg~original", "/b%20221_zpsbfwfzqyt.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20222_zpsliqyzg8t.jpg~original", "/b%20222_zps0hgq1pmz.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20223_zpsao0wrnqm.jpg~original", "/b%20223_zpsmwoaoyae.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20224_zpswykzolny.jpg~original", "/b%20224_zpse0mfjelm.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20225_zpsifpk9hrw.jpg~original", "/b%20225_zpsewjfbx5u.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20226_zpshvcpnidp.jpg~original", "/b%20226_zpsy3iids5a.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20227_zpswdhjjyeb.jpg~original", "/b%20227_zps4smerxho.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20228_zps3fs6u983.jpg~original", "/b%20228_zpshdvw0c8j.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20229_zpsmmod6udg.jpg~original", "/b%20229_zpsbsmeol5b.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20230_zpss6dmiida.jpg~original", "/b%20230_zpsfb9ligbg.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20231_zpsrxvyhyz1.jpg~original", "/b%20231_zpsmjo5tgo1.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20232_zpsdomuzjta.jpg~original", "/b%20232_zps4przexjo.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20233_zpsq9t4mvws.jpg~original", "/b%20233_zpsu5miz6xl.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20234_zpsggqgxpzb.jpg~original", "/b%20234_zpsx6jdn022.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20235_zpsemkuqb5d.jpg~original", "/b%20235_zpsgf77wprn.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20236_zpshyqlwrbf.jpg~original", "/b%20236_zpsgfxgbwp7.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20237_zps9xkhfqlc.jpg~original", "/b%20237_zpsdqx9zfg7.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20238_zpsc9vfeljx.jpg~original", "/b%20238_zps82iarqey.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20239_zps89khn8ry.jpg~original", "/b%20239_zpsnvh3wtrs.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20240_zpsfyfzuafj.jpg~original", "/b%20240_zpsbmx8vvbc.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20242_zpsxmo9g0vv.jpg~original", "/b%20242_zpslxnebv2x.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20243_zpsj7jslg1f.jpg~original", "/b%20243_zpslel1u7o8.jpg~original", "Simple%20Wallpaper/Update3"));
        // Index 280. Numbers continue to rise with occasional skips, so the name at a given index
        // cannot be worked out without reading the list.
        items.add(new BorderItem("/Thumb/b%20244_zps2cokhdme.jpg~original", "/b%20244_zpsm3qxzpc7.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20245_zps0icc8gbe.jpg~original", "/b%20245_zpsqzp0ru4k.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20246_zps8c8a8opq.jpg~original", "/b%20246_zpsaq1t9bmx.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20247_zpsrmzdmzt7.jpg~original", "/b%20247_zps61rbytz4.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20249_zpsqh9mexp9.jpg~original", "/b%20249_zpsorgadbst.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20250_zpsiyzlpls8.jpg~original", "/b%20250_zpscmtrsg9w.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20251_zpsupbw9ush.jpg~original", "/b%20251_zpsldfdso9q.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20252_zps04g5bexq.jpg~original", "/b%20252_zpsnsn7km4a.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20253_zps8iz6lrnc.jpg~original", "/b%20253_zpsudtmnn0w.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20254_zps6v7yyad2.jpg~original", "/b%20254_zps8nosxdqk.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20255_zpsh0qazf6i.jpg~original", "/b%20255_zps6mue16d0.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20256_zpsbqxhftkv.jpg~original", "/b%20256_zps1dygns9i.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20257_zpscme4q9y2.jpg~original", "/b%20257_zpsawd5dfmq.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20258_zpspxnwwpf1.jpg~original", "/b%20258_zpsfwxigbb1.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20259_zps5evzctfe.jpg~original", "/b%20259_zpsotpiofcm.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20260_zpsdgirqvm6.jpg~original", "/b%20260_zpsbjexxkpb.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20261_zpsvjyb3vku.jpg~original", "/b%20261_zpsbzb1wvjw.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20262_zpsbtiqu2pu.jpg~original", "/b%20262_zpswwcxs8kk.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20263_zpsuabzw2dg.jpg~original", "/b%20263_zpsmwbeqyx7.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20264_zps183ozaf7.jpg~original", "/b%20264_zpszaj7avrl.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20265_zpscqqkbvoz.jpg~original", "/b%20265_zpsubl99rkv.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20266_zpsffkrnx47.jpg~original", "/b%20266_zps7pckn2b1.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20267_zpsa2fcgnmt.jpg~original", "/b%20267_zpswsexlqgv.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20268_zpsix1zcm4o.jpg~original", "/b%20268_zpsrfmiddy0.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20269_zpsz1csf4eg.jpg~original", "/b%20269_zpsnvj9nh9v.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20270_zpsv9zedoup.jpg~original", "/b%20270_zpskwbk9i7s.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20271_zpstvaknwpw.jpg~original", "/b%20271_zpszvycmq1f.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20272_zpsdn5hiclu.jpg~original", "/b%20272_zpscucrqijy.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20273_zpsik5qeh3s.jpg~original", "/b%20273_zpsjxbgrbt1.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20274_zpsq48hteod.jpg~original", "/b%20274_zpsazwqvsry.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20275_zps32g90iyh.jpg~original", "/b%20275_zpsrj5bb8oh.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20276_zpsubpmq6u2.jpg~original", "/b%20276_zps7k38zuxe.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20277_zpsgciyltal.jpg~original", "/b%20277_zpsmiccmyo0.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20278_zpsjiy0gljk.jpg~original", "/b%20278_zpsoxfih3ts.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20279_zpsue0r3zpp.jpg~original", "/b%20279_zpstorqa4nr.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20280_zpssvfth30l.jpg~original", "/b%20280_zpsrq0t5xlz.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20281_zpsavryjqub.jpg~original", "/b%20281_zpslkk8rcak.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20282_zps9k1rynur.jpg~original", "/b%20282_zpsxt4pgaxp.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20283_zpseacaay6b.jpg~original", "/b%20283_zpsbpvlud2o.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20284_zps41hyzfzd.jpg~original", "/b%20284_zpsmvw6dpu2.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20285_zpsbjiyivwo.jpg~original", "/b%20285_zpsp3rvcchu.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20286_zpsdo2envcf.jpg~original", "/b%20286_zpsphtzdkpi.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20287_zpsxxbowooj.jpg~original", "/b%20287_zpshro6e6be.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20288_zpsmdyypgma.jpg~original", "/b%20288_zpsmlslcse5.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20289_zpsuezlr2zv.jpg~original", "/b%20289_zpsf90rvtfv.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20290_zpsh9uceqhc.jpg~original", "/b%20290_zps5vuopwe5.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20291_zpsohybm4bs.jpg~original", "/b%20291_zpsgxb1lwif.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20292_zpsoqixkxqr.jpg~original", "/b%20292_zps5o1opbxd.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20293_zps1l23fsk4.jpg~original", "/b%20293_zpsu11tregm.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20294_zpscvqh691o.jpg~original", "/b%20294_zpsdnqtgaff.jpg~original", "Simple%20Wallpaper/Update3"));
        // Index 330. Each call builds all of these objects again, so calling this method many
        // times repeats the full 503 constructions every time.
        items.add(new BorderItem("/Thumb/b%20295_zpsg8bv061h.jpg~original", "/b%20295_zpshc64fmsy.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20296_zpskrwp8xvy.jpg~original", "/b%20296_zpsghtbmhz5.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20297_zpslhcng9hr.jpg~original", "/b%20297_zpssjluciux.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20298_zpsjjmt8ts3.jpg~original", "/b%20298_zpsov4g3ku6.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20299_zpst1jvgftd.jpg~original", "/b%20299_zpsop1lcgga.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20300_zpsltg8wguj.jpg~original", "/b%20300_zpshi1bdwvw.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20301_zpshygiuwbh.jpg~original", "/b%20301_zpsczqtc7z2.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20302_zpsimcwwyi0.jpg~original", "/b%20302_zpsceouwoia.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20304_zpsqsakssoz.jpg~original", "/b%20304_zpsrgwqnygm.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20305_zpsfn2aac1n.jpg~original", "/b%20305_zpspticy5n9.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20306_zpscggitmih.jpg~original", "/b%20306_zpsmom1nsei.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20307_zpscrgspxu2.jpg~original", "/b%20307_zpsgwyvwdbo.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20308_zpsuvqk7ba9.jpg~original", "/b%20308_zpseyhoj37f.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20309_zpsmfqxwg6a.jpg~original", "/b%20309_zps689xqhql.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20310_zpsuj00tz9f.jpg~original", "/b%20310_zpsqzypbpko.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20311_zpsrcv3ric2.jpg~original", "/b%20311_zpsnzudrbb7.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20312_zps3yv5f3k4.jpg~original", "/b%20312_zpsgfnmnsfa.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20313_zpstvubpetq.jpg~original", "/b%20313_zpskg5bqtdo.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20314_zpsz1fr57od.jpg~original", "/b%20314_zpsbfqcjjyk.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20315_zpstfpvbvvk.jpg~original", "/b%20315_zps1mr7sdwn.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20316_zps6hzimjxg.jpg~original", "/b%20316_zpstrxb2moi.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20317_zpsmy96uzhg.jpg~original", "/b%20317_zpsuq9qeqb5.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20319_zps1qroqcdy.jpg~original", "/b%20319_zps0wflbsmw.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20320_zpsea7c36vp.jpg~original", "/b%20320_zps5qiixo8l.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20321_zpsl5me7gdx.jpg~original", "/b%20321_zpswrcwfk1p.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20322_zpstndpqscu.jpg~original", "/b%20322_zpsaszp2x7z.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20323_zpspykpmwto.jpg~original", "/b%20323_zpspsssdcuh.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20325_zpstwkhtb4l.jpg~original", "/b%20325_zpsraxvzgjc.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20328_zpszqi4hezl.jpg~original", "/b%20328_zpsl57aiytm.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20331_zpsdbuw61uy.jpg~original", "/b%20331_zpstqm9knyd.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20333_zpsahjdyexx.jpg~original", "/b%20333_zpsba7ukldc.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20334_zpsqjcdt94e.jpg~original", "/b%20334_zpsckwjmdvp.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20335_zpsxwmhoxln.jpg~original", "/b%20335_zpskgitiged.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20336_zpshwzoluri.jpg~original", "/b%20336_zpsfmbmh2n0.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20337_zpszgu49p5d.jpg~original", "/b%20337_zpskkodyjy3.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20338_zpsmmjbpewx.jpg~original", "/b%20338_zpswgo502zc.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20340_zpsths15mqz.jpg~original", "/b%20340_zpsegrzegtn.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20341_zpsdmjyyyil.jpg~original", "/b%20341_zps9txiu29r.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20343_zpsmyp9sti7.jpg~original", "/b%20343_zpsw0rqjqzr.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20344_zpsaeneteto.jpg~original", "/b%20344_zpsunekc1uh.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20345_zpsb2bhopyk.jpg~original", "/b%20345_zpsoyrukw0b.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20346_zpspypq5osy.jpg~original", "/b%20346_zpssuopjgpm.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20347_zpsetbc1g20.jpg~original", "/b%20347_zpsdrxqr04e.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20348_zpsua9hgzsf.jpg~original", "/b%20348_zpsnrpwyedi.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20351_zpseezccwpj.jpg~original", "/b%20351_zpsjouggtvk.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20352_zpstqioxusp.jpg~original", "/b%20352_zpsdkoehuet.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20353_zpstltm0f5x.jpg~original", "/b%20353_zpspxdhxtzq.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20354_zpstc5x9hvl.jpg~original", "/b%20354_zps8mqwvkky.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20355_zpsrqnlu64z.jpg~original", "/b%20355_zpsks5uh5no.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20356_zps6uzun2uj.jpg~original", "/b%20356_zpsq876bdbx.jpg~original", "Simple%20Wallpaper/Update3"));
        // Index 380. Both paths of each pair always share the same number and the same extension,
        // and they differ only in the part after the underscore.
        items.add(new BorderItem("/Thumb/b%20358_zpselkspvxr.jpg~original", "/b%20358_zpsgrjym9h8.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20359_zpsjpmfhosw.jpg~original", "/b%20359_zpssrhf5kbq.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20360_zpsm8vfnujc.jpg~original", "/b%20360_zpso5vkrrxb.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20361_zpsc8rdwgtq.jpg~original", "/b%20361_zpshurjh5lr.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20362_zpsgas1r5m8.jpg~original", "/b%20362_zps266mgyky.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20363_zpskmse4ncs.jpg~original", "/b%20363_zpswjg1u7mb.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20364_zps7nttejiu.jpg~original", "/b%20364_zpsiv9xz22x.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20365_zpspvfoo8kn.jpg~original", "/b%20365_zpswz83h5ea.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20366_zpswku8bqte.jpg~original", "/b%20366_zps9zfer0t2.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20367_zps5ywffw41.jpg~original", "/b%20367_zpsdutn9jem.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20368_zpsiwfo0fj0.jpg~original", "/b%20368_zps7o21k96h.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20369_zps4qymzgim.jpg~original", "/b%20369_zps3fohhs24.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20370_zpsnrctdcph.jpg~original", "/b%20370_zpsyppe3zak.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20371_zpsime6g5rp.jpg~original", "/b%20371_zpstoxrwnuu.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20372_zpssamvtgtf.jpg~original", "/b%20372_zps27v3ct3p.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20373_zpsamziqkho.jpg~original", "/b%20373_zpsolzu5rmk.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20374_zpsewo6mjle.jpg~original", "/b%20374_zps3x7buomn.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20375_zps0jpuux7w.jpg~original", "/b%20375_zpspkplkupu.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20376_zpsbntpuwwb.jpg~original", "/b%20376_zpsvoim5ujx.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20378_zpsiacidoyn.jpg~original", "/b%20378_zpskxtwkgfj.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20379_zpstq8ui1p4.jpg~original", "/b%20379_zpsuldpsg14.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20380_zpswdhx8xdn.jpg~original", "/b%20380_zps5bonctv5.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20381_zpsh4xzswda.jpg~original", "/b%20381_zpsgd6fu60x.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20382_zps7j1eeug5.jpg~original", "/b%20382_zpsvzx5injr.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20383_zpsdedndqfu.jpg~original", "/b%20383_zpsqvwjnfjr.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20385_zpsrdfyeide.jpg~original", "/b%20385_zpsytmek4nf.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20386_zpss4wodjd4.jpg~original", "/b%20386_zpsvizkmvbs.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20387_zpsata4csqo.jpg~original", "/b%20387_zpsxlqr9bdu.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20388_zpsj3arnqxp.jpg~original", "/b%20388_zps5n8oi0qk.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20389_zpssr6hdaxu.jpg~original", "/b%20389_zps4pajplxq.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20390_zpsbuy1j0rj.jpg~original", "/b%20390_zps6nbrebad.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20392_zpsrjrjkolp.jpg~original", "/b%20392_zpsyklmqeeb.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20394_zpsnrqxr5xt.jpg~original", "/b%20394_zpswemnfn92.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20397_zpsoewy9u62.jpg~original", "/b%20397_zpsgrmz3wqg.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20398_zpskns0uudg.jpg~original", "/b%20398_zpskxumecii.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20399_zpslhrp5y8x.jpg~original", "/b%20399_zps0pysqhlb.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20400_zpsvkhmnjab.jpg~original", "/b%20400_zpsfz9nknzv.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20401_zpssnvj52jg.jpg~original", "/b%20401_zps0th0ykis.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20402_zpsagaijbsb.jpg~original", "/b%20402_zpsins77kyb.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20403_zpsjtlg8pi4.jpg~original", "/b%20403_zpsl5mddmy6.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20404_zpskygbuse6.jpg~original", "/b%20404_zpsdvln8zai.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20405_zps5p9lrxzv.jpg~original", "/b%20405_zpsyksopflg.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20406_zpsazlymjev.jpg~original", "/b%20406_zpsp10cxswq.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20407_zpspwootj9y.jpg~original", "/b%20407_zpsjoz7lws3.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20408_zpsivitbnpl.jpg~original", "/b%20408_zpsmq2ayuyc.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20409_zpsl6mjeyx8.jpg~original", "/b%20409_zps5q17m9by.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20410_zpsmklgrfjr.jpg~original", "/b%20410_zpsa0vlstfb.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20411_zpsu5hv8pk7.jpg~original", "/b%20411_zpsqeodrru3.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20412_zpsxv0ap2ny.jpg~original", "/b%20412_zpsw6wvo98a.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20413_zpskm5asesk.jpg~original", "/b%20413_zpsibmo5r6u.jpg~original", "Simple%20Wallpaper/Update3"));
        // Index 430. Nothing in this method checks the entries, so the list order is exactly the
        // order of these add calls.
        items.add(new BorderItem("/Thumb/b%20416_zpsx5uvygjy.jpg~original", "/b%20416_zpsxqufq9nz.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20417_zps2mhb5tlf.jpg~original", "/b%20417_zpsjthvoj32.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20418_zpsujjdvzwh.jpg~original", "/b%20418_zpsnc5r2ml2.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20419_zpsshcv3gpf.jpg~original", "/b%20419_zpsir7g4uje.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20420_zps7ccwplxf.jpg~original", "/b%20420_zpsiu2jbets.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20423_zpsrzjugtoy.jpg~original", "/b%20423_zpsp3uigbjv.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20425_zpszun3bdx2.jpg~original", "/b%20425_zps5gg8hvwi.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20426_zps4a9xlglr.jpg~original", "/b%20426_zpslh0pz1jq.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20427_zpswtszxjur.jpg~original", "/b%20427_zpsrc8woypt.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20428_zpskrxitmvs.jpg~original", "/b%20428_zpsagpjhebr.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20429_zpspssmxqk6.jpg~original", "/b%20429_zps6liowce0.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20430_zpsvhmke6to.jpg~original", "/b%20430_zpscvufskjr.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20431_zps0tlb89rs.jpg~original", "/b%20431_zpseew2td9t.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20432_zpssi9juhre.jpg~original", "/b%20432_zpsbuglybrm.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20433_zpsbcqe4qyu.jpg~original", "/b%20433_zps7pxcyu2a.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20435_zpshabk8aeb.jpg~original", "/b%20435_zpsnww1fm5p.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20437_zpsun87k35h.jpg~original", "/b%20437_zpsigblov5r.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20438_zpsetcyfq2a.jpg~original", "/b%20438_zpsynvd9tnz.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20439_zpspgqn2g2j.jpg~original", "/b%20439_zps2j2sbwly.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20440_zpswndvd22o.jpg~original", "/b%20440_zpsbo2q2oq1.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20441_zps9dfl0y2p.jpg~original", "/b%20441_zpsxh6sdytg.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20442_zpsnxivae6p.jpg~original", "/b%20442_zpshapdrvr1.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20443_zps1usmotw1.jpg~original", "/b%20443_zpsv8cctmtn.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20444_zpsikfw6utt.jpg~original", "/b%20444_zpsq0w4sgfw.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20445_zps7jbqz1pg.jpg~original", "/b%20445_zpshbcpzgxb.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20446_zpsjikn9m0u.jpg~original", "/b%20446_zpszr1v6w26.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20447_zpstkeahpzn.jpg~original", "/b%20447_zpstzuvjdfw.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20448_zpsi3vkwlpr.jpg~original", "/b%20448_zpsdonijbct.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20449_zpsvowubjnn.jpg~original", "/b%20449_zps006neyvu.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20450_zpszw22mlhq.jpg~original", "/b%20450_zpsw9qyuqzh.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20451_zps2ygn7vmh.jpg~original", "/b%20451_zpsl3gssq8i.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20452_zpsa5zvv24n.jpg~original", "/b%20452_zpsqs8hli4f.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20453_zpscyphl811.jpg~original", "/b%20453_zpsal6as3qp.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20454_zps3lturnda.jpg~original", "/b%20454_zpsgtk2lpnv.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20455_zpsvn2brvjf.jpg~original", "/b%20455_zps5s6iiibz.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20456_zpspqth8xvs.jpg~original", "/b%20456_zpshrdxojxl.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20457_zps9hivpbz2.jpg~original", "/b%20457_zpskpxcumz2.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20458_zpstdncckzy.jpg~original", "/b%20458_zpsefglmb2x.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20459_zps9u8o3kw2.jpg~original", "/b%20459_zpsxiaizczh.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20460_zpseqwi8amv.jpg~original", "/b%20460_zpss33w4fre.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20461_zpsja2cvkm1.jpg~original", "/b%20461_zpswfi785wo.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20463_zpsgecbiwaq.jpg~original", "/b%20463_zpstf0ffjzb.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20464_zpsldnosuaf.jpg~original", "/b%20464_zpsf9wcisx0.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20467_zpsd6bc1a2l.jpg~original", "/b%20467_zpskk5d9udw.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20468_zpsitzgzdoi.jpg~original", "/b%20468_zpsgjbqmz0q.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20469_zpsn40qdkbf.jpg~original", "/b%20469_zpsbearxi0f.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20470_zpsjhq9kafw.jpg~original", "/b%20470_zpscdg5zyiu.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20471_zpsubbwmypr.jpg~original", "/b%20471_zpsphbha8se.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20472_zpsacw2qkjm.jpg~original", "/b%20472_zpsawjqpovl.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20473_zps5jw7f7lo.jpg~original", "/b%20473_zpsa7izw0ug.jpg~original", "Simple%20Wallpaper/Update3"));
        // Index 480. The last two dozen entries follow, still in the "b" run and still in
        // ascending order.
        items.add(new BorderItem("/Thumb/b%20474_zpsallkmfz4.jpg~original", "/b%20474_zpsivqqveei.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20475_zpsyj0rg6yg.jpg~original", "/b%20475_zpsbquvkq2f.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20476_zps4vkx6s29.jpg~original", "/b%20476_zps7ivtetoy.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20478_zpsgdwmrbfs.jpg~original", "/b%20478_zpsqdqigxbx.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20479_zpsqdyayqf9.jpg~original", "/b%20479_zpsq6u6nqsr.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20480_zpsdkznfy2n.jpg~original", "/b%20480_zps79xehatx.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20481_zpsq5mje05m.jpg~original", "/b%20481_zpsyccvr2vq.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20483_zps5qc89q7u.jpg~original", "/b%20483_zpslhdnwy48.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20484_zpsgoxeq4oh.jpg~original", "/b%20484_zpswhlaeduw.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20485_zpsr0j3tzxz.jpg~original", "/b%20485_zpsagtusd2a.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20486_zpsrv7jjxdo.jpg~original", "/b%20486_zpsctdz9ymq.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20487_zps9odligj6.jpg~original", "/b%20487_zpskkvhk00p.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20488_zpshcrtd6su.jpg~original", "/b%20488_zpsgwfvrncd.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20489_zpsmcpggc1e.jpg~original", "/b%20489_zpspnt0njam.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20490_zps9lytddlq.jpg~original", "/b%20490_zps3tlbo96u.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20492_zpsftqrcddl.jpg~original", "/b%20492_zps53y4zwdr.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20493_zps9rs2yfcj.jpg~original", "/b%20493_zps8vkvxhlt.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20496_zpsmaprqphp.jpg~original", "/b%20496_zpssvq7gxpe.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20497_zpsallz0fq6.jpg~original", "/b%20497_zpstv3ti0e5.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20498_zpstpwenqeh.jpg~original", "/b%20498_zpsz7hkoajv.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20499_zpsn5uxgule.jpg~original", "/b%20499_zpss5dkxbzx.jpg~original", "Simple%20Wallpaper/Update3"));
        items.add(new BorderItem("/Thumb/b%20500_zpstnuqxah6.jpg~original", "/b%20500_zpsyoclncmm.jpg~original", "Simple%20Wallpaper/Update3"));
        // Index 502, the last entry. The list's size is 503, so valid indexes run from 0 to 502,
        // and asking for index 503 throws an IndexOutOfBoundsException.
        items.add(new BorderItem("/Thumb/b%20501_zpsmzmdee2v.jpg~original", "/b%20501_zps4hsko7g6.jpg~original", "Simple%20Wallpaper/Update3"));
        // The list is returned as a mutable ArrayList. A caller that removes or reorders entries
        // changes only its own copy, because the next call builds a fresh one.
        return items;
    }
}
