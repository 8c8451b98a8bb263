/*
 * Declares an empty public class with no fields or methods of its own.
 */
package tl.novel.utils;

public class SpanUtils$QuoteBackground {}
