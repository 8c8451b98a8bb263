/*
 * Holds one URL string, set in the constructor and read through a final field.
 */
package tl.novel.utils;

public class SpanUtils$TextLink {

        public final String url;

        public SpanUtils$TextLink(String url) {
            this.url = url;
        }
    }
