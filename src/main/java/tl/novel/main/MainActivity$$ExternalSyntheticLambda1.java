/*
 * Runnable that holds one target object and a classId, and on run applies a small UI reset to that
 * target. The target's runtime type must match the classId, because each case casts it.
 */
package tl.novel.main;

import tl.novel.downloader.DownloaderDialogFragment;
import tl.novel.widgets.ecv.EditCommentView;

public final /* synthetic */ class MainActivity$$ExternalSyntheticLambda1 implements Runnable {
    public final /* synthetic */ int classId;
    public final /* synthetic */ Object target;

    public /* synthetic */ MainActivity$$ExternalSyntheticLambda1(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // classId selects which of the merged runnables to execute
        switch (this.classId) {
            case 0:
                ((MainActivity) this.target).doubleBackToExitPressedOnce = false;
                return;
            case 10:
                ((DownloaderDialogFragment) this.target).tvDwnError.setVisibility(8);
                return;
            // Any classId other than 0 or 10 lands here. 4 is View.INVISIBLE, which hides the text
            // but keeps its space.
            default:
                ((EditCommentView) this.target).tvEcvImageAttachError.setVisibility(4);
                return;
        }
    }
}
