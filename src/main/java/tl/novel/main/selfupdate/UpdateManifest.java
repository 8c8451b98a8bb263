/*
 * Holds the fields of an update manifest: version name and code, a changelog URL, a removal flag,
 * and four download URLs in each of the gs and hs groups (universal, arm32, arm64 and x64). The
 * class is Parcelable so it can travel in a Bundle or Intent. The Parcel constructor and
 * writeToParcel must keep the same field order. It has getters only, no setters.
 */
package tl.novel.main.selfupdate;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import tl.novel.filter.ParcelCreator;

/*
 * Манифест обновления (update.json), читается через Gson.
 * */
public class UpdateManifest implements Parcelable {
    /**
     * Android reads this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<UpdateManifest> CREATOR = new ParcelCreator(17);

    private String appVersion;
    private int appVersionCode;
    private boolean gsRemoved;
    private String changelogUrl;
    private String gsUniversalUrl;
    private String gsArm32Url;
    private String gsArm64Url;
    private String gsX64Url;
    private String hsUniversalUrl;
    private String hsArm32Url;
    private String hsArm64Url;
    private String hsX64Url;

    /**
     * Fields are read in exactly the order writeToParcel writes them. A new field must be added at
     * the same position in both.
     */
    public UpdateManifest(@NonNull Parcel in) {
        appVersion = in.readString();
        appVersionCode = in.readInt();
        // The boolean travels as a byte, 1 for true and 0 for false; any nonzero byte reads as
        // true.
        gsRemoved = in.readByte() != 0;
        changelogUrl = in.readString();
        gsUniversalUrl = in.readString();
        gsArm32Url = in.readString();
        gsArm64Url = in.readString();
        gsX64Url = in.readString();
        hsUniversalUrl = in.readString();
        hsArm32Url = in.readString();
        hsArm64Url = in.readString();
        hsX64Url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appVersion);
        dest.writeInt(appVersionCode);
        dest.writeByte((byte) (gsRemoved ? 1 : 0));
        dest.writeString(changelogUrl);
        dest.writeString(gsUniversalUrl);
        dest.writeString(gsArm32Url);
        dest.writeString(gsArm64Url);
        dest.writeString(gsX64Url);
        dest.writeString(hsUniversalUrl);
        dest.writeString(hsArm32Url);
        dest.writeString(hsArm64Url);
        dest.writeString(hsX64Url);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the manifest carries no file descriptors.
        return 0;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public int getAppVersionCode() {
        return appVersionCode;
    }

    public boolean getGsRemoved() {
        return gsRemoved;
    }

    public String getChangelogUrl() {
        return changelogUrl;
    }

    public String getGsUniversalUrl() {
        return gsUniversalUrl;
    }

    public String getGsArm32Url() {
        return gsArm32Url;
    }

    public String getGsArm64Url() {
        return gsArm64Url;
    }

    public String getGsX64Url() {
        return gsX64Url;
    }

    public String getHsUniversalUrl() {
        return hsUniversalUrl;
    }

    public String getHsArm32Url() {
        return hsArm32Url;
    }

    public String getHsArm64Url() {
        return hsArm64Url;
    }

    public String getHsX64Url() {
        return hsX64Url;
    }
}
