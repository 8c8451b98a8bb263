package tl.novel.project.about;

public interface ProjectAboutFragment$OnFragmentAboutCallback {
}
