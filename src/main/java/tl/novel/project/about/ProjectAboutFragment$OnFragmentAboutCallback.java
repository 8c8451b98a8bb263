/*
 * Host callbacks for scrolling to chapters and receiving the project's title and URL.
 */
package tl.novel.project.about;

public interface ProjectAboutFragment$OnFragmentAboutCallback {
    void scrollToChapters();
    void onTitleAvailable(String title);
    void onUrlAvailable(String url);
}
