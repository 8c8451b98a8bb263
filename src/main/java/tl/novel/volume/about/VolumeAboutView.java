/*
 * View interface for the volume about screen; it adds nothing to BasicView.
 */
package tl.novel.volume.about;

import tl.novel.basic.BasicView;

public interface VolumeAboutView extends BasicView {

}
