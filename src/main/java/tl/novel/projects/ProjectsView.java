/*
 * Marker view type for the projects screen, adding nothing to BasicView.
 */
package tl.novel.projects;

import tl.novel.basic.BasicView;

public interface ProjectsView extends BasicView {
}
