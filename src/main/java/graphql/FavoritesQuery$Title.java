package graphql;

import android.support.v4.media.RatingCompat$$ExternalSyntheticOutline0;

import androidx.core.R$id$$IA$1;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;

import okio.Okio;

public class FavoritesQuery$Title {
    public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("value", "value", null, false, Collections.emptyList()), ResponseField.forString("lang", "lang", null, false, Collections.emptyList())};
    public final String __typename;
    public final String lang;
    public final String value;
    public transient volatile boolean $hashCodeMemoized;
    public transient volatile int $hashCode;
    public transient volatile String $toString;

    public FavoritesQuery$Title(String str, String str2, String str3) {
        Okio.checkNotNull(str, "__typename == null");
        this.__typename = str;
        Okio.checkNotNull(str2, "value == null");
        this.value = str2;
        Okio.checkNotNull(str3, "lang == null");
        this.lang = str3;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof FavoritesQuery$Title) {
            FavoritesQuery$Title favoritesQuery$Title = (FavoritesQuery$Title)object;
            return this.__typename.equals(favoritesQuery$Title.__typename) && this.value.equals(favoritesQuery$Title.value) && this.lang.equals(favoritesQuery$Title.lang);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            this.$hashCode = (1 * 1000003 ^ this.__typename.hashCode()) * 1000003 ^ this.value.hashCode();
            this.$hashCode = 1000003 * this.$hashCode ^ this.lang.hashCode();
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            StringBuilder stringBuilder = RatingCompat$$ExternalSyntheticOutline0.m("Title{__typename=");
            stringBuilder.append(this.__typename);
            stringBuilder.append(", value=");
            stringBuilder.append(this.value);
            stringBuilder.append(", lang=");
            this.$toString = R$id$$IA$1.m(stringBuilder, this.lang, "}");
        }
        return this.$toString;
    }
}
