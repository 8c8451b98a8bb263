/*
 * Renders the details screen of one project and keeps it in step with its presenter. The presenter
 * is built from the fragment arguments and the thumbnail size setting, and it hands back a model
 * through onShowProjectAbout. That method fills the title, covers, info rows, franchise,
 * annotation and tags, and reveals each hidden section only when it has content. The host activity
 * must implement the about callback, which receives the URL and title and handles scrolling to
 * chapters. The chipUtils field exists only while onShowProjectAbout runs, so the row helpers must
 * be called inside it.
 */
package tl.novel.project.about;

import android.animation.Animator;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;

import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.time.LocalDateTime;

import java.util.ArrayList;

import tl.novel.R;
import tl.novel.api.graphql.GraphQLModule;
import tl.novel.basic.BasicFragment;
import tl.novel.basic.BasicPresenter;
import tl.novel.basic.Constants;
import tl.novel.filter.ComplexQuery;
import tl.novel.filter.FilterActivity;
import tl.novel.project.rate.ProjectRateDialogFragment;
import tl.novel.settings.SettingsProvider;
import tl.novel.utils.ChipUtils;
import tl.novel.widgets.BetterLinkMovementMethod;
import tl.novel.widgets.PreventScrollTextView;

public class ProjectAboutFragment extends BasicFragment<ProjectAboutPresenter> implements ProjectAboutView, ProjectRateDialogFragment.OnRatingSubmitListener {

    /**
     * Set in onAttach from the host context and cleared in onAfterDestroy, so every use checks it
     * for null first.
     */
    public ProjectAboutFragment$OnFragmentAboutCallback mCallback;
    /**
     * Built in onCreate and attached to the root layout in onCreatedView; fades in views added
     * later by onShowProjectAbout.
     */
    public LayoutTransition mLayoutTransition;

    /**
     * Non-null only between the start and end of onShowProjectAbout; addSimpleAboutItem and
     * addMultipleFilterAboutItems dereference it without checking.
     */
    public ChipUtils chipUtils;

    public Chip cProjectFavorite;
    public Chip cProjectRating;

    public TextView tvProjectTitle;
    public PreventScrollTextView tvProjectAnnotation;
    public SimpleDraweeView sdwProjectCovers;
    public LinearLayout llProjectNames;
    public LinearLayout llProjectInfo;
    public LinearLayout llProjectFranchise;
    public RelativeLayout rlProjectNames;
    public ChipGroup cgProjectTags;

    public View vProjectSeparator1;
    public View vProjectSeparator2;
    public View vProjectSeparator3;
    public View vProjectSeparator4;

    @Override
    public String getRequireLoginMessage() {
        return getString(R.string.err_require_login);
    }

    @Override
    public String getExceptionMessage() {
        return getString(R.string.err_exception);
    }

    @Override
    public ProjectAboutPresenter onGetPresenterInstance() {
        // Reads "projectId" and "fullUrl" from the arguments; a missing "projectId" yields 0 from
        // Bundle.getInt.
        return new ProjectAboutPresenter(this, args.getInt("projectId"), args.getString("fullUrl"), SettingsProvider.instance.getGeneralThumbSize());
    }

    @Override
    public void onSaveBeforePresenterState(Bundle outState) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try{
            // The cast fails when the hosting activity does not implement the callback interface;
            // it is rethrown with a message naming the required interface.
            mCallback = (ProjectAboutFragment$OnFragmentAboutCallback) context;
        } catch (ClassCastException e){
            throw new ClassCastException(context + " must implement ProjectAboutFragment.OnFragmentAboutCallback");
        }
    }

    @Override
    public void onAfterDestroy() {
        // Releases the transition and host references once the fragment is destroyed so neither
        // outlives it.
        mLayoutTransition = null;
        mCallback = null;
    }

    @Override
    public View onCreatedView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //inflater view
        View v = inflater.inflate(R.layout.fragment_project_about, container, false);

        //find views
        tvProjectTitle = v.findViewById(R.id.tvProjectTitle);
        // Every lookup here runs before any listener or model data touches these fields, so the
        // later code may assume they are assigned.
        tvProjectAnnotation = v.findViewById(R.id.tvProjectAnnotation);
        cProjectFavorite = v.findViewById(R.id.cProjectFavorite);
        cProjectRating = v.findViewById(R.id.cProjectRating);
        llProjectNames = v.findViewById(R.id.llProjectNames);
        llProjectInfo = v.findViewById(R.id.llProjectInfo);
        llProjectFranchise = v.findViewById(R.id.llProjectFranchise);
        rlProjectNames = v.findViewById(R.id.rlProjectNames);
        cgProjectTags = v.findViewById(R.id.cgProjectTags);
        vProjectSeparator1 = v.findViewById(R.id.vProjectSeparator1);
        vProjectSeparator2 = v.findViewById(R.id.vProjectSeparator2);
        vProjectSeparator3 = v.findViewById(R.id.vProjectSeparator3);
        vProjectSeparator4 = v.findViewById(R.id.vProjectSeparator4);
        sdwProjectCovers = v.findViewById(R.id.sdvProjectCovers);
        // The long-click handler gets this fragment and the integer 1; the rating chip gets 0 in
        // onRatingViewChange.
        tvProjectTitle.setOnLongClickListener(new ProjectAboutLongClickListener(this, 1));

        //set listeners
        cProjectFavorite.setOnClickListener(view -> {
            // Disabling first ignores further taps until onFavoriteChanged re-enables the chip
            // with the new state.
            cProjectFavorite.setEnabled(false);
            if(presenter != null){
                presenter.onChangeFavoriteClicked();
            }
        });

        //set layout transition
        ((LinearLayout) v.findViewById(R.id.llProjectRoot)).setLayoutTransition(mLayoutTransition);

        // The root only animates if onCreate has already built mLayoutTransition; a null
        // transition means new rows appear without fading.
        return v;
    }

    @SuppressLint("Recycle")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //setup fade in animation for added items
        mLayoutTransition = new LayoutTransition();
        // The animator has no target of its own; LayoutTransition applies it to each view being
        // added, taking alpha from 0 to 1.
        Animator transitionAnim = ObjectAnimator.ofPropertyValuesHolder((Object) null, PropertyValuesHolder.ofFloat("alpha", 0, 1));

        //setup LayoutTransition for making only appearing animation very smooth
        mLayoutTransition.disableTransitionType(LayoutTransition.DISAPPEARING);
        // With every change type disabled, the siblings of a new row jump to their places instead
        // of sliding, and only the new row fades.
        mLayoutTransition.disableTransitionType(LayoutTransition.CHANGE_APPEARING);
        mLayoutTransition.disableTransitionType(LayoutTransition.CHANGE_DISAPPEARING);
        mLayoutTransition.disableTransitionType(LayoutTransition.CHANGING);
        mLayoutTransition.setAnimator(LayoutTransition.APPEARING, transitionAnim);
        // Each appearing row fades in over 400 ms.
        mLayoutTransition.setDuration(400);
    }

    @Override
    public void onFavoriteChanged(boolean isFavorite) {
        // Re-enables the chip disabled by the click listener, then swaps icon, stroke colour and
        // label to match the state.
        cProjectFavorite.setEnabled(true);
        if (isFavorite) {
            cProjectFavorite.setChipIconResource(R.drawable.ic_favorite_24dp);
            cProjectFavorite.setChipStrokeColorResource(R.color.colorAccent);
            cProjectFavorite.setText(getString(R.string.pi_favorite));
        } else {
            cProjectFavorite.setChipIconResource(R.drawable.ic_favorite_empty_24dp);
            cProjectFavorite.setChipStrokeColorResource(R.color.colorChip);
            cProjectFavorite.setText(getString(R.string.pi_not_favorite));
        }
    }

    @Override
    public void onRatingViewChange(boolean canRate) {
        // Icon and stroke colour show whether rating is allowed; the tap listener below is
        // attached either way.
        if (canRate) {
            cProjectRating.setChipIconResource(R.drawable.ic_rate_24dp);
            cProjectRating.setChipStrokeColorResource(R.color.colorAccent);
        } else {
            cProjectRating.setChipIconResource(R.drawable.ic_rate_empty_24dp);
            cProjectRating.setChipStrokeColorResource(R.color.colorChip);
        }
        if (canRate) {
            // The long-click handler is only attached when rating is allowed; a later call with
            // false leaves an earlier one in place.
            cProjectRating.setOnLongClickListener(new ProjectAboutLongClickListener(this, 0));
        }
        // Each call replaces the click listener, so only the latest one is active.
        cProjectRating.setOnClickListener(view -> {
            if(presenter != null){
                ProjectAboutModel model = presenter.mModel;
                // Without a loaded model the dialog receives -1.0 as its rating and a null title.
                double submittedRating = model == null ? -1.0 : model.submittedRating;
                String title = model == null ? null : model.getGeneratedTitle();
                Bundle dialogArgs = new Bundle();
                ProjectRateDialogFragment rateDialog = new ProjectRateDialogFragment();
                dialogArgs.putDouble("submittedRating", submittedRating);
                dialogArgs.putString("title", title);
                rateDialog.setStyle(ProjectRateDialogFragment.STYLE_NO_TITLE, R.style.AppTheme_Dialog);
                rateDialog.setArguments(dialogArgs);
                // The dialog reports back through this fragment's onRatingChanged.
                rateDialog.listener = this;
                rateDialog.show(getChildFragmentManager(), null);
            }
        });
    }

    @Override
    public void onRatingChanged(double average, int count, boolean submitted) {
        cProjectRating.setEnabled(true);
        // The average is passed through Constants.RATING_DECIMAL_FORMAT and the count as plain
        // text into the pi_rating template.
        cProjectRating.setText(getString(R.string.pi_rating, Constants.RATING_DECIMAL_FORMAT.format(average), String.valueOf(count)));
        if (submitted) {
            // A submitted rating shows a success message; a revoked one shows a normal message.
            onShowSuccessMessage(context.getString(R.string.msg_project_rating_submitted));
        } else {
            onShowMessage(context.getString(R.string.msg_project_rating_revoked));
        }
    }

    @Override
    public void onShowProjectAbout(ProjectAboutModel model) {
        //initialize ChipUtils
        chipUtils = new ChipUtils(context);

        //update project url
        if(mCallback != null){
            // Both forwards run before any view work, so the host gets the URL and title even if
            // later steps throw.
            mCallback.onUrlAvailable(model.fullUrl);
        }

        //update project title
        if(mCallback != null){
            mCallback.onTitleAvailable(model.getGeneratedTitle());
        }

        //set project covers
        ImageRequest coverRequest = ImageRequestBuilder.newBuilderWithSource(model.getFirstThumbUri())
                .build();
        // Passing the old controller lets the cover view reuse it instead of starting fresh; the
        // listener receives this fragment and the model.
        DraweeController coverController = GraphQLModule.newDraweeControllerBuilder()
                .setImageRequest(coverRequest)
                .setOldController(sdwProjectCovers.getController())
                .setControllerListener(new ProjectAboutFragment$1(this, model))
                .build();

        sdwProjectCovers.setController(coverController);

        //set project title
        tvProjectTitle.setText(model.getGeneratedTitle());

        //add alternative titles
        ArrayList<String> allTitles = model.titles;
        // Index 0 is skipped because it is already shown as the main title, and at most four extra
        // titles are added. With 7 titles, endIndex is min(7, 5) = 5 and indices 1 to 4 are added;
        // with one title, endIndex is 1 and none are.
        if (allTitles != null && !allTitles.isEmpty()) {
            int titleCount = allTitles.size();
            int maxShowSize = 5;
            int endIndex = Math.min(titleCount, maxShowSize);
            for (int x = 1; x < endIndex; x++) {
                String projectName = allTitles.get(x);
                if (projectName != null) {
                    TextView tvProjectName = (TextView) getLayoutInflater().inflate(R.layout.item_project_title, llProjectNames, false);
                    tvProjectName.setText(projectName);
                    tvProjectName.setOnLongClickListener(view -> {
                        onShowMessage(getResources().getString(R.string.msg_only_one_left_click));
                        // Returning false leaves the long click unconsumed after the message is
                        // shown.
                        return false;
                    });
                    llProjectNames.addView(tvProjectName);
                }
            }
        }
        // The names container is shown even when no alternative titles were added.
        rlProjectNames.setVisibility(View.VISIBLE);

        vProjectSeparator1.setVisibility(View.VISIBLE);

        //set issue status
        int status = model.issueStatus;
        String[] issueStatuses = getResources().getStringArray(R.array.project_issue_status);
        // issueStatus is used directly as an index into the status array, so it must fall within
        // that array's bounds; trStatus below follows the same rule.
        addSimpleAboutItem(R.string.pi_status, issueStatuses[status]);

        //set translation status
        String[] trStatuses = getResources().getStringArray(R.array.project_tr_status);
        addSimpleAboutItem(R.string.pi_tr_status, trStatuses[model.trStatus]);

        //set last update text
        LocalDateTime updDateTime = model.lastUpdate;
        // A missing update time gives null text, and the whole last-update row is then skipped.
        String updDateTimeText = updDateTime != null ? updDateTime.format(Constants.DAY_DATE_FORMAT) : null;
        if (updDateTimeText != null) {
            @SuppressLint("InflateParams") LinearLayout item = (LinearLayout) getLayoutInflater().inflate(R.layout.item_project_about, llProjectInfo, false);

            TextView tvAboutTitle = (TextView) item.getChildAt(0);
            tvAboutTitle.setText(getString(R.string.pi_last_update));

            ChipGroup cgAboutDetails = (ChipGroup) item.getChildAt(1);

            // Both the chip body and its close icon scroll the host to the chapter list, so one
            // listener serves both.
            View.OnClickListener gotoChaptersListener = view -> {
                if (mCallback != null) {
                    mCallback.scrollToChapters();
                }
            };

            Chip chip = chipUtils.basicChip(llProjectInfo);
            chip.setText(updDateTimeText);
            chip.setCloseIconResource(R.drawable.ic_more_24dp);
            chip.setChipBackgroundColorResource(R.color.colorChip);
            chip.setCloseIconVisible(true);
            chip.setCloseIconTintResource(R.color.colorTextH2);
            chip.setOnCloseIconClickListener(gotoChaptersListener);
            chip.setOnClickListener(gotoChaptersListener);
            cgAboutDetails.addView(chip);

            // The row joins the info list after the status rows and before the filter rows, which
            // keeps that order on screen.
            llProjectInfo.addView(item);
        }

        //set project filter info item
        addMultipleFilterAboutItems(R.string.pi_author, model.authors != null && !model.authors.isEmpty() ? model.authors : null);

        // Empty lists are turned into null so addMultipleFilterAboutItems skips the row instead of
        // showing a heading with no chips.
        addMultipleFilterAboutItems(R.string.pi_illustrator, model.illustrators != null && !model.illustrators.isEmpty() ? model.illustrators : null);

        addMultipleFilterAboutItems(R.string.pi_orig_design, model.origDesigners != null && !model.origDesigners.isEmpty() ? model.origDesigners : null);

        addMultipleFilterAboutItems(R.string.pi_orig_story, model.origStories != null && !model.origStories.isEmpty() ? model.origStories : null);

        addMultipleFilterAboutItems(R.string.ri_genres, model.genres != null && !model.genres.isEmpty() ? model.genres : null);

        //set average rating
        cProjectRating.setText(context.getString(R.string.pi_rating, Constants.RATING_DECIMAL_FORMAT.format(model.rating), String.valueOf(model.ratingsCount)));

        //show llProjectInfo
        llProjectInfo.setVisibility(View.VISIBLE);

        //set up project franchise item if not empty
        if(model.hasFranchise) {
            // The second separator and the franchise container are shown whenever hasFranchise is
            // set, even if every franchise entry below turns out empty.
            vProjectSeparator2.setVisibility(View.VISIBLE); //separator
            // Each entry is added only when its text is non-empty, in the fixed order novel,
            // spin-offs, ss, manga, anime, web.
            setupFranchiseItem(llProjectFranchise, R.string.pi_novel, model.franchiseNovel != null && !model.franchiseNovel.isEmpty() ? model.franchiseNovel : null);
            setupFranchiseItem(llProjectFranchise, R.string.pi_spin_offs, model.franchiseSpinOff != null && !model.franchiseSpinOff.isEmpty() ? model.franchiseSpinOff : null);
            setupFranchiseItem(llProjectFranchise, R.string.pi_ss, model.franchiseSS != null && !model.franchiseSS.isEmpty() ? model.franchiseSS : null);
            setupFranchiseItem(llProjectFranchise, R.string.pi_manga, model.franchiseManga != null && !model.franchiseManga.isEmpty() ? model.franchiseManga : null);
            setupFranchiseItem(llProjectFranchise, R.string.pi_anime, model.franchiseAnime != null && !model.franchiseAnime.isEmpty() ? model.franchiseAnime : null);
            setupFranchiseItem(llProjectFranchise, R.string.pi_web, model.franchiseWeb != null && !model.franchiseWeb.isEmpty() ? model.franchiseWeb : null);
            llProjectFranchise.setVisibility(View.VISIBLE); //container
        }

        //set annotation text
        String annotationText = model.annotation;
        if (annotationText != null) {
            // Flag 0 is the legacy HTML parsing mode; the annotation and third separator stay
            // hidden when the model has no annotation.
            tvProjectAnnotation.setText(HtmlCompat.fromHtml(annotationText, 0));
            tvProjectAnnotation.setMovementMethod(BetterLinkMovementMethod.getInstance());
            tvProjectAnnotation.setVisibility(View.VISIBLE);
            vProjectSeparator3.setVisibility(View.VISIBLE);
        }

        //add tags
        ArrayList<String> tags = model.tags != null && !model.tags.isEmpty() ? model.tags : null;
        // Tag chips and the fourth separator are shown only when the tag group exists and the
        // model has at least one tag.
        if (cgProjectTags != null && tags != null) {
            for (String projectTag : tags) {
                cgProjectTags.addView(chipUtils.makeChipFilter(cgProjectTags, projectTag, view -> {
                    ComplexQuery query = new ComplexQuery();
                    query.query = projectTag;
                    // A tag chip opens the filter screen with the tag as the query, passing the
                    // "bottomId" argument along.
                    FilterActivity.start(context, args.getInt("bottomId"), query);
                }));
            }
            cgProjectTags.setVisibility(View.VISIBLE);
            vProjectSeparator4.setVisibility(View.VISIBLE);
        }

        //set statistic when page is opened
        onStatisticPageOpened(model.fullUrl);

        //set chip utils to null
        chipUtils = null; //set to null, we don't need it anymore
    }

    //
    //HELPER METHODS
    //

    public final void setupFranchiseItem(final LinearLayout mRoot, int titleId, @Nullable String description){
        // A null description adds nothing, so each franchise category appears only when it has
        // text.
        if(description != null){
            // inflate item
            LinearLayout franchiseItem = (LinearLayout) getLayoutInflater().inflate(R.layout.item_project_franchise, mRoot, false);
            // populate data
            ((TextView)franchiseItem.getChildAt(0)).setText(titleId);
            ((TextView)franchiseItem.getChildAt(1)).setText(description);
            // add to the main container
            mRoot.addView(franchiseItem);
        }
    }

    /**
     * Builds one info row for a category, with a heading and one filter chip per value, and
     * appends it to llProjectInfo.
     */
    public final void addMultipleFilterAboutItems(int nameRes, @Nullable ArrayList<String> values) {
        // A zero resource id or a null list adds nothing; callers turn empty lists into null so
        // empty categories vanish too.
        if (nameRes == 0 || values == null) {
            return;
        }

        //inflate layout (one for every category)
        @SuppressLint("InflateParams") LinearLayout item = (LinearLayout) getLayoutInflater().inflate(R.layout.item_project_about, llProjectInfo, false);

        //set the title for each category
        TextView tvAboutTitle = (TextView) item.getChildAt(0);
        // The title comes from a resource id here, while addSimpleAboutItem is given its value
        // text directly.
        tvAboutTitle.setText(getResources().getString(nameRes));

        //the value holders for all values of each category
        ChipGroup cgAboutDetails = (ChipGroup) item.getChildAt(1);
        // Only these multi-value rows get the explicit horizontal chip spacing; the simple and
        // last-update rows keep the group default.
        cgAboutDetails.setChipSpacingHorizontalResource(R.dimen.chipSpacingHorizontal);

        //for every value in each category
        for (String value : values) {
            // Each chip captures its own value, so tapping one starts the filter screen with that
            // value as the query; duplicate values produce duplicate chips.
            cgAboutDetails.addView(chipUtils.makeChipFilter(llProjectInfo, value, view -> {
                ComplexQuery query = new ComplexQuery();
                query.query = value;
                FilterActivity.start(context, args.getInt("bottomId"), query);
            }));
        }

        // Rows are appended in call order, which sets their order on screen.
        llProjectInfo.addView(item);
    }

    /**
     * Adds a row whose single chip only shows the value, with no tap action, unlike the filter
     * rows.
     */
    public final void addSimpleAboutItem(int nameRes, String value) {
        // A zero resource id or a null value skips the row; an out-of-range status index never
        // gets here because the array lookup throws first.
        if (nameRes == 0 || value == null) {
            return;
        }

        //inflate layout
        @SuppressLint("InflateParams") LinearLayout item = (LinearLayout) getLayoutInflater().inflate(R.layout.item_project_about, llProjectInfo, false);

        //set text
        TextView tvAboutTitle = (TextView) item.getChildAt(0);
        tvAboutTitle.setText(getResources().getString(nameRes));

        //value holder
        ChipGroup cgAboutDetails = (ChipGroup) item.getChildAt(1);

        //add chip
        cgAboutDetails.addView(chipUtils.makeChipSimple(llProjectInfo, value));

        // Appended after earlier rows, so the status row sits above the translation status row.
        llProjectInfo.addView(item);
    }
}

