package tl.novel.home;

import tl.novel.basic.BasicView;

/**
 * The interface Home view.
 */
public interface HomeView extends BasicView {

}
