/*
 * Marker view type that adds nothing to BasicView.
 */
package tl.novel.user.about;

import tl.novel.basic.BasicView;

public interface UserAboutView extends BasicView {
}
