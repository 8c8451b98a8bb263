/*
 * Holds one cover entry with its thumbnail string and writes it back through marshaller().
 * $responseFields gives index 0 to __typename and index 1 to thumbnail, whose width argument
 * refers to the operation variable named width. thumbnail may be null, but __typename may not.
 */
package graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class FavoritesQuery$Cover {
	public static final ResponseField[] $responseFields;
	public final String thumbnail;
	public final String __typename;
	public transient volatile int $hashCode;
	public transient volatile String $toString;
	public transient volatile boolean $hashCodeMemoized;

	static {
		Map widthArgument = new LinkedHashMap(2);
		widthArgument.put("kind", "Variable");
		widthArgument.put("variableName", "width");
		Map thumbnailArguments = new LinkedHashMap(1);
		thumbnailArguments.put("width", Collections.unmodifiableMap(widthArgument));
		$responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("thumbnail", "thumbnail", Collections.unmodifiableMap(thumbnailArguments), true, Collections.emptyList())};
	}

	public FavoritesQuery$Cover(String typeName, String nThumbnail) {
		Utils.checkNotNull(typeName, "__typename == null");
		this.__typename = typeName;
		this.thumbnail = nThumbnail;
	}

	@Override
	public boolean equals(Object o) {
		boolean result = true;
		if(o == this) {
			return true;
		} else {
			boolean equal;
			// break matched skips result = false. A match needs equal __typename values and
			// thumbnails that are either both null or equal.
			matched: {
				if(o instanceof FavoritesQuery$Cover) {
					FavoritesQuery$Cover cover = (FavoritesQuery$Cover)o;
					if(this.__typename.equals(cover.__typename)) {
						String thumbnail = this.thumbnail;
						String otherThumbnail = cover.thumbnail;
						if(thumbnail == null) {
							if(otherThumbnail == null) {
								break matched;
							}
						} else if(thumbnail.equals(otherThumbnail)) {
							break matched;
						}
					}
				}

				result = false;
			}

			equal = result;
			return equal;
		}
	}

	@Override
	public int hashCode() {
		// Example: with a __typename hash of 1 and a null thumbnail, (1 ^ 1000003) is 1000002.
		// Multiplying by 1000003 wraps to -722379962, and XOR with 0 leaves -722379962.
		if(!this.$hashCodeMemoized) {
			int hash = (this.__typename.hashCode() ^1000003) * 1000003;
			int thumbnailHash;
			if(this.thumbnail == null) {
				thumbnailHash = 0;
			} else {
				thumbnailHash = this.thumbnail.hashCode();
			}

			this.$hashCode = hash ^ thumbnailHash;
			this.$hashCodeMemoized = true;
		}

		return this.$hashCode;
	}

	@Override
	public String toString() {
		// Cached after the first call; a null thumbnail prints as the text null.
		if(this.$toString == null) {
			StringBuilder builder = new StringBuilder();
			String text = builder.append("Cover{__typename=").append(this.__typename).append(", thumbnail=").append(this.thumbnail).append("}").toString();
			this.$toString = text;
		}

		return this.$toString;
	}

	public ResponseFieldMarshaller marshaller() {
		return writer -> {
			// Written in $responseFields index order; __typename is non-null because the
			// constructor checks it.
			writer.writeString($responseFields[0], this.__typename);
			writer.writeString($responseFields[1], this.thumbnail);
		};
	}
}
