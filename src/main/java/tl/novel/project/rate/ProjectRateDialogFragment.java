/*
 * Shows a dialog where the user picks a star rating for a project and sends it to the server as a
 * GraphQL rate mutation. The title and any rating already submitted come from the fragment
 * arguments and are shown when the view is created. On submit, the stars are turned into a score
 * from 1 to 10. The project is identified through the listener, which must be a
 * ProjectAboutFragment whose presenter is a ProjectAboutPresenter. The result goes to a
 * ProjectAboutPresenterClosure3, and the dialog closes straight away without waiting for it.
 */
package tl.novel.project.rate;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.rx3.Rx3Apollo;
import com.google.android.material.button.MaterialButton;

import graphql.RateMutation;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import tl.novel.R;
import tl.novel.api.graphql.GraphQLModule;
import tl.novel.basic.BasicPresenter;
import tl.novel.basic.Constants;
import tl.novel.project.about.ProjectAboutFragment;
import tl.novel.project.about.ProjectAboutPresenter;
import tl.novel.project.about.ProjectAboutPresenterClosure3;
import tl.novel.widgets.rating.SimpleRatingBar;

import type.Selector;
import type.Selector$Builder;

public class ProjectRateDialogFragment extends DialogFragment
        implements View.OnClickListener {

    public MaterialButton mbProjectRatingSubmit;
    public SimpleRatingBar srbProjectRating;

    /**
     * Set in onAttach and cleared in onDetach; onCreateView reads it for string formatting, so it
     * is only valid while the fragment is attached.
     */
    public Context context;
    @Nullable public Bundle args;

    /**
     * Must be set before the submit button is clicked; onClick casts it to ProjectAboutFragment,
     * so any other implementation throws ClassCastException.
     */
    public OnRatingSubmitListener listener;

    public ProjectRateDialogFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        args = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_project_rate_dialog, container, false);
        TextView tvProjectRatingTitle = view.findViewById(R.id.tvProjectRatingTitle);
        TextView tvProjectRatingSubmitted = view.findViewById(R.id.tvProjectRatingSubmitted);
        mbProjectRatingSubmit = view.findViewById(R.id.mbProjectRatingSubmit);
        srbProjectRating = view.findViewById(R.id.srbProjectRating);

        mbProjectRatingSubmit.setOnClickListener(this);

        if (args != null) {
            String title = args.getString("title");
            // Defaults to -1 when the key is missing, so a missing value and a stored 0 both take
            // the hidden branch below.
            double submittedRating = args.getDouble("submittedRating", -1);

            if (title != null) {
                tvProjectRatingTitle.setText(title);
            }

            // Only a positive previous rating pre-fills the stars and shows the submitted text; if
            // args is null, neither view is touched and the layout defaults apply.
            if (submittedRating > 0) {
                srbProjectRating.setRating((float) submittedRating);

                tvProjectRatingSubmitted.setText(context.getString(
                        R.string.pi_submitted_rating,
                        Constants.RATING_DECIMAL_FORMAT.format(submittedRating)));

                tvProjectRatingSubmitted.setVisibility(View.VISIBLE);
            } else {
                tvProjectRatingSubmitted.setVisibility(View.GONE);
            }
        }

        return view;
    }

    @Override
    public void onClick(View v) {
        // The dialog closes on submit even when no listener or presenter is present, in which case
        // nothing is sent.
        if (v == mbProjectRatingSubmit) {
            if (listener != null) {
                double rating = srbProjectRating.getRating();
                BasicPresenter presenter = ((ProjectAboutFragment) listener).presenter;
                if (presenter != null) {
                    ProjectAboutPresenter aboutPresenter = (ProjectAboutPresenter) presenter;

                    // Convert the star rating to a score clamped to 1..10
                    int score = (int) (2.0 * rating);
                    if (score < 1) {
                        score = 1;
                    }
                    if (score > 10) {
                        score = 10;
                    }

                    ApolloClient apolloClient = GraphQLModule.apolloClient;
                    Selector$Builder selectorBuilder = Selector.builder();
                    // A non-positive projectId becomes a null id, so the server must find the
                    // project by fullUrl alone.
                    selectorBuilder.id(aboutPresenter.projectId > 0 ? aboutPresenter.projectId : null);
                    selectorBuilder.fullUrl(aboutPresenter.fullUrl);
                    Input project = Input.fromNullable(selectorBuilder.build());

                    // The request runs on the io scheduler, and its first response or error is
                    // delivered on the main thread.
                    Single single = Rx3Apollo.from(apolloClient.mutate(
                            new RateMutation(project, score)))
                            .firstOrError()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                    ProjectAboutPresenterClosure3 observer =
                            new ProjectAboutPresenterClosure3(aboutPresenter, rating);
                    single.subscribe(observer);

                    CompositeDisposable compositeDisposable = aboutPresenter.compositeDisposable;
                    if (compositeDisposable != null) {
                        // Adding the observer to the presenter's CompositeDisposable means it is
                        // disposed together with the presenter's other subscriptions.
                        compositeDisposable.add(observer);
                    }
                }
            }

            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }

    /**
     * Declares no methods; onClick uses it only as a handle to a ProjectAboutFragment.
     */
    public interface OnRatingSubmitListener {
    }
}
