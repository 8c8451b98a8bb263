/*
 * A view contract for the project updates screen; it adds nothing to BasicView.
 */
package tl.novel.project.updates;

import tl.novel.basic.BasicView;

public interface ProjectUpdatesView extends BasicView {
}
