/*
 * Holds one int index, set in the constructor and read through a final field.
 */
package tl.novel.utils;

public class SpanUtils$Tooltip {

        public final int index;

        public SpanUtils$Tooltip(int i) {
            index = i;
        }
    }
