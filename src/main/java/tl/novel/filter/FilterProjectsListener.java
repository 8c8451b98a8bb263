/*
 * Empty marker interface with no methods, implemented by FilterActivity.
 */
package tl.novel.filter;

public interface FilterProjectsListener {
}
