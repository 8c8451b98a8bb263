/*
 * Marker interface joining the comments screen to BasicView without adding methods.
 */
package tl.novel.volume.comments;

import tl.novel.basic.BasicView;

public interface VolumeCommentsView extends BasicView {

}
