/*
 * Immutable value object for the requisites object of a volume: a required __typename plus
 * eighteen optional strings, any of which may be null. The constructor checks only __typename,
 * while equals, hashCode and toString cover all nineteen fields in one fixed order, and the hash
 * and string results are cached after they are first computed. $responseFields lists the same
 * nineteen fields in that same order, and the marshaller writes each value by its index there, so
 * the fields, the array and the writes must be kept aligned whenever a field is added or removed.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;

import com.apollographql.apollo.api.internal.Utils;

public class VolumeRequisitesQuery$Requisites {

    /**
     * Holds a meaningful value only once $hashCodeMemoized is true; transient keeps both cache
     * fields out of Java serialization, and volatile makes a value one thread caches visible to
     * the others.
     */
    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Null until the first toString call; every field it is built from is a final String, so the
     * cached text never goes stale.
     */
    public transient volatile String $toString;

    /**
     * Never null after construction; equals and hashCode call methods on it with no null check.
     */
    public final String __typename;

    public final String title;

    public final String qiwi;

    public final String wmr;

    public final String wmu;

    public final String wmz;

    public final String wme;

    public final String wmb;

    public final String wmg;

    public final String wmk;

    public final String wmx;

    public final String yandex;

    public final String paypal;

    public final String card;

    public final String bitcoin;

    public final String patreonUrl;

    public final String boostyUrl;

    public final String sbpPhoneNumber;

    public final String custom;

    /**
     * Parameters come in the same order as the entries of $responseFields.
     */
    public VolumeRequisitesQuery$Requisites(String __typename, String title, String qiwi, String wmr, String wmu, String wmz, String wme, String wmb, String wmg, String wmk, String wmx, String yandex, String paypal, String card, String bitcoin, String patreonUrl, String boostyUrl, String sbpPhoneNumber, String custom) {
        // Only __typename is checked; the other eighteen arguments are stored as given, null
        // included.
        Utils.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        this.title = title;
        this.qiwi = qiwi;
        this.wmr = wmr;
        this.wmu = wmu;
        this.wmz = wmz;
        this.wme = wme;
        this.wmb = wmb;
        this.wmg = wmg;
        this.wmk = wmk;
        this.wmx = wmx;
        this.yandex = yandex;
        this.paypal = paypal;
        this.card = card;
        this.bitcoin = bitcoin;
        this.patreonUrl = patreonUrl;
        this.boostyUrl = boostyUrl;
        this.sbpPhoneNumber = sbpPhoneNumber;
        this.custom = custom;
    }

    @Override
    public String toString() {
        if ($toString == null) {
            // A null field prints as the text null, so an absent value and a field holding the
            // string "null" look the same here.
            $toString = "Requisites{"
                    + "__typename=" + __typename + ", "
                    + "title=" + title + ", "
                    + "qiwi=" + qiwi + ", "
                    + "wmr=" + wmr + ", "
                    + "wmu=" + wmu + ", "
                    + "wmz=" + wmz + ", "
                    + "wme=" + wme + ", "
                    + "wmb=" + wmb + ", "
                    + "wmg=" + wmg + ", "
                    + "wmk=" + wmk + ", "
                    + "wmx=" + wmx + ", "
                    + "yandex=" + yandex + ", "
                    + "paypal=" + paypal + ", "
                    + "card=" + card + ", "
                    + "bitcoin=" + bitcoin + ", "
                    + "patreonUrl=" + patreonUrl + ", "
                    + "boostyUrl=" + boostyUrl + ", "
                    + "sbpPhoneNumber=" + sbpPhoneNumber + ", "
                    + "custom=" + custom
                    + "}";
        }
        return $toString;
    }

    @Override
    public boolean equals(Object o) {
        // The identity shortcut skips all nineteen field comparisons.
        if (o == this) {
            return true;
        }
        if (o instanceof VolumeRequisitesQuery$Requisites) {
            VolumeRequisitesQuery$Requisites that = (VolumeRequisitesQuery$Requisites) o;
            // __typename is compared directly because the constructor forbids null; every other
            // field uses the null-safe form, where two nulls count as equal and a null never
            // equals a non-null string.
            return (this.__typename.equals(that.__typename)) 
             && ((this.title == null) ? (that.title == null) : this.title.equals(that.title)) 
             && ((this.qiwi == null) ? (that.qiwi == null) : this.qiwi.equals(that.qiwi)) 
             && ((this.wmr == null) ? (that.wmr == null) : this.wmr.equals(that.wmr)) 
             && ((this.wmu == null) ? (that.wmu == null) : this.wmu.equals(that.wmu)) 
             && ((this.wmz == null) ? (that.wmz == null) : this.wmz.equals(that.wmz)) 
             && ((this.wme == null) ? (that.wme == null) : this.wme.equals(that.wme)) 
             && ((this.wmb == null) ? (that.wmb == null) : this.wmb.equals(that.wmb)) 
             && ((this.wmg == null) ? (that.wmg == null) : this.wmg.equals(that.wmg)) 
             && ((this.wmk == null) ? (that.wmk == null) : this.wmk.equals(that.wmk)) 
             && ((this.wmx == null) ? (that.wmx == null) : this.wmx.equals(that.wmx)) 
             && ((this.yandex == null) ? (that.yandex == null) : this.yandex.equals(that.yandex)) 
             && ((this.paypal == null) ? (that.paypal == null) : this.paypal.equals(that.paypal)) 
             && ((this.card == null) ? (that.card == null) : this.card.equals(that.card)) 
             && ((this.bitcoin == null) ? (that.bitcoin == null) : this.bitcoin.equals(that.bitcoin)) 
             && ((this.patreonUrl == null) ? (that.patreonUrl == null) : this.patreonUrl.equals(that.patreonUrl)) 
             && ((this.boostyUrl == null) ? (that.boostyUrl == null) : this.boostyUrl.equals(that.boostyUrl)) 
             && ((this.sbpPhoneNumber == null) ? (that.sbpPhoneNumber == null) : this.sbpPhoneNumber.equals(that.sbpPhoneNumber)) 
             && ((this.custom == null) ? (that.custom == null) : this.custom.equals(that.custom));
        }
        // Anything that is not an instance of this class, null included, is unequal; instanceof
        // also accepts subclasses.
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and XORs in the next field's hash, with null counting as
        // 0, so field order affects the result and int overflow simply wraps around.
        if (!$hashCodeMemoized) {
            // Worked example: for __typename "A" (String hash 65) with every other field null, h =
            // 1000003 ^ 65 = 999938; each of the eighteen later steps multiplies by 1000003 and
            // XORs 0, giving 999938 times 1000003 eighteen times, wrapped to int.
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= (title == null) ? 0 : title.hashCode();
            h *= 1000003;
            h ^= (qiwi == null) ? 0 : qiwi.hashCode();
            h *= 1000003;
            h ^= (wmr == null) ? 0 : wmr.hashCode();
            h *= 1000003;
            h ^= (wmu == null) ? 0 : wmu.hashCode();
            h *= 1000003;
            h ^= (wmz == null) ? 0 : wmz.hashCode();
            h *= 1000003;
            h ^= (wme == null) ? 0 : wme.hashCode();
            h *= 1000003;
            h ^= (wmb == null) ? 0 : wmb.hashCode();
            h *= 1000003;
            h ^= (wmg == null) ? 0 : wmg.hashCode();
            h *= 1000003;
            h ^= (wmk == null) ? 0 : wmk.hashCode();
            h *= 1000003;
            h ^= (wmx == null) ? 0 : wmx.hashCode();
            h *= 1000003;
            h ^= (yandex == null) ? 0 : yandex.hashCode();
            h *= 1000003;
            h ^= (paypal == null) ? 0 : paypal.hashCode();
            h *= 1000003;
            h ^= (card == null) ? 0 : card.hashCode();
            h *= 1000003;
            h ^= (bitcoin == null) ? 0 : bitcoin.hashCode();
            h *= 1000003;
            h ^= (patreonUrl == null) ? 0 : patreonUrl.hashCode();
            h *= 1000003;
            h ^= (boostyUrl == null) ? 0 : boostyUrl.hashCode();
            h *= 1000003;
            h ^= (sbpPhoneNumber == null) ? 0 : sbpPhoneNumber.hashCode();
            h *= 1000003;
            h ^= (custom == null) ? 0 : custom.hashCode();
            // The hash is written before the flag; because both are volatile, a reader that sees
            // the flag true is sure to see this value and not the default 0.
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    /**
     * Entry i describes the value written at index i by marshaller; only __typename is marked
     * non-optional (fourth argument false), which matches the constructor's null check.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.emptyList()),
      ResponseField.forString("qiwi", "qiwi", null, true, Collections.emptyList()),
      ResponseField.forString("wmr", "wmr", null, true, Collections.emptyList()),
      ResponseField.forString("wmu", "wmu", null, true, Collections.emptyList()),
      ResponseField.forString("wmz", "wmz", null, true, Collections.emptyList()),
      ResponseField.forString("wme", "wme", null, true, Collections.emptyList()),
      ResponseField.forString("wmb", "wmb", null, true, Collections.emptyList()),
      ResponseField.forString("wmg", "wmg", null, true, Collections.emptyList()),
      ResponseField.forString("wmk", "wmk", null, true, Collections.emptyList()),
      ResponseField.forString("wmx", "wmx", null, true, Collections.emptyList()),
      ResponseField.forString("yandex", "yandex", null, true, Collections.emptyList()),
      ResponseField.forString("paypal", "paypal", null, true, Collections.emptyList()),
      ResponseField.forString("card", "card", null, true, Collections.emptyList()),
      ResponseField.forString("bitcoin", "bitcoin", null, true, Collections.emptyList()),
      ResponseField.forString("patreonUrl", "patreonUrl", null, true, Collections.emptyList()),
      ResponseField.forString("boostyUrl", "boostyUrl", null, true, Collections.emptyList()),
      ResponseField.forString("sbpPhoneNumber", "sbpPhoneNumber", null, true, Collections.emptyList()),
      ResponseField.forString("custom", "custom", null, true, Collections.emptyList())
    };

    /**
     * The returned lambda reads the fields only when it is invoked, and since they are final its
     * output always matches this object.
     */
    public ResponseFieldMarshaller marshaller() {
        // Writes the fields in array order, passing null optional fields through as null.
        return writer -> {
            writer.writeString($responseFields[0], __typename);
            writer.writeString($responseFields[1], title);
            writer.writeString($responseFields[2], qiwi);
            writer.writeString($responseFields[3], wmr);
            writer.writeString($responseFields[4], wmu);
            writer.writeString($responseFields[5], wmz);
            writer.writeString($responseFields[6], wme);
            writer.writeString($responseFields[7], wmb);
            writer.writeString($responseFields[8], wmg);
            writer.writeString($responseFields[9], wmk);
            writer.writeString($responseFields[10], wmx);
            writer.writeString($responseFields[11], yandex);
            writer.writeString($responseFields[12], paypal);
            writer.writeString($responseFields[13], card);
            writer.writeString($responseFields[14], bitcoin);
            writer.writeString($responseFields[15], patreonUrl);
            writer.writeString($responseFields[16], boostyUrl);
            writer.writeString($responseFields[17], sbpPhoneNumber);
            writer.writeString($responseFields[18], custom);
        };
    }
}
