package tl.novel.project.about;

import tl.novel.basic.BasicView;

public interface ProjectAboutView extends BasicView {
}
