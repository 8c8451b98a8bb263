/*
 * Marker view type for the update dialog, adding nothing to BasicView.
 */
package tl.novel.main.selfupdate;

import tl.novel.basic.BasicView;

public interface SelfUpdateDialogView extends BasicView {
}
