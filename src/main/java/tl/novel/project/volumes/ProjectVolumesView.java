/*
 * View contract for the volumes presenter, adding nothing to BasicView.
 */
package tl.novel.project.volumes;

import tl.novel.basic.BasicView;

public interface ProjectVolumesView extends BasicView {

}
