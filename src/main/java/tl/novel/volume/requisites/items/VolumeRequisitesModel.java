/*
 * Flattens a volume's requisites from the GraphQL response into two parallel lists, kind codes and
 * trimmed texts, in a fixed order, and makes the result Parcelable for saved state. Only non-blank
 * fields become entries, so index i in both lists always describes the same requisite.
 */
package tl.novel.volume.requisites.items;

import android.os.Parcel;
import android.os.Parcelable;

import graphql.VolumeRequisitesQuery$Data;
import graphql.VolumeRequisitesQuery$Requisites;

import java.util.ArrayList;
import java.util.List;

/**
 * Donation requisites of a volume; {@code iconTypes} holds the kind of every requisite:
 * 0 other, 1 qiwi, 2 webmoney, 3 yoomoney, 4 paypal, 5 card, 6 bitcoin, 7 patreon, 8 boosty, 9 sbp
 */
public class VolumeRequisitesModel implements Parcelable {
    public String title;
    /**
     * Same length and order as requisites; each index pairs a kind code with its text.
     */
    public List<Integer> iconTypes = new ArrayList<>();
    public List<String> requisites = new ArrayList<>();

    public VolumeRequisitesModel(VolumeRequisitesQuery$Data data) {
        // A missing volume or requisites object leaves title null and both lists empty, which the
        // dialog reports as an error.
        VolumeRequisitesQuery$Requisites r = data.volume == null ? null : data.volume.requisites;
        if (r == null) {
            return;
        }
        title = r.title;
        add(1, r.qiwi);
        // All these purse fields share kind 2, so each non-blank one becomes its own row.
        add(2, r.wmr);
        add(2, r.wmu);
        add(2, r.wmz);
        add(2, r.wme);
        add(2, r.wmb);
        add(2, r.wmg);
        add(2, r.wmk);
        add(2, r.wmx);
        add(3, r.yandex);
        add(4, r.paypal);
        add(5, r.card);
        add(6, r.bitcoin);
        add(7, r.patreonUrl);
        add(8, r.boostyUrl);
        add(9, r.sbpPhoneNumber);
        // The custom requisite always comes last, with kind 0.
        add(0, r.custom);
    }

    private void add(int iconType, String requisite) {
        // Null, empty or whitespace-only values are skipped; "  1234 " is stored as "1234".
        if (requisite != null && !requisite.trim().isEmpty()) {
            iconTypes.add(iconType);
            requisites.add(requisite.trim());
        }
    }

    public VolumeRequisitesModel(Parcel in) {
        title = in.readString();
        // Reads in the order writeToParcel writes (title, kinds, texts) into the lists the field
        // initializers have already created.
        in.readList(iconTypes, Integer.class.getClassLoader());
        in.readStringList(requisites);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeList(iconTypes);
        dest.writeStringList(requisites);
    }

    public static final Parcelable.Creator<VolumeRequisitesModel> CREATOR = new Parcelable.Creator<VolumeRequisitesModel>() {
        @Override
        public VolumeRequisitesModel createFromParcel(Parcel source) {
            return new VolumeRequisitesModel(source);
        }

        @Override
        public VolumeRequisitesModel[] newArray(int size) {
            return new VolumeRequisitesModel[size];
        }
    };
}
