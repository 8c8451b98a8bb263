/*
 * Marker view contract for the filtered-projects screen; declares nothing beyond BasicView.
 */
package tl.novel.filter.projects;

import tl.novel.basic.BasicView;

public interface FilterProjectsView extends BasicView {

}
