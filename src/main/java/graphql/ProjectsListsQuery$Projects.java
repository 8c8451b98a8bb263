package graphql;

import android.support.v4.media.RatingCompat$$ExternalSyntheticOutline0;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;
import java.util.List;

import okio.Okio;

import tl.novel.filter.ComplexQueryFormatter;

public class ProjectsListsQuery$Projects {
    public static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forList("content", "content", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final List content;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ProjectsListsQuery$Projects(String __typename, List content) {
        Okio.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        this.content = content;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ProjectsListsQuery$Projects) {
            ProjectsListsQuery$Projects that = (ProjectsListsQuery$Projects) o;
            return this.__typename.equals(that.__typename)
                    && (this.content == null ? that.content == null : this.content.equals(that.content));
        }
        return false;
    }

    public int hashCode() {
        if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= (content == null) ? 0 : content.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    public String toString() {
        if ($toString == null) {
            StringBuilder builder = RatingCompat$$ExternalSyntheticOutline0.m("Projects{")
                    .append("__typename=").append(this.__typename).append(", ")
                    .append("content=");
            $toString = ComplexQueryFormatter.appendList(builder, this.content, "}");
        }
        return $toString;
    }
}
