/*
 * Holds the current user from the favorites response, wrapping an optional
 * FavoritesQuery$Projects, and writes it back through marshaller(). The projects field carries
 * three arguments, section, page and sort, and each one refers by name to an operation variable.
 * equals and hashCode accept a null projects on both sides, and the hash and string are both
 * cached after first use.
 */
package graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class FavoritesQuery$CurrentUser {
	public static final ResponseField[] $responseFields;
	public final FavoritesQuery$Projects projects;
	public final String __typename;
	public transient volatile int $hashCode;
	public transient volatile String $toString;
	public transient volatile boolean $hashCodeMemoized;

	static {
		Map sectionArgument = new LinkedHashMap(2);
		sectionArgument.put("kind", "Variable");
		sectionArgument.put("variableName", "section");
		Map pageArgument = new LinkedHashMap(2);
		pageArgument.put("kind", "Variable");
		pageArgument.put("variableName", "page");
		Map sortArgument = new LinkedHashMap(2);
		sortArgument.put("kind", "Variable");
		sortArgument.put("variableName", "sort");
		// LinkedHashMap keeps section, page and sort in insertion order; the capacity of 3 is only
		// a sizing hint.
		Map projectsArguments = new LinkedHashMap(3);
		projectsArguments.put("section", Collections.unmodifiableMap(sectionArgument));
		projectsArguments.put("page", Collections.unmodifiableMap(pageArgument));
		projectsArguments.put("sort", Collections.unmodifiableMap(sortArgument));
		// projects is marked optional, which is why the constructor does not check it.
		$responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forObject("projects", "projects", Collections.unmodifiableMap(projectsArguments), true, Collections.emptyList())};
	}

	public FavoritesQuery$CurrentUser(String typeName, FavoritesQuery$Projects nProjects) {
		Utils.checkNotNull(typeName, "__typename == null");
		this.__typename = typeName;
		this.projects = nProjects;
	}

	@Override
	public boolean equals(Object o) {
		boolean result = true;
		// Unlike the other classes here, the identity case also goes through equal instead of
		// returning early; the result is the same.
		boolean equal;
		if(o == this) {
			equal = true;
		} else {
			matched: {
				if(o instanceof FavoritesQuery$CurrentUser) {
					FavoritesQuery$CurrentUser user = (FavoritesQuery$CurrentUser)o;
					if(this.__typename.equals(user.__typename)) {
						FavoritesQuery$Projects projects = this.projects;
						FavoritesQuery$Projects otherProjects = user.projects;
						// Two null projects match. A null on only one side falls through to result
						// = false.
						if(projects == null) {
							if(otherProjects == null) {
								break matched;
							}
						} else if(projects.equals(otherProjects)) {
							break matched;
						}
					}
				}

				result = false;
			}

			equal = result;
		}

		return equal;
	}

	@Override
	public int hashCode() {
		if(!this.$hashCodeMemoized) {
			// Starts from the __typename hash mixed with 1000003, then XORs in the projects hash,
			// or 0 when projects is null.
			int hash = (this.__typename.hashCode() ^1000003) * 1000003;
			int projectsHash;
			if(this.projects == null) {
				projectsHash = 0;
			} else {
				projectsHash = this.projects.hashCode();
			}

			this.$hashCode = hash ^ projectsHash;
			this.$hashCodeMemoized = true;
		}

		return this.$hashCode;
	}

	@Override
	public String toString() {
		if(this.$toString == null) {
			StringBuilder builder = new StringBuilder();
			String text = builder.append("CurrentUser{__typename=").append(this.__typename).append(", projects=").append(this.projects).append("}").toString();
			this.$toString = text;
		}

		return this.$toString;
	}

	public ResponseFieldMarshaller marshaller() {
		return writer -> {
			writer.writeString($responseFields[0], this.__typename);
			// projects is null-checked here because, unlike __typename, it is optional. A null
			// value is written as null instead of through a marshaller.
			writer.writeObject($responseFields[1], this.projects != null ? this.projects.marshaller() : null);
		};
	}
}
