/*
 * One adapter class implements several unrelated callback interfaces, and kind selects the
 * behavior inside apply and fromBundle. apply maps a Void to TRUE, concatenates cursor blobs, or
 * turns stampcard entry links into a mapped source. fromBundle rebuilds a request info, a text cue
 * or a selection override from a Bundle. accept and matchesSignature act the same for every kind.
 */
package app.tasks;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;

import java.util.ArrayList;

import arch.Transform;
import kotlinjvm.Intrinsics;
import li.yapp.sdk.features.stampcard.data.api.YLStampcardListJSON;
import li.yapp.sdk.features.stampcard.presentation.view.StampcardLinkMapper;
import li.yapp.sdk.features.stampcard.presentation.view.StampcardLinkSelector;
import li.yapp.sdk.model.gson.YLCommonEntry;
import media.Bundleable;
import media.MediaEntry;
import mediautil.Checks;
import mediautil.ValueConsumer;
import metadata.TagDecoder;
import metadataformat.TagParser;
import observable.FromIterableSource;
import observable.MappedSource;
import persistence.EventStore;
import playback.EventSource;
import reactive.ItemMapper;
import rxadapters.FunctionWrapper;
import rxbridge.LambdaFunction;
import subtitle.TextCue;
import trackselection.TrackSelectorParams;
import transport.Encoding;

public final class MultiFunctionAdapter
implements Transform,
Bundleable.Creator,
ValueConsumer,
TagDecoder.FramePredicate,
EventStore.Operation,
ItemMapper {
    /**
     * Chooses the branch in apply and fromBundle; accept and matchesSignature ignore it.
     */
    public final int kind;

    public MultiFunctionAdapter(int n) {
        this.kind = n;
    }

    /**
     * Every kind simply fires onEvent on the callback it is given.
     */
    public final void accept(Object object) {
        ((EventSource.Callback)object).onEvent();
    }

    public final Object apply(Object object2) {
        switch (this.kind) {
            case 0: {
                // Kind 0 ignores its Void input and turns a completion into TRUE; AeCheck uses it
                // this way.
                Void v = (Void)object2;
                return Boolean.TRUE;
            }
            case 6: {
                // Kind 6 joins the column-0 blobs of all rows in cursor order. Example: rows of 3
                // and 5 bytes give an 8-byte array, with the second blob copied at offset 3. An
                // empty cursor gives a zero-length array.
                Cursor cursor = (Cursor)object2;
                Encoding encoding = EventStore.DEFAULT_ENCODING;
                ArrayList arrayList = new ArrayList();
                int n = 0;
                while (cursor.moveToNext()) {
                    byte[] byArray = cursor.getBlob(0);
                    arrayList.add(byArray);
                    n += byArray.length;
                }
                // The array is sized from the running total, so the copy loop fills it exactly
                // with no resizing.
                byte[] byArray = new byte[n];
                int n2 = 0;
                for (int i2 = 0; i2 < arrayList.size(); ++i2) {
                    byte[] byArray2 = (byte[])arrayList.get(i2);
                    System.arraycopy(byArray2, 0, byArray, n2, byArray2.length);
                    n2 += byArray2.length;
                }
                return byArray;
            }
            default: {
                // Any kind other than 0 and 6 expects a stampcard entry here; the cast fails for
                // any other input.
                YLCommonEntry entry = (YLStampcardListJSON.Entry)object2;
                Intrinsics.checkNotNullParameter(entry, "entry");
                Iterable link = (Iterable)entry.link;
                // A null link list fails at once with a NullPointerException instead of yielding
                // an empty source.
                if (link == null) {
                    throw new NullPointerException("source is null");
                }
                FromIterableSource source = new FromIterableSource<>(link);
                // The links pass through StampcardLinkSelector first and StampcardLinkMapper
                // second.
                MappedSource mapped = new MappedSource<>(source, new FunctionWrapper(StampcardLinkSelector.INSTANCE));
                return new MappedSource<>(mapped, new LambdaFunction(StampcardLinkMapper.INSTANCE));
            }
        }
    }

    /**
     * True when n2, n3 and n4 match one of two fixed triples and either n5 matches that triple's
     * fourth value or n is 2. Example: n 2, values 67, 79, 77, then 0 gives true; with n 3 it
     * gives false.
     */
    public final boolean matchesSignature(int n, int n2, int n3, int n4, int n5) {
        MultiFunctionAdapter frameFilter = TagParser.FRAME_FILTER;
        return n2 == 67 && n3 == 79 && n4 == 77 && (n5 == 77 || n == 2) || n2 == 77 && n3 == 76 && n4 == 76 && (n5 == 84 || n == 2);
    }

    public final Bundleable fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 1: {
                // Kind 1 copies the URI, query and extras; a key that is absent leaves that field
                // null.
                MediaEntry.RequestInfo.Builder builder = new MediaEntry.RequestInfo.Builder();
                builder.mediaUri = (Uri)bundle.getParcelable(MediaEntry.RequestInfo.KEY_MEDIA_URI);
                builder.query = bundle.getString(MediaEntry.RequestInfo.KEY_QUERY);
                builder.extras = bundle.getBundle(MediaEntry.RequestInfo.KEY_EXTRAS);
                return new MediaEntry.RequestInfo(builder);
            }
            // Kind 2 overwrites a builder field only when its key is present, so absent keys keep
            // the builder's defaults.
            case 2: {
                TextCue empty = TextCue.EMPTY;
                TextCue.Builder builder = new TextCue.Builder();
                CharSequence charSequence = bundle.getCharSequence(TextCue.KEY_TEXT);
                if (charSequence != null) {
                    builder.text = charSequence;
                }
                Layout.Alignment textAlignment = (Layout.Alignment)bundle.getSerializable(TextCue.KEY_TEXT_ALIGNMENT);
                if (textAlignment != null) {
                    builder.textAlignment = textAlignment;
                }
                Layout.Alignment multiRowAlignment = (Layout.Alignment)bundle.getSerializable(TextCue.KEY_MULTI_ROW_ALIGNMENT);
                if (multiRowAlignment != null) {
                    builder.multiRowAlignment = multiRowAlignment;
                }
                Bitmap bitmap = (Bitmap)bundle.getParcelable(TextCue.KEY_BITMAP);
                if (bitmap != null) {
                    builder.bitmap = bitmap;
                }
                // Line and line type are set only together; a bundle holding one of them without
                // the other leaves both untouched. Text size and its type below follow the same
                // rule.
                if (bundle.containsKey(TextCue.KEY_LINE) && bundle.containsKey(TextCue.KEY_LINE_TYPE)) {
                    float line = bundle.getFloat(TextCue.KEY_LINE);
                    int lineType = bundle.getInt(TextCue.KEY_LINE_TYPE);
                    builder.line = line;
                    builder.lineType = lineType;
                }
                if (bundle.containsKey(TextCue.KEY_LINE_ANCHOR)) {
                    builder.lineAnchor = bundle.getInt(TextCue.KEY_LINE_ANCHOR);
                }
                if (bundle.containsKey(TextCue.KEY_POSITION)) {
                    builder.position = bundle.getFloat(TextCue.KEY_POSITION);
                }
                if (bundle.containsKey(TextCue.KEY_POSITION_ANCHOR)) {
                    builder.positionAnchor = bundle.getInt(TextCue.KEY_POSITION_ANCHOR);
                }
                if (bundle.containsKey(TextCue.KEY_TEXT_SIZE) && bundle.containsKey(TextCue.KEY_TEXT_SIZE_TYPE)) {
                    float textSize = bundle.getFloat(TextCue.KEY_TEXT_SIZE);
                    int textSizeType = bundle.getInt(TextCue.KEY_TEXT_SIZE_TYPE);
                    builder.textSize = textSize;
                    builder.textSizeType = textSizeType;
                }
                if (bundle.containsKey(TextCue.KEY_SIZE)) {
                    builder.size = bundle.getFloat(TextCue.KEY_SIZE);
                }
                if (bundle.containsKey(TextCue.KEY_BITMAP_HEIGHT)) {
                    builder.bitmapHeight = bundle.getFloat(TextCue.KEY_BITMAP_HEIGHT);
                }
                // The order matters: a window color sets the flag to true, but the next check
                // resets it unless KEY_WINDOW_COLOR_SET is true. Example: a color with no flag key
                // gives windowColorSet false.
                if (bundle.containsKey(TextCue.KEY_WINDOW_COLOR)) {
                    builder.windowColor = bundle.getInt(TextCue.KEY_WINDOW_COLOR);
                    builder.windowColorSet = true;
                }
                if (!bundle.getBoolean(TextCue.KEY_WINDOW_COLOR_SET, false)) {
                    builder.windowColorSet = false;
                }
                if (bundle.containsKey(TextCue.KEY_VERTICAL_TYPE)) {
                    builder.verticalType = bundle.getInt(TextCue.KEY_VERTICAL_TYPE);
                }
                if (bundle.containsKey(TextCue.KEY_SHEAR_DEGREES)) {
                    builder.shearDegrees = bundle.getFloat(TextCue.KEY_SHEAR_DEGREES);
                }
                return builder.build();
            }
            default: {
                // A missing group index or type defaults to -1, which fails the checkArgument
                // below.
                int n = bundle.getInt(TrackSelectorParams.SelectionOverride.KEY_GROUP_INDEX, -1);
                int[] intArray = bundle.getIntArray(TrackSelectorParams.SelectionOverride.KEY_TRACKS);
                int n2 = bundle.getInt(TrackSelectorParams.SelectionOverride.KEY_TYPE, -1);
                Checks.checkArgument(n >= 0 && n2 >= 0);
                // Throws a NullPointerException when the tracks array is missing from the bundle.
                intArray.getClass();
                return new TrackSelectorParams.SelectionOverride(intArray, n, n2);
            }
        }
    }
}
