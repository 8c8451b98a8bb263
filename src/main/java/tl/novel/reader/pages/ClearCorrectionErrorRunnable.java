/*
 * Clears the error shown on a CorrectionBottomFragment's correction input layout when run. The
 * stored classId picks a branch, but every branch makes the same call.
 */
package tl.novel.reader.pages;

public final class ClearCorrectionErrorRunnable implements Runnable
{
    public final CorrectionBottomFragment fragment;
    public final int classId;

    public ClearCorrectionErrorRunnable(final CorrectionBottomFragment fragment, final int classInit) {
        this.classId = classInit;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        final int classId = this.classId;
        final CorrectionBottomFragment fragment = this.fragment;
        // Every case, including an unknown id, ends in setError(null), so any classId gives the
        // same result. tilCorrection must already be set by onCreatedView, or this throws a
        // NullPointerException.
        switch (classId) {
            case 0: {
                fragment.tilCorrection.setError(null);
                return;
            }
            case 1: {
                fragment.tilCorrection.setError(null);
                return;
            }
            default: {
                fragment.tilCorrection.setError(null);
            }
        }
    }
}
