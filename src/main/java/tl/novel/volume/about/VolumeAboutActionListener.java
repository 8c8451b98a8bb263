/*
 * Click handler for items on the volume about screen, where classId picks the action for the
 * stored text. 0 opens the filter screen with the text as the search query, and 1 shows it as a
 * message. 2 shows it in a dialog with an OK button, 3 opens it as a URI in an external app, and
 * any other value opens it as an image in the photo viewer. The fragment supplies the context,
 * arguments and message methods each branch uses.
 */
package tl.novel.volume.about;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import tl.novel.R;
import tl.novel.filter.ComplexQuery;
import tl.novel.filter.FilterActivity;
import tl.novel.settings.SettingsProvider;
import tl.novel.widgets.PhotosViewActivity;

public final class VolumeAboutActionListener implements View.OnClickListener {
  public final VolumeAboutFragment fragment;
  public final String text;
  public final int classId;

  public VolumeAboutActionListener(VolumeAboutFragment fragment, String text, int classId) {
    this.classId = classId;
    this.fragment = fragment;
    this.text = text;
  }

  @Override
  public void onClick(View view) {
    switch (classId) {

      case 0: {
        // open the filter screen searching for the clicked text
        Context context = fragment.context;
        // Bundle.getInt yields 0 when the fragment's arguments lack this key.
        int bottomId = fragment.args.getInt("bottomId");
        ComplexQuery query = new ComplexQuery();
        query.query = text;
        FilterActivity.start(context, bottomId, query);
        break;
      }

      case 1: {
        fragment.onShowMessage(text, 2000, null, null);
        break;
      }

      case 2: {
        new AlertDialog.Builder(fragment.context, R.style.AppTheme_AlertDialog)
            .setMessage(text)
            .setPositiveButton(android.R.string.ok, null)
            .show();
        break;
      }

      case 3: {
        try {
          // If no installed app can handle this ACTION_VIEW intent, the exception is caught and an
          // error message is shown instead.
          fragment.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(text)));
        }
        catch (ActivityNotFoundException e) {
          e.printStackTrace();
          fragment.onShowErrorMessage(fragment.getString(R.string.err_volume_external_exception));
        }
        break;
      }

      default: {
        // The viewer gets a one-element array, so only the clicked text is opened, with thumbnail
        // sizes taken from the settings.
        SettingsProvider settings = SettingsProvider.instance;
        PhotosViewActivity.start(fragment.context, settings.getGeneralThumbSizeString(),
            settings.getGeneralLargeThumbSizeString(), new String[]{text});
        break;
      }

    }
  }

}
