/*
 * Keeps the update dialog's changelog text and URL across state saves: it restores both from the
 * saved Bundle on creation, writes them back on save, and clears them when the presenter stops.
 */
package tl.novel.main.selfupdate;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tl.novel.basic.BasicPresenter;

public class SelfUpdateDialogPresenter extends BasicPresenter {
    /**
     * When non-null, the fragment shows this text directly instead of starting a fetch.
     */
    public CharSequence changelog;
    public String changelogUrl;

    public SelfUpdateDialogPresenter(SelfUpdateDialogView presenterImplementation, String changelogUrl) {
        super(presenterImplementation);

        // Seeded from the manifest by the fragment; replaced by the saved value when state is
        // restored.
        this.changelogUrl = changelogUrl;    }

    @Override
    public void onCreatePresenter(@Nullable Bundle savedState) {
        if (savedState != null) {
            changelog = savedState.getCharSequence("changelog");
            changelogUrl = savedState.getString("changelogUrl");
        }
    }

    @Override
    public void onSavePresenterState(@NonNull Bundle outState) {
        outState.putCharSequence("changelog", changelog);
        outState.putString("changelogUrl", changelogUrl);
    }

    @Override
    public void onStopPresenter() {
        changelog = null;
        changelogUrl = null;
    }
}
