/*
 * Marker view type for the comment screen; it adds nothing to BasicView.
 */
package tl.novel.comment;

import tl.novel.basic.BasicView;

public interface CommentView extends BasicView {

}
