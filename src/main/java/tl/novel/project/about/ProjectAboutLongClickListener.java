/*
 * Handles long presses on the project about screen, with the behaviour chosen by the kind given at
 * construction. Kind 0 withdraws the user's rating: it sends an un-rate GraphQL mutation for the
 * fragment's presenter on an IO thread and delivers the result on the main thread to a presenter
 * observer. Every other kind copies the pressed TextView's text to the clipboard and shows a toast
 * quoting it.
 */
package tl.novel.project.about;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.rx3.Rx3Apollo;

import graphql.UnRateMutation;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;


import tl.novel.R;
import tl.novel.api.graphql.GraphQLModule;
import tl.novel.basic.BasicPresenter;

import type.Selector;
import type.Selector$Builder;

public final class ProjectAboutLongClickListener implements View.OnLongClickListener {

    /**
     * 0 selects rating withdrawal; any other value selects clipboard copy.
     */
    public final int kind;
    public final ProjectAboutFragment target;

    public ProjectAboutLongClickListener(ProjectAboutFragment fragment, int kind) {
        this.kind = kind;
        this.target = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {

        switch (kind) {
            case 0: {
                // Withdraw the user's rating of this project
                BasicPresenter presenter = target.presenter;
                if (presenter != null) {
                    ProjectAboutPresenter aboutPresenter = (ProjectAboutPresenter) presenter;
                    // Nothing is sent unless the presenter records that the user has rated.
                    if (aboutPresenter.rated) {
                        int projectId = aboutPresenter.projectId;
                        String fullUrl = aboutPresenter.fullUrl;
                        ApolloClient apolloClient = GraphQLModule.apolloClient;
                        Selector$Builder builder = Selector.builder();
                        // A non-positive id is sent as null, leaving the full URL to identify the
                        // project.
                        builder.id(projectId > 0 ? projectId : null);
                        builder.fullUrl(fullUrl);
                        Input<Selector> input = Input.fromNullable(builder.build());
                        Single single = Rx3Apollo.from(apolloClient.mutate(new UnRateMutation(input))).firstOrError()
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                        // The observer is added to the presenter's disposable set when one exists,
                        // so it can be disposed with the presenter's other subscriptions.
                        ProjectAboutPresenter$1 observer = new ProjectAboutPresenter$1(aboutPresenter, 2);
                        single.subscribe(observer);
                        CompositeDisposable compositeDisposable = aboutPresenter.compositeDisposable;
                        if (compositeDisposable != null) {
                            compositeDisposable.add(observer);
                        }
                    }
                }
                // The press is consumed even when there is no presenter or no rating to withdraw.
                return true;
            }
            default: {
                // Copy the volume title to the clipboard
                CharSequence text = ((TextView) view).getText();
                // Empty text or a missing clipboard service returns false, so the press is not
                // consumed.
                if (text.length() != 0) {
                    ClipData data = ClipData.newPlainText("volume_title", text);
                    if (data != null) {
                        ClipboardManager clipboard = (ClipboardManager) target.context.getSystemService("clipboard");
                        if (clipboard != null) {
                            clipboard.setPrimaryClip(data);
                            // Text over 30 characters is cut for the toast. A 45-character title
                            // shows its first 30 characters plus "...", while the clipboard keeps
                            // all 45.
                            String shortText = text.length() > 30 ? text.subSequence(0, 30) + "..." : text.toString();
                            Toast.makeText(target.context,
                                    target.getString(R.string.copied_to_clipboard) + " " + shortText, Toast.LENGTH_SHORT).show();
                            return true;
                        }
                    }
                }
                return false;
            }
        }

    }
}
