/*
 * Shows the details of one volume. onCreate builds a fade-in layout transition, and onCreatedView
 * inflates the layout, looks up the views and selects a bottom navigation button from the
 * arguments. onShowVolumeAbout then takes a VolumeAboutModel and fills in the cover, titles and
 * action listeners. It also appends one labelled row of chips per field to llVolumeAboutStrings
 * through addSimpleAboutItem and addMultipleFilterAboutItems, which depend on chipUtils being set
 * while that call runs. The host context must implement OnVolumeAboutFragmentListener and is also
 * cast to VolumeActivity. Long-pressing a title copies it to the clipboard.
 */
package tl.novel.volume.about;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.text.HtmlCompat;
import androidx.core.widget.NestedScrollView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.List;


import org.greenrobot.essentials.collections.Multimap;

import tl.novel.R;
import tl.novel.basic.BasicChipModel;
import tl.novel.basic.BasicFragment;
import tl.novel.basic.BasicPresenter;
import tl.novel.basic.Constants;
import tl.novel.settings.SettingsProvider;
import tl.novel.utils.ChipUtils;
import tl.novel.utils.ChipUtilsLambda0;
import tl.novel.filter.FilterActivityClickListener;
import tl.novel.volume.VolumeActivity;
import tl.novel.widgets.BetterLinkMovementMethod;
import tl.novel.widgets.PreventScrollTextView;

public class VolumeAboutFragment extends BasicFragment<VolumeAboutPresenter> implements VolumeAboutView,
        View.OnLongClickListener, MaterialButtonToggleGroup.OnButtonCheckedListener {
    public SimpleDraweeView sdvVolumeCover;
    public SimpleDraweeView sdvVolumeCoverBackground;
    /**
     * Built in onCreate, attached to rlVolumeAboutRoot in onCreatedView and set to null in
     * onAfterDestroy.
     */
    public LayoutTransition mLayoutTransition;
    /**
     * These hold the volume's action rows and the container that gets one row per detail;
     * onShowVolumeAbout makes all four visible once they are filled.
     */
    public LinearLayout llVolumeDownload, llVolumeRead, llVolumeComments, llVolumeAboutStrings;
    public TextView tvVolumeTitle1, tvVolumeTitle2, tvVolumeTitle3, tvVolumeTitle4;
    public ImageView ivVolumeDonate, ivVolumeExternal;
    /**
     * Non-null only while onShowVolumeAbout runs, since it is created at the start of that method
     * and cleared at the end. The two add helpers dereference it, so they must not be called at
     * any other time.
     */
    public ChipUtils chipUtils;
    /**
     * The host context, set in onAttach and cleared in onDetach. Code here casts it to
     * VolumeActivity, so the host must be that activity.
     */
    public OnVolumeAboutFragmentListener mListener;

    public VolumeAboutFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fades a view from fully transparent to opaque. The animator has no target because
        // LayoutTransition assigns each appearing child as the target itself.
        PropertyValuesHolder pvhAppear = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);
        ObjectAnimator animIn = ObjectAnimator.ofPropertyValuesHolder((Object) null, pvhAppear);

        mLayoutTransition = new LayoutTransition();
        // Only APPEARING stays enabled, so children of the root layout fade in over 400 ms, while
        // removals and layout changes happen without animation.
        mLayoutTransition.disableTransitionType(LayoutTransition.DISAPPEARING);
        mLayoutTransition.disableTransitionType(LayoutTransition.CHANGE_DISAPPEARING);
        mLayoutTransition.disableTransitionType(LayoutTransition.CHANGING);
        mLayoutTransition.disableTransitionType(LayoutTransition.CHANGE_APPEARING);
        mLayoutTransition.setAnimator(LayoutTransition.APPEARING, animIn);
        mLayoutTransition.setDuration(400);
    }

    @Override
    public View onCreatedView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_volume_about, container, false);

        // Picks the initially checked bottom button, defaulting to 0 when the argument is missing.
        // Values outside 0 to 3 leave the group as the layout defines it.
        int bottomId = args.getInt("bottomId", 0);
        MaterialButtonToggleGroup mbtgBase = v.findViewById(R.id.mbtgBase);
        if(mbtgBase != null && bottomId >= 0 && bottomId <= 3) {
            // The listener is removed while the initial button is checked, so this setup does not
            // reach onButtonChecked and trigger navigation in the activity. It is added back right
            // after.
            mbtgBase.removeOnButtonCheckedListener(this);
            switch (bottomId) {
                case 0:
                    mbtgBase.check(R.id.mbBase1);
                    break;
                case 1:
                    mbtgBase.check(R.id.mbBase2);
                    break;
                case 2:
                    mbtgBase.check(R.id.mbBase3);
                    break;
                case 3:
                    mbtgBase.check(R.id.mbBase4);
                    break;
                case 4:
                    mbtgBase.check(R.id.mbBase5);
                    break;
            }
            mbtgBase.addOnButtonCheckedListener(this);
        }

        NestedScrollView nsvVolumeAbout = v.findViewById(R.id.nsvVolumeAbout);
        llVolumeDownload = v.findViewById(R.id.llVolumeDownload);
        llVolumeRead = v.findViewById(R.id.llVolumeRead);
        llVolumeComments = v.findViewById(R.id.llVolumeComments);
        tvVolumeTitle1 = v.findViewById(R.id.tvVolumeTitle1);
        tvVolumeTitle2 = v.findViewById(R.id.tvVolumeTitle2);
        tvVolumeTitle3 = v.findViewById(R.id.tvVolumeTitle3);
        tvVolumeTitle4 = v.findViewById(R.id.tvVolumeTitle4);
        llVolumeAboutStrings = v.findViewById(R.id.llVolumeAboutStrings);
        ivVolumeDonate = v.findViewById(R.id.ivVolumeDonate);
        ivVolumeExternal = v.findViewById(R.id.ivVolumeExternal);
        sdvVolumeCoverBackground = v.findViewById(R.id.sdvVolumeCoverBackground);
        sdvVolumeCover = v.findViewById(R.id.sdvVolumeCover);

        llVolumeComments.setOnClickListener(new FilterActivityClickListener(this, 5));

        // All four title views share onLongClick, which tells them apart by identity.
        tvVolumeTitle1.setOnLongClickListener(this);
        tvVolumeTitle2.setOnLongClickListener(this);
        tvVolumeTitle3.setOnLongClickListener(this);
        tvVolumeTitle4.setOnLongClickListener(this);

        nsvVolumeAbout.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v1, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int value = (int) (220f - 0.56f * scrollY);
            tvVolumeTitle2.setAlpha(value < 0? 0:value);
        });

        RelativeLayout rlVolumeAboutRoot = v.findViewById(R.id.rlVolumeAboutRoot);
        rlVolumeAboutRoot.setLayoutTransition(mLayoutTransition);

        return v;
    }

    @Override
    public void onAfterDestroy() {
        // Clears the click listeners, all of which were built with a reference to this fragment,
        // so the views no longer hold it after destruction.
        llVolumeDownload.setOnClickListener(null);
        llVolumeRead.setOnClickListener(null);
        llVolumeComments.setOnClickListener(null);

        mLayoutTransition = null;
    }

    @Override
    public void onSaveBeforePresenterState(@NonNull Bundle outState) {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // Fails fast with a clearer message when the host does not implement the listener
            // interface, instead of failing later at first use.
            mListener = (OnVolumeAboutFragmentListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement OnVolumeAboutFragmentListener");
        }
    }

    @Override
    public VolumeAboutPresenter onGetPresenterInstance() {
        // Reads volumeId and fullUrl from the fragment arguments and passes the current thumbnail
        // size setting to the presenter.
        return new VolumeAboutPresenter(this, args.getInt("volumeId"), args.getString("fullUrl"), SettingsProvider.instance.getGeneralThumbSize());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onButtonChecked(@NonNull MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        // Passes the checked state to the activity only while attached. mListener is null after
        // onDetach.
        if(mListener != null)
            ((VolumeActivity) mListener).onButtonNavigationChecked(checkedId, isChecked);
    }

    public void onShowVolumeAbout(@NonNull VolumeAboutModel item) {
        chipUtils = new ChipUtils(context);

        {
            // Hand the volume name and url to the activity if it doesn't have them yet
            VolumeActivity activity = (VolumeActivity) mListener;
            Intent intent = activity.getIntent();
            String savedNameShort = intent.getStringExtra("nameShort");
            if (savedNameShort == null || savedNameShort.isEmpty()) {
                intent.putExtra("nameShort", item.nameShort);
                Toolbar tbVolume = activity.tbVolume;
                if (tbVolume != null)
                    tbVolume.setTitle(item.nameShort);
            }
            if (activity.fullUrl == null || activity.fullUrl.isEmpty())
                intent.putExtra("fullUrl", item.fullUrl);
        }

        {
            // These are copies of the model fields captured by the listeners below. The first
            // title, or an empty string when there are none, is what the download listener
            // receives.
            final String externalUrl = item.externalUrl;
            final int projectId = item.projectId;
            final int idWeb = item.id;
            final String thumbUrl = item.thumbUrl;
            final String title = item.titles == null || item.titles.isEmpty()? "" : item.titles.get(0);
            final String nameShort = item.nameShort;
            final String file = item.file;
            final String fullUrl = item.fullUrl;

            // The external-link icon becomes visible only when an external URL exists; otherwise
            // it keeps its layout visibility and gets no listener.
            if (externalUrl != null && !externalUrl.isEmpty()) {
                ivVolumeExternal.setOnClickListener(new VolumeAboutActionListener(this, externalUrl, 3));
                ivVolumeExternal.setVisibility(View.VISIBLE);
            }

            llVolumeRead.setOnClickListener(new ReaderOpenListener(this, idWeb));

            llVolumeDownload.setOnClickListener(new DownloaderOpenListener(this, projectId, idWeb, title, nameShort, file, thumbUrl));

            ivVolumeDonate.setOnClickListener(new RequisitesOpenListener(this, idWeb, fullUrl));

            sdvVolumeCover.setOnClickListener(new VolumeAboutActionListener(this, thumbUrl, 4));
        }

        {
            final String thumbUrl = item.thumbUrl;
            // With a non-empty thumbnail, the cover always shows it, and the blurred background
            // also shows it unless it equals the fixed URL. With no thumbnail, only the background
            // gets the fixed URL and the cover is left unchanged.
            if(thumbUrl != null && !thumbUrl.isEmpty()) {
                if(!thumbUrl.equals("https://books.example/images/thumb/a/ad/nopic.png/240px-nopic.png"))
                    sdvVolumeCoverBackground.setImageURI(thumbUrl);
                sdvVolumeCover.setImageURI(thumbUrl);
            } else {
                sdvVolumeCoverBackground.setImageURI("https://books.example/images/thumb/a/ad/nopic.png/240px-nopic.png");
            }
        }

        {
            // Titles map to views out of order: index 0 goes to tvVolumeTitle2, 1 to
            // tvVolumeTitle3, 2 to tvVolumeTitle1 and 3 to tvVolumeTitle4. With two titles,
            // tvVolumeTitle1 and tvVolumeTitle4 keep their layout text.
            final ArrayList<String> altTitles = item.titles == null || item.titles.isEmpty()? null : item.titles;
            if(altTitles != null) {
                int length = altTitles.size();
                if(length >= 1)
                    tvVolumeTitle2.setText(altTitles.get(0));
                if(length >= 2)
                    tvVolumeTitle3.setText(altTitles.get(1));
                if(length >= 3)
                    tvVolumeTitle1.setText(altTitles.get(2));
                if(length >= 4)
                    tvVolumeTitle4.setText(altTitles.get(3));
            }
        }

        // volumeType is used directly as an index into the string array, so it must be within the
        // array's range or this throws.
        addSimpleAboutItem(R.string.vi_type, getResources().getStringArray(R.array.vi_type)[item.volumeType]);

        {
            int status = item.volumeStatus;
            String hint = item.statusHint;

            // The status row is built by hand rather than through addSimpleAboutItem, because its
            // chip may also need a hint icon and click handling.
            LinearLayout ll = (LinearLayout) getLayoutInflater().inflate(R.layout.item_volume_about, llVolumeAboutStrings, false);
            ((TextView) ll.getChildAt(0)).setText(getString(R.string.vi_status));
            ChipGroup cg = (ChipGroup) ll.getChildAt(1);

            Chip chip = chipUtils.makeChipSimple(llVolumeAboutStrings, getResources().getStringArray(R.array.volume_tr_status)[status]);

            if (hint != null && !hint.isEmpty()) {
                chip.setCloseIconResource(R.drawable.ic_question_24dp);
                chip.setCloseIconTint(ResourcesCompat.getColorStateList(getResources(), R.color.colorIcon, context.getTheme()));
                chip.setCloseIconVisible(true);

                // One listener serves both the chip and its icon. It gets mode 1 for hints of up
                // to 50 characters and mode 2 for longer ones, so a 60-character hint is passed
                // with mode 2.
                View.OnClickListener listener = new VolumeAboutActionListener(this, hint, hint.length() <= 50 ? 1 : 2);
                chip.setOnClickListener(listener);
                chip.setOnCloseIconClickListener(listener);
            }

            cg.addView(chip);
            llVolumeAboutStrings.addView(ll);
        }

        // A null release date passes null, and addSimpleAboutItem then adds no row.
        addSimpleAboutItem(R.string.vi_release_date, item.releaseDate != null ? item.releaseDate.format(Constants.DAY_DATE_FORMAT) : null);

        // Empty lists are turned into null so that no heading is added without chips.
        addMultipleFilterAboutItems(R.string.vi_author, item.authors == null || item.authors.isEmpty() ? null : item.authors);

        addMultipleFilterAboutItems(R.string.vi_illustrator, item.illustrators == null || item.illustrators.isEmpty() ? null : item.illustrators);

        addMultipleFilterAboutItems(R.string.vi_or_design, item.origDesigners == null || item.origDesigners.isEmpty() ? null : item.origDesigners);

        addMultipleFilterAboutItems(R.string.vi_or_story, item.origStories == null || item.origStories.isEmpty() ? null : item.origStories);

        {
            final String isbn = (item.isbn == null || item.isbn.isEmpty()) ? null : item.isbn;
            if (isbn != null) {
                LinearLayout ll = (LinearLayout) getLayoutInflater().inflate(R.layout.item_volume_about, llVolumeAboutStrings, false);
                ((TextView) ll.getChildAt(0)).setText(getString(R.string.vi_isbn));
                ChipGroup cg = (ChipGroup) ll.getChildAt(1);

                // The ISBN chip uses the search icon, and its click goes to ChipUtilsLambda0 with
                // chipUtils, the ISBN and mode 0.
                Chip chip = chipUtils.basicChip(llVolumeAboutStrings);
                chip.setText(isbn);
                chip.setChipIconResource(R.drawable.ic_search_24dp);
                chip.setChipBackgroundColorResource(R.color.colorChip);
                chip.setOnClickListener(new ChipUtilsLambda0(chipUtils, isbn, 0));

                cg.addView(chip);
                llVolumeAboutStrings.addView(ll);
            }
        }

        {
            Multimap<String, BasicChipModel> staff = item.staff != null && !item.staff.isEmpty() ? item.staff : null;
            ArrayList<String> teams = item.teams != null && !item.teams.isEmpty() ? item.teams : null;

            LayoutInflater inflater = getLayoutInflater();

            // A single separator comes before the team and staff rows, added only when at least
            // one of the two groups has entries.
            if ((staff != null) || (teams != null))
                llVolumeAboutStrings.addView(inflater.inflate(R.layout.item_volume_separator, llVolumeAboutStrings, false));

            if (teams != null) {
                addMultipleFilterAboutItems(R.string.vi_teams, teams);
            }

            if (staff != null) {
                // Each role key becomes one row with one chip per person. A role whose list is
                // null still gets a heading row with no chips.
                for (String role : staff.keySet()) {
                    LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.item_volume_about, llVolumeAboutStrings, false);
                    ((TextView) ll.getChildAt(0)).setText(role);
                    ChipGroup cg = (ChipGroup) ll.getChildAt(1);

                    final List<BasicChipModel> authorsList = staff.get(role);

                    if (authorsList != null) {
                        for (BasicChipModel cm : authorsList) {
                            Chip chip = chipUtils.basicChip(llVolumeAboutStrings);
                            chip.setText(cm.text);
                            chip.setChipBackgroundColorResource(R.color.colorChip);
                            chip.setOnClickListener(new ChipUtilsLambda0(this, cm, 11));
                            cg.addView(chip);
                        }
                    }

                    llVolumeAboutStrings.addView(ll);
                }
            }
        }

        {
            final String annotation = item.annotation;
            LayoutInflater inflater = getLayoutInflater();

            if(annotation != null && !annotation.isEmpty()) {
                // The HTML is parsed first, so the length check counts visible text rather than
                // markup. For example, "<b>Hi</b>" becomes "Hi" with a length of 2, and no
                // annotation block is added.
                Spanned spanned = HtmlCompat.fromHtml(annotation, HtmlCompat.FROM_HTML_MODE_COMPACT);
                int realLength = spanned.length();

                if (realLength > 3) {
                    LinearLayout ll2 = (LinearLayout) inflater.inflate(R.layout.item_volume_annotation, llVolumeAboutStrings, false);
                    // The annotation view is expected to be the third child of the inflated
                    // layout. Its movement method is set so links inside the parsed text respond
                    // to taps.
                    PreventScrollTextView tvAnnotation = (PreventScrollTextView) ll2.getChildAt(2);
                    tvAnnotation.setMovementMethod(BetterLinkMovementMethod.getInstance());
                    tvAnnotation.setText(spanned, TextView.BufferType.SPANNABLE);

                    llVolumeAboutStrings.addView(ll2);
                }
            }
        }

        llVolumeDownload.setVisibility(View.VISIBLE);
        llVolumeRead.setVisibility(View.VISIBLE);
        llVolumeComments.setVisibility(View.VISIBLE);
        llVolumeAboutStrings.setVisibility(View.VISIBLE);

        onStatisticPageOpened(item.fullUrl);

        // Dropped after use, so the add helpers are usable only inside this method.
        chipUtils = null;
    }

    public final void addSimpleAboutItem(int resId, String aboutData) {
        // Adds nothing when either the label resource or the value is missing. Otherwise it adds a
        // row with the label and one plain chip, and it needs chipUtils to be non-null.
        if(resId != 0 && aboutData != null) {
            //Create new element
            LayoutInflater inflater = getLayoutInflater();
            LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.item_volume_about, llVolumeAboutStrings, false);
            //Set the item title
            ((TextView) ll.getChildAt(0)).setText(getResources().getString(resId));
            //Add chip to chip group
            ((ChipGroup) ll.getChildAt(1)).addView(chipUtils.makeChipSimple(llVolumeAboutStrings, aboutData));
            //Add the element to the list
            llVolumeAboutStrings.addView(ll);
        }
    }

    public final void addMultipleFilterAboutItems(int resId, ArrayList<String> aboutData) {
        // Adds a row with one filter chip per entry, each with its own VolumeAboutActionListener
        // in mode 0. An empty, non-null list would still add the heading with no chips, which is
        // why callers pass null instead.
        if(resId != 0 && aboutData != null) {
            LayoutInflater inflater = getLayoutInflater();
            LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.item_volume_about, llVolumeAboutStrings, false);
            ((TextView) ll.getChildAt(0)).setText(getResources().getString(resId));
            ChipGroup cg = (ChipGroup) ll.getChildAt(1);
            cg.setChipSpacingHorizontalResource(R.dimen.chipSpacingHorizontal);

            for(int i = 0, max = aboutData.size(); i < max; i++) {
                String author = aboutData.get(i);
                cg.addView(chipUtils.makeChipFilter(llVolumeAboutStrings, author, new VolumeAboutActionListener(this, author, 0)));
            }

            llVolumeAboutStrings.addView(ll);
        }
    }

    @Override
    public boolean onLongClick(View view) {
        // Views other than the four titles leave this empty, and empty text returns false, so the
        // long press is not consumed.
        CharSequence title = "";

        if (view == tvVolumeTitle1) {
            title = tvVolumeTitle1.getText();
        } else if (view == tvVolumeTitle2) {
            title = tvVolumeTitle2.getText();
        } else if (view == tvVolumeTitle3) {
            title = tvVolumeTitle3.getText();
        } else if (view == tvVolumeTitle4) {
            title = tvVolumeTitle4.getText();
        }

        if (title.length() == 0) {
            return false;
        }

        ClipData clip = ClipData.newPlainText("volume_title", title);
        if (clip == null) {
            return false;
        }

        ClipboardManager clipboardMan = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardMan == null) {
            return false;
        }

        clipboardMan.setPrimaryClip(clip);
        // The toast shows at most 30 characters of the title. A 45-character title appears as its
        // first 30 characters followed by "...", while the full text still goes to the clipboard.
        String toast = title.length() > 30 ? title.subSequence(0, 30) + "..." : title.toString();
        Toast.makeText(context, getString(R.string.copied_to_clipboard) + " " + toast, Toast.LENGTH_SHORT).show();
        return true;
    }
}
