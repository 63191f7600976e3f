/*
 * Collects text segments in the order they are appended, each paired with a text-size resource id
 * and a colour resource id. append returns the builder, so calls can chain.
 */
package app.log;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Text made of segments, each with its own text size and colour resource. */
public class SpanTextBuilder {
    public final Context context;
    /**
     * Each append adds exactly one entry, and nothing here removes or merges entries.
     */
    public final List<Segment> segments = new ArrayList<>();

    public SpanTextBuilder(Context context) {
        this.context = context;
    }

    public SpanTextBuilder append(String text, int sizeRes, int colorRes) {
        segments.add(new Segment(text, sizeRes, colorRes));
        return this;
    }

    public static class Segment {
        public final String text;
        public final int sizeRes;
        public final int colorRes;

        public Segment(String text, int sizeRes, int colorRes) {
            this.text = text;
            this.sizeRes = sizeRes;
            this.colorRes = colorRes;
        }
    }
}
