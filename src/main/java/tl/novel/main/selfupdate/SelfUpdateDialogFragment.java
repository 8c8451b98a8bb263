/*
 * Shows an update dialog built from the UpdateManifest in the arguments. It picks a recommended
 * APK from whether Google Play services is available and from the os.arch system property, and
 * lists all eight builds in an expandable section. Every download button passes a URL and a file
 * name of the form ntl-<version>-<store>[-<arch>].apk to startDownloadAndDismiss. That method
 * clears the external cache apk folder, queues the file with DownloadManager and reports the
 * download id and target file to the host activity. The changelog section shows the presenter's
 * cached text or fetches it in the background, and both collapsible sections keep a shown flag
 * that each tap inverts.
 */
package tl.novel.main.selfupdate;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.material.button.MaterialButton;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

import tl.novel.R;
import tl.novel.basic.BasicDialogFragment;
import tl.novel.basic.BasicPresenter;
import tl.novel.downloads.DownloadsTask;
import tl.novel.home.ProjectVolumesObserver;
import tl.novel.main.MainActivity;
import tl.novel.utils.FileUtils;
import tl.novel.widgets.TintedProgressBar;

public class SelfUpdateDialogFragment extends BasicDialogFragment<SelfUpdateDialogPresenter> implements SelfUpdateDialogView {
    /**
     * Host activity, set in onAttach and nulled in onDetach, so every report to it below is
     * guarded by a null check.
     */
    public SelfUpdateDialogListener listener;

    /**
     * One recommended button plus eight alternatives (two stores by four builds), all bound in
     * onCreateView.
     */
    public MaterialButton mbSURecommended, mbSUGoogleUniversal, mbSUGoogleARMABI, mbSUGoogleARM64, mbSUGoogleX64, mbSUHuaweiUniversal, mbSUHuaweiARMABI, mbSUHuaweiARM64, mbSUHuaweiX64;
    public TextView tvSUChangelog, tvSUGoogle, tvSUHuawei;
    public ImageView ivSUAlternativeIcon, ivSUChangelogIcon;
    public TintedProgressBar tpbSUChangelog;

    /**
     * Expansion state of the two collapsible sections; each click listener reads it to pick the
     * toggle direction, then inverts it.
     */
    public boolean alternativesShown = false, changelogShown = false;

    /**
     * Set in onCreate from the "updateManifest" argument; the recommendation and every download
     * click read their URLs from it.
     */
    public UpdateManifest updateManifest;
    /**
     * Version label used in button texts, file names and the download title; "???" when the
     * manifest gives none.
     */
    public String appVersion;
    /**
     * Chosen in onCreateView from store and architecture, and read later by the recommended
     * button's click listener.
     */
    public String recommendedUrl, recommendedFileName;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast makes the hosting context responsible for implementing
        // SelfUpdateDialogListener; any other host throws ClassCastException on attach.
        listener = (SelfUpdateDialogListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BasicDialogFragment.STYLE_NO_TITLE, R.style.AppTheme_Dialog);

        // Without arguments there is no manifest to read, so the dialog closes itself;
        // dismissAllowingStateLoss still works after state has been saved.
        if (getArguments() == null) {
            dismissAllowingStateLoss();
            return;
        }

        updateManifest = getArguments().getParcelable("updateManifest");
        appVersion = updateManifest.getAppVersion() != null ? updateManifest.getAppVersion() : "???";
    }

    @Override
    public void onSaveBeforePresenterState(@NonNull Bundle outState) {}

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removes the window title bar in addition to the STYLE_NO_TITLE set in onCreate.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_dialog_self_update, container, false);

        final LinearLayout llSUAlternative = v.findViewById(R.id.llSUAlternative), llSUChangelog = v.findViewById(R.id.llSUChangelog);
        mbSURecommended = v.findViewById(R.id.mbSURecommended);
        mbSUGoogleUniversal = v.findViewById(R.id.mbSUGoogleUniversal);
        mbSUGoogleARMABI = v.findViewById(R.id.mbSUGoogleARMABI);
        mbSUGoogleARM64 = v.findViewById(R.id.mbSUGoogleARM64);
        mbSUGoogleX64 = v.findViewById(R.id.mbSUGoogleX64);
        mbSUHuaweiUniversal = v.findViewById(R.id.mbSUHuaweiUniversal);
        mbSUHuaweiARMABI = v.findViewById(R.id.mbSUHuaweiARMABI);
        mbSUHuaweiARM64 = v.findViewById(R.id.mbSUHuaweiARM64);
        mbSUHuaweiX64 = v.findViewById(R.id.mbSUHuaweiX64);
        tvSUGoogle = v.findViewById(R.id.tvSUGoogle);
        tvSUHuawei = v.findViewById(R.id.tvSUHuawei);
        tvSUChangelog = v.findViewById(R.id.tvSUChangelog);
        ivSUAlternativeIcon = v.findViewById(R.id.ivSUAlternativeIcon);
        ivSUChangelogIcon = v.findViewById(R.id.ivSUChangelogIcon);
        tpbSUChangelog = v.findViewById(R.id.tpbSUChangelog);

        // Local copy of the field: the recommended branch reads this, the alternative labels read
        // the field, and both hold the same string.
        String appVersion = this.appVersion;

        // Store choice: Google builds when Play services reports SUCCESS for the version this
        // client library requires, Huawei builds otherwise, including when services are missing,
        // outdated or disabled.
        boolean isGoogleService = GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == ConnectionResult.SUCCESS;

        String deviceArch;

        // os.arch may be absent or unreadable; both cases fall back to an empty string, which
        // matches none of the substrings below and so selects the universal build.
        try {
            deviceArch = System.getProperty("os.arch");

            if (deviceArch == null)
                deviceArch = "";
        } catch (Exception e) {
            deviceArch = "";
        }

        // Tests run from most to least specific: "aarch64" contains "arch64" and is caught before
        // the bare "64" test, which then catches values such as "x86_64"; anything else, for
        // example "i686" or "armv7l", gets the universal APK.
        if (isGoogleService) {
            mbSURecommended.setIconResource(R.drawable.ic_google_24dp);

            if (deviceArch.contains("arch32")) {
                mbSURecommended.setText(getString(R.string.home_su_armabi, appVersion));
                recommendedUrl = updateManifest.getGsArm32Url();
                recommendedFileName = "ntl-" + appVersion + "-gs-aarch32.apk";
            } else if (deviceArch.contains("arch64")) {
                mbSURecommended.setText(getString(R.string.home_su_arm64, appVersion));
                recommendedUrl = updateManifest.getGsArm64Url();
                recommendedFileName = "ntl-" + appVersion + "-gs-aarch64.apk";
            } else if (deviceArch.contains("64")) {
                mbSURecommended.setText(getString(R.string.home_su_x64, appVersion));
                recommendedUrl = updateManifest.getGsX64Url();
                recommendedFileName = "ntl-" + appVersion + "-gs-x86_64.apk";
            } else {
                mbSURecommended.setText(getString(R.string.home_su_universal, appVersion));
                recommendedUrl = updateManifest.getGsUniversalUrl();
                recommendedFileName = "ntl-" + appVersion + "-gs.apk";
            }
        } else {
            // Same architecture selection as above, pointing at the Huawei URLs and the -hs file
            // names.
            mbSURecommended.setIconResource(R.drawable.ic_huawei_24dp);

            if (deviceArch.contains("arch32")) {
                mbSURecommended.setText(getString(R.string.home_su_armabi, appVersion));
                recommendedUrl = updateManifest.getHsArm32Url();
                recommendedFileName = "ntl-" + appVersion + "-hs-aarch32.apk";
            } else if (deviceArch.contains("arch64")) {
                mbSURecommended.setText(getString(R.string.home_su_arm64, appVersion));
                recommendedUrl = updateManifest.getHsArm64Url();
                recommendedFileName = "ntl-" + appVersion + "-hs-aarch64.apk";
            } else if (deviceArch.contains("64")) {
                mbSURecommended.setText(getString(R.string.home_su_x64, appVersion));
                recommendedUrl = updateManifest.getHsX64Url();
                recommendedFileName = "ntl-" + appVersion + "-hs-x86_64.apk";
            } else {
                mbSURecommended.setText(getString(R.string.home_su_universal, appVersion));
                recommendedUrl = updateManifest.getHsUniversalUrl();
                recommendedFileName = "ntl-" + appVersion + "-hs.apk";
            }
        }

        // The alternative labels are set whatever was recommended, so the recommended build also
        // appears among them.
        mbSUGoogleUniversal.setText(getString(R.string.home_su_universal, this.appVersion));
        mbSUGoogleARMABI.setText(getString(R.string.home_su_armabi, this.appVersion));
        mbSUGoogleARM64.setText(getString(R.string.home_su_arm64, this.appVersion));
        mbSUGoogleX64.setText(getString(R.string.home_su_x64, this.appVersion));
        mbSUHuaweiUniversal.setText(getString(R.string.home_su_universal, this.appVersion));
        mbSUHuaweiARMABI.setText(getString(R.string.home_su_armabi, this.appVersion));
        mbSUHuaweiARM64.setText(getString(R.string.home_su_arm64, this.appVersion));
        mbSUHuaweiX64.setText(getString(R.string.home_su_x64, this.appVersion));

        // Expanding rotates the arrow 180 degrees and shows the ten alternative views (eight
        // buttons, two store headings); collapsing undoes both. The flag is inverted only after
        // the views are updated.
        llSUAlternative.setOnClickListener(view -> {
            if (alternativesShown) {
                ivSUAlternativeIcon.setRotation(0f);

                mbSUGoogleUniversal.setVisibility(View.GONE);
                mbSUGoogleARMABI.setVisibility(View.GONE);
                mbSUGoogleARM64.setVisibility(View.GONE);
                mbSUGoogleX64.setVisibility(View.GONE);
                mbSUHuaweiUniversal.setVisibility(View.GONE);
                mbSUHuaweiARMABI.setVisibility(View.GONE);
                mbSUHuaweiARM64.setVisibility(View.GONE);
                mbSUHuaweiX64.setVisibility(View.GONE);
                tvSUGoogle.setVisibility(View.GONE);
                tvSUHuawei.setVisibility(View.GONE);
            } else {
                ivSUAlternativeIcon.setRotation(180f);

                mbSUGoogleUniversal.setVisibility(View.VISIBLE);
                mbSUGoogleARMABI.setVisibility(View.VISIBLE);
                mbSUGoogleARM64.setVisibility(View.VISIBLE);
                mbSUGoogleX64.setVisibility(View.VISIBLE);
                mbSUHuaweiUniversal.setVisibility(View.VISIBLE);
                mbSUHuaweiARMABI.setVisibility(View.VISIBLE);
                mbSUHuaweiARM64.setVisibility(View.VISIBLE);
                mbSUHuaweiX64.setVisibility(View.VISIBLE);
                tvSUGoogle.setVisibility(View.VISIBLE);
                tvSUHuawei.setVisibility(View.VISIBLE);
            }

            alternativesShown = !alternativesShown;
        });

        // Toggles the changelog section and, when a presenter exists, makes sure it has text to
        // show.
        llSUChangelog.setOnClickListener(view -> {
            final BasicPresenter presenter = this.presenter;
            if (presenter != null) {
                final SelfUpdateDialogPresenter selfUpdatePresenter = (SelfUpdateDialogPresenter) presenter;
                final CharSequence changelog = selfUpdatePresenter.changelog;
                // The presenter was built with this fragment as its view in
                // onGetPresenterInstance, hence the cast back to reach its widgets.
                final SelfUpdateDialogFragment changelogView = (SelfUpdateDialogFragment) selfUpdatePresenter.view;
                // Changelog text cached in the presenter is shown directly as spannable text, with
                // no request made.
                if (changelog != null) {
                    changelogView.tpbSUChangelog.setVisibility(View.GONE);
                    changelogView.tvSUChangelog.setText(changelog, TextView.BufferType.SPANNABLE);
                } else {
                    // No cached text: show the progress bar and start a fetch. A null URL, as
                    // after onStopPresenter clears it, is sent as an empty string.
                    changelogView.tpbSUChangelog.setVisibility(View.VISIBLE);

                    final String changelogUrl = selfUpdatePresenter.changelogUrl;

                    // Load the changelog in the background and deliver it on the main thread
                    final Single single = Single.fromCallable(new DownloadsTask<>(DownloadsTask.Type.GET_DESCRIPTION, changelogUrl == null ? "" : changelogUrl))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                    final ProjectVolumesObserver observer = new ProjectVolumesObserver(selfUpdatePresenter, 3);
                    single.subscribe(observer);

                    // The observer joins the presenter's CompositeDisposable when it has one, so
                    // clearing or disposing that container also cancels this request.
                    final CompositeDisposable compositeDisposable = selfUpdatePresenter.compositeDisposable;
                    if (compositeDisposable != null)
                        compositeDisposable.add(observer);
                }
            }

            // The section toggles on every tap whether or not text has arrived; each tap while
            // nothing is cached starts a new request, including taps that collapse the section.
            if (changelogShown) {
                ivSUChangelogIcon.setRotation(0f);
                tvSUChangelog.setVisibility(View.GONE);
            } else {
                ivSUChangelogIcon.setRotation(180f);
                tvSUChangelog.setVisibility(View.VISIBLE);
            }

            changelogShown = !changelogShown;
        });

        // Shared listener for the eight alternative buttons. It dispatches on view id to the
        // matching manifest URL and file suffix, for example version "2.1" with the Huawei ARM64
        // button gives ntl-2.1-hs-aarch64.apk. The StringBuilder is created per click, so suffixes
        // never pile up across taps.
        final View.OnClickListener downloadClick = view -> {
            final int id = view.getId();

            final StringBuilder fileName = new StringBuilder("ntl-").append(this.appVersion);

            if (id == R.id.mbSUGoogleUniversal)
                startDownloadAndDismiss(updateManifest.getGsUniversalUrl(), fileName.append("-gs.apk").toString());
            else if (id == R.id.mbSUGoogleARMABI)
                startDownloadAndDismiss(updateManifest.getGsArm32Url(), fileName.append("-gs-aarch32.apk").toString());
            else if (id == R.id.mbSUGoogleARM64)
                startDownloadAndDismiss(updateManifest.getGsArm64Url(), fileName.append("-gs-aarch64.apk").toString());
            else if (id == R.id.mbSUGoogleX64)
                startDownloadAndDismiss(updateManifest.getGsX64Url(), fileName.append("-gs-x86_64.apk").toString());
            else if (id == R.id.mbSUHuaweiUniversal)
                startDownloadAndDismiss(updateManifest.getHsUniversalUrl(), fileName.append("-hs.apk").toString());
            else if (id == R.id.mbSUHuaweiARMABI)
                startDownloadAndDismiss(updateManifest.getHsArm32Url(), fileName.append("-hs-aarch32.apk").toString());
            else if (id == R.id.mbSUHuaweiARM64)
                startDownloadAndDismiss(updateManifest.getHsArm64Url(), fileName.append("-hs-aarch64.apk").toString());
            else if (id == R.id.mbSUHuaweiX64)
                startDownloadAndDismiss(updateManifest.getHsX64Url(), fileName.append("-hs-x86_64.apk").toString());
        };

        mbSUGoogleUniversal.setOnClickListener(downloadClick);
        mbSUGoogleARMABI.setOnClickListener(downloadClick);
        mbSUGoogleARM64.setOnClickListener(downloadClick);
        mbSUGoogleX64.setOnClickListener(downloadClick);
        mbSUHuaweiUniversal.setOnClickListener(downloadClick);
        mbSUHuaweiARMABI.setOnClickListener(downloadClick);
        mbSUHuaweiARM64.setOnClickListener(downloadClick);
        mbSUHuaweiX64.setOnClickListener(downloadClick);
        // A null recommendedUrl, from a manifest lacking that build, is reported by
        // startDownloadAndDismiss as a download that never started.
        mbSURecommended.setOnClickListener(view -> startDownloadAndDismiss(recommendedUrl, recommendedFileName));

        return v;
    }

    @Override
    public void onAfterDestroy() {}

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so a late click after detaching skips the host rather than reaching a stale
        // activity.
        listener = null;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @NonNull
    @Override
    public SelfUpdateDialogPresenter onGetPresenterInstance() {
        // Reads the manifest again from args to seed the presenter with its changelog URL, passing
        // this fragment as the view.
        return new SelfUpdateDialogPresenter(this, ((UpdateManifest) args.getParcelable("updateManifest")).getChangelogUrl());
    }


    /**
     * Queues one APK download and closes the dialog. A null url reports id -1 with no file and
     * returns without dismissing. A folder that cannot be created reports the same and dismisses.
     * On success the host gets the id from DownloadManager.enqueue and the target file.
     */
    public final void startDownloadAndDismiss(String url, String fileName) {
        if (url == null) {
            if (listener != null)
                ((MainActivity) listener).onApkDownloadStarted(-1, null);

            return;
        }

        // Downloads go to <external cache>/apk. The folder is wiped first so earlier APKs are
        // removed; a failed delete is only logged, and the download still proceeds into the
        // existing folder.
        final File folder = new File(context.getExternalCacheDir() + "/apk");

        if (folder.exists()) {
            final boolean success = FileUtils.deleteRecursive(folder);
            if (!success)
                Log.e("DELETE FOLDER", "Can't delete " + folder);
        }

        // Runs after a successful delete or when the folder never existed; without the folder
        // there is nowhere to save the file, so the attempt ends here.
        if (!folder.exists()) {
            final boolean success = folder.mkdirs();
            if (!success) {
                Log.e("CREATE FOLDER", "Can't create " + folder);

                if (listener != null)
                    ((MainActivity) listener).onApkDownloadStarted(-1, null);

                dismissAllowingStateLoss();
                return;
            }
        }

        // Target path inside the folder, e.g. <cache>/apk/ntl-2.1-gs.apk; the same File is handed
        // to the host with the download id.
        final File outputFile = new File(folder + "/" + fileName);

        final Uri downloadUri = Uri.parse(url);
        final Uri destinationUri = Uri.fromFile(outputFile);

        // The notification stays visible through completion and carries the app name and version.
        // The request is tagged with the APK MIME type and allowed on metered and roaming
        // networks.
        final DownloadManager.Request request = new DownloadManager.Request(downloadUri)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationUri(destinationUri)
                .setTitle(getString(R.string.app_name) + " " + appVersion)
                .setDescription(fileName)
                .setMimeType("application/vnd.android.package-archive")
                .setAllowedOverMetered(true)
                .setAllowedOverRoaming(true);

        final DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

        // enqueue is evaluated only inside this check, so with no listener attached the request is
        // never queued, though the dialog is still dismissed.
        if (listener != null)
            ((MainActivity) listener).onApkDownloadStarted(downloadManager.enqueue(request), outputFile);


        dismissAllowingStateLoss();
    }
}
