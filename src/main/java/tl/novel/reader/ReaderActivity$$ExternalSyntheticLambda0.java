/*
 * Handles the result of picking an image for an owner that it casts according to classId. Only
 * classId 4 does anything: its owner is a UserAboutFragment. No image (null) hides that fragment's
 * bar; a chosen image is passed to its presenter for an avatar upload. Any other classId ignores
 * the result.
 */
package tl.novel.reader;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import tl.novel.user.about.UserAboutFragment;
import tl.novel.user.about.UserAboutPresenter;

/* Результат выбора изображения: classId 4 - новый аватар пользователя */
public final class ReaderActivity$$ExternalSyntheticLambda0 implements ActivityResultCallback<Uri> {
    public final Object owner;
    public final int classId;

    public ReaderActivity$$ExternalSyntheticLambda0(Object owner, int classId) {
        this.owner = owner;
        this.classId = classId;
    }

    @Override
    public void onActivityResult(Uri uri) {
        if (classId == 4) {
            UserAboutFragment fragment = (UserAboutFragment) owner;
            if (uri == null) fragment.setBarVisibility(false);
            else ((UserAboutPresenter) fragment.presenter).uploadAvatar(uri);
        }
    }
}
