/*
 * Declares what the project about screen must offer: showing details, favorite and rating state,
 * and two message strings.
 */
package tl.novel.project.about;

import tl.novel.basic.BasicView;

public interface ProjectAboutView extends BasicView {
    void onShowProjectAbout(ProjectAboutModel model);

    void onFavoriteChanged(boolean isFavorite);

    void onRatingViewChange(boolean canRate);

    void onRatingChanged(double average, int count, boolean submitted);

    String getRequireLoginMessage();

    String getExceptionMessage();
}
