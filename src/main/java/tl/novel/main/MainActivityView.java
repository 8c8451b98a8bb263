/*
 * Basic view contract plus one getter for a sections error message.
 */
package tl.novel.main;

import tl.novel.basic.BasicView;

public interface MainActivityView extends BasicView {
    String getSectionsExceptionMessage();
}
