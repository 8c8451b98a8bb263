/*
 * Builds the account screen: the user's name and avatar, a login or logout button, a settings
 * entry, links to the team's community pages and an app info dialog. A swipe refresh asks the
 * presenter to load user info. onUserInfo, onShowErrorMessage and onShowWarningMessage each end
 * the progress bar and the refresh spinner. The SettingsProvider.instance singleton decides
 * whether the user is signed in, and onUserInfo writes the user id and nsfw flag back to it.
 * Avatar picking goes through a content launcher that onCreate registers before any click can use
 * it.
 */
package tl.novel.user.about;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import tl.novel.R;
import tl.novel.api.graphql.GraphQLModule;
import tl.novel.basic.BasicFragment;
import tl.novel.basic.BasicPresenter;
import tl.novel.basic.KeycloakConfig;
import tl.novel.downloads.DownloadsFragment$$ExternalSyntheticLambda0;
import tl.novel.pages.WebViewActivity;
import tl.novel.reader.ReaderActivity$$ExternalSyntheticLambda0;
import tl.novel.settings.SettingsActivity;
import tl.novel.settings.SettingsProvider;
import tl.novel.user.info.AppInfoDialogFragment;
import tl.novel.utils.UrlUtils;
import tl.novel.widgets.TintedProgressBar;

public class UserAboutFragment extends BasicFragment<UserAboutPresenter> implements UserAboutView, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * These views are assigned in onCreatedView and stay null before it runs, which is why
     * onRefresh checks srlUserAbout.
     */
    public SwipeRefreshLayout srlUserAbout;
    public NestedScrollView nsvUserAbout;
    public TextView tvUserName;
    public ImageView ivLogInOut;
    public SimpleDraweeView sdvUserIcon;
    public LinearLayout llUserSettings, llUserVk, llUserRecruit, llUserTwitter, llUserDiscord, llUserYoutube, llUserAboutApp;
    public TintedProgressBar tpbUser;
    
    /**
     * Receives a MIME type string when launched. The registered callback gets the chosen content
     * Uri, or null if the picker is cancelled.
     */
    public ActivityResultLauncher<String> openAvatarImage;
    
    /**
     * The presenter gets this fragment as its view.
     */
    @Override
    public UserAboutPresenter onGetPresenterInstance() { return new UserAboutPresenter(this); }
    
    /**
     * Removes the click listeners set in onCreatedView, so those views stop pointing back at this
     * fragment.
     */
    @Override
    public void onAfterDestroy() {
        ivLogInOut.setOnClickListener(null);
        llUserSettings.setOnClickListener(null);
        llUserVk.setOnClickListener(null);
        llUserTwitter.setOnClickListener(null);
        llUserDiscord.setOnClickListener(null);
        llUserYoutube.setOnClickListener(null);
        llUserAboutApp.setOnClickListener(null);
    }
    
    /**
     * getString reads resources through the host, so this and the next method need the fragment to
     * be attached.
     */
    public String getAuthExceptionMessage() { return getString(R.string.err_user_exception); }
    
    public String getCMTokenException() { return getString(R.string.err_user_cm_token_exception); }
    
    @Nullable
    @Override
    public View onCreatedView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_user_about, container, false);
        
        srlUserAbout = view.findViewById(R.id.srlUserAbout);
        nsvUserAbout = view.findViewById(R.id.nsvUserAbout);
        tvUserName = view.findViewById(R.id.tvUserName);
        ivLogInOut = view.findViewById(R.id.ivLogInOut);
        sdvUserIcon = view.findViewById(R.id.sdvUserIcon);
        llUserSettings = view.findViewById(R.id.llUserSettings);
        llUserVk = view.findViewById(R.id.llUserVk);
        llUserTwitter = view.findViewById(R.id.llUserTwitter);
        llUserDiscord = view.findViewById(R.id.llUserDiscord);
        llUserYoutube = view.findViewById(R.id.llUserYoutube);
        llUserAboutApp = view.findViewById(R.id.llUserAboutApp);
        llUserRecruit = view.findViewById(R.id.llUserRecruit);
        tpbUser = view.findViewById(R.id.tpbUser);
        
        // Every listener is this fragment, so onRefresh and onClick must tell sources apart by
        // comparing view references.
        srlUserAbout.setOnRefreshListener(this);
        ivLogInOut.setOnClickListener(this);
        llUserSettings.setOnClickListener(this);
        llUserVk.setOnClickListener(this);
        llUserTwitter.setOnClickListener(this);
        llUserDiscord.setOnClickListener(this);
        llUserYoutube.setOnClickListener(this);
        llUserAboutApp.setOnClickListener(this);
        llUserRecruit.setOnClickListener(this);
        sdvUserIcon.setOnClickListener(this);
        
        return view;
    }
    
    @Override
    public void onSaveBeforePresenterState(Bundle outState) { }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        ActivityResultContracts.GetContent contract = new ActivityResultContracts.GetContent();
        ReaderActivity$$ExternalSyntheticLambda0 resultCallback = new ReaderActivity$$ExternalSyntheticLambda0(this, 4);
        // Registration has to happen in onCreate, before the fragment starts, for the launcher to
        // be usable later from the avatar dialog.
        openAvatarImage = registerForActivityResult(contract, resultCallback);
    }
    
    @Override
    public void onRefresh() {
        // A swipe can arrive before the view or presenter exists. The spinner set here is cleared
        // only by onUserInfo or one of the message handlers.
        if (srlUserAbout != null && presenter != null) {
            srlUserAbout.setRefreshing(true);
            presenter.loadUserInfo();
        }
    }
    
    @Override
    public void onClick(View v) {
        // Views are matched by identity, so each branch handles exactly one view.
        if (v == ivLogInOut) {
            
            if (presenter == null) return;
            // While the logout dialog is open the bar is shown, and the dialog's dismiss listener
            // hides it again.
            setBarVisibility(true);
            
            // A signed-in user gets a confirmation dialog. Its two button handlers take this
            // fragment plus a selector value.
            if (SettingsProvider.instance.isAuthorized())
                new AlertDialog.Builder(context, R.style.AppTheme_AlertDialog)
                        .setMessage(context.getString(R.string.usr_logout))
                        .setPositiveButton(android.R.string.ok, new DownloadsFragment$$ExternalSyntheticLambda0(this, 1))
                        .setNegativeButton(android.R.string.cancel, new DownloadsFragment$$ExternalSyntheticLambda0(this, 2))
                        .setOnDismissListener(dialog -> setBarVisibility(false))
                        .show();
            else {
                // Open the login page in the built-in browser
                String tokenRequestUrl = KeycloakConfig.keycloakConfig.tokenRequestUrl;
                // A null or empty URL skips the launch, so no blank page opens.
                if (tokenRequestUrl != null && !tokenRequestUrl.isEmpty()) {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    // Passes the same "bottomId" value as the settings launch below.
                    intent.putExtra("bottomId", 4);
                    intent.putExtra("url", tokenRequestUrl);
                    context.startActivity(intent);
                }
            }
            
        } else if (v == llUserSettings) {
            // Starting the activity only while attached to an activity keeps the launch inside a
            // live host.
            if (getActivity() != null) {
                Intent intent = new Intent(context, SettingsActivity.class);
                intent.putExtra("fragmentsMode", 0);
                intent.putExtra("bottomId", 4);
                context.startActivity(intent);
            }
            
        } else if (v == llUserAboutApp) {
            (new AppInfoDialogFragment()).show(getChildFragmentManager(), AppInfoDialogFragment.class.getName());
            
        } else if (v == llUserRecruit) {
            // When the helper reports false, a short toast shows the bad-URL message instead. The
            // application context keeps the toast independent of this fragment.
            if (!UrlUtils.excludeAppFromIntent(Uri.parse("https://translations.example/p/join-team"), context))
                Toast.makeText(context.getApplicationContext(), getString(R.string.err_bad_url), Toast.LENGTH_SHORT).show();
            
        } else if (v == llUserVk) {
            // This and the other community links are implicit ACTION_VIEW intents, handled by
            // whichever app claims the link.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://vk.example/translation_team"));
            startActivity(intent);
            
        } else if (v == llUserDiscord) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://discord.example/invite/team-invite"));
            startActivity(intent);
            
        } else if (v == llUserTwitter) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.example/TranslationTeam"));
            startActivity(intent);
            
        } else if (v == llUserYoutube) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtube.example/channel/TEAM_CHANNEL?sub_confirmation=1"));
            startActivity(intent);
            
        } else if (v == sdvUserIcon) {
            // Signed-out users can't change the avatar, so the method returns before the progress
            // bar appears.
            if (!SettingsProvider.instance.isAuthorized()) return;
            setBarVisibility(true);
            new AlertDialog.Builder(context, R.style.AppTheme_AlertDialog)
                    .setMessage(context.getString(R.string.usr_avatar_restrictions))
                    .setPositiveButton(R.string.usr_chose_file, new DownloadsFragment$$ExternalSyntheticLambda0(this, 3))
                    .setNegativeButton(R.string.usr_cancel, new DownloadsFragment$$ExternalSyntheticLambda0(this, 4))
                    .setOnDismissListener(dialog -> setBarVisibility(false))
                    .show();
        }
    }
    
    /**
     * Stores the nsfw flag and user id in memory and also persists the id under "current_user_id";
     * apply writes asynchronously. For example, onUserInfo(false, 0, null, null) stores id 0,
     * shows the not-authorized text and fills the icon with the separator colour.
     */
    public void onUserInfo(boolean isNsfw, int id, @Nullable String name, @Nullable String avatarUrl) {
        SettingsProvider settings = SettingsProvider.instance;
        settings.setNsfw(isNsfw);
        settings.currentUserId = id;
        settings.preferences.edit().putInt("current_user_id", id).apply();
        
        tvUserName.setText(name != null ? name : getString(R.string.err_user_not_authorized));
        if (avatarUrl != null)
            sdvUserIcon.setController(GraphQLModule.newDraweeControllerBuilder().setAutoPlayAnimations(true).setUri(avatarUrl).build());
        else sdvUserIcon.setActualImageResource(R.color.colorSeparator);
        
        // Ends both loading indicators, whether the load was started by a click or by a swipe.
        setBarVisibility(false);
        srlUserAbout.setRefreshing(false);
    }
    
    /**
     * INVISIBLE keeps the bar's layout space, so the content below does not shift when it toggles.
     */
    public final void setBarVisibility(boolean show) { tpbUser.setVisibility(show ? View.VISIBLE : View.INVISIBLE); }
    
    @Override
    public void onShowErrorMessage(String message) {
        // Hands off to the base overload with 2000 and no further arguments. It then clears both
        // indicators so a failed load leaves no spinner running.
        onShowErrorMessage(message, 2000, null, null);
        setBarVisibility(false);
        srlUserAbout.setRefreshing(false);
    }
    
    @Override
    public void onShowWarningMessage(String message) {
        // Same pattern as errors: show the warning through the base overload, then stop both
        // loading indicators.
        onShowWarningMessage(message, 2000, null, null);
        setBarVisibility(false);
        srlUserAbout.setRefreshing(false);
    }
}
