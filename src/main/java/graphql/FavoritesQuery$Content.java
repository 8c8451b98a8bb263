/*
 * Holds one content entry from the favorites response and writes it back out field by field. The
 * static $responseFields array gives each field's response name, its arguments and whether it may
 * be null. The constructor rejects null for the required fields. marshaller() writes values by
 * index into that array, so the array order and the write order must agree. equals, hashCode and
 * toString cover every field, and hashCode and toString are computed once and then cached in the
 * transient fields.
 */
package graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.Utils;

import java.time.LocalDateTime;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import type.CustomType;

public class FavoritesQuery$Content {
	/**
	 * marshaller() relies on this index order: 0 __typename, 1 id, 2 lastUpdate, 3 title, 4
	 * titles, 5 issueStatus, 6 translationStatus, 7 covers, 8 persons, 9 volumes, 10 genres.
	 */
	public static final ResponseField[] $responseFields;
	public final List covers;
	public final List genres;
	public final int id;
	public final LocalDateTime lastUpdate;
	public final List persons;
	public final String title;
	public final List titles;
	public final String issueStatus;
	public final String translationStatus;
	public final FavoritesQuery$Volumes volumes;
	public final String __typename;
	/**
	 * These cache fields are left out of equals and hashCode and, being transient, out of Java
	 * serialization; each is set on first use.
	 */
	public transient volatile int $hashCode;
	public transient volatile String $toString;
	public transient volatile boolean $hashCodeMemoized;

	static {
		// An argument map with kind Variable names an operation variable (here roles and langs)
		// instead of holding a literal value.
		Map rolesArgument = new LinkedHashMap(2);
		rolesArgument.put("kind", "Variable");
		rolesArgument.put("variableName", "roles");
		Map langsArgument = new LinkedHashMap(2);
		langsArgument.put("kind", "Variable");
		langsArgument.put("variableName", "langs");
		Map personsArguments = new LinkedHashMap(3);
		personsArguments.put("roles", Collections.unmodifiableMap(rolesArgument));
		personsArguments.put("langs", Collections.unmodifiableMap(langsArgument));
		// firstLangOnly is a literal true, matching the fixed argument in the query document.
		personsArguments.put("firstLangOnly", true);
		// The fourth argument marks a field optional. lastUpdate, titles, covers, persons and
		// genres may be null, which are the same fields the constructor leaves unchecked.
		$responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forInt("id", "id", (Map)null, false, Collections.emptyList()), ResponseField.forCustomType("lastUpdate", "lastUpdate", (Map)null, true, CustomType.LOCALDATETIME, Collections.emptyList()), ResponseField.forString("title", "title", (Map)null, false, Collections.emptyList()), ResponseField.forList("titles", "titles", (Map)null, true, Collections.emptyList()), ResponseField.forString("issueStatus", "issueStatus", (Map)null, false, Collections.emptyList()), ResponseField.forString("translationStatus", "translationStatus", (Map)null, false, Collections.emptyList()), ResponseField.forList("covers", "covers", (Map)null, true, Collections.emptyList()), ResponseField.forList("persons", "persons", Collections.unmodifiableMap(personsArguments), true, Collections.emptyList()), ResponseField.forObject("volumes", "volumes", (Map)null, false, Collections.emptyList()), ResponseField.forList("genres", "genres", (Map)null, true, Collections.emptyList())};
	}

	/**
	 * Throws if __typename, title, issueStatus, translationStatus or volumes is null. lastUpdate
	 * and the lists are stored as given, without copying, so later changes to a passed list show
	 * through.
	 */
	public FavoritesQuery$Content(String typeName, int contentId, LocalDateTime updated, String nTitle, List nTitles, String nIssueStatus, String nTranslationStatus, List nCovers, List nPersons, FavoritesQuery$Volumes nVolumes, List nGenres) {
		Utils.checkNotNull(typeName, "__typename == null");
		this.__typename = typeName;
		this.id = contentId;
		this.lastUpdate = updated;
		Utils.checkNotNull(nTitle, "title == null");
		this.title = nTitle;
		this.titles = nTitles;
		Utils.checkNotNull(nIssueStatus, "issueStatus == null");
		this.issueStatus = nIssueStatus;
		Utils.checkNotNull(nTranslationStatus, "translationStatus == null");
		this.translationStatus = nTranslationStatus;
		this.covers = nCovers;
		this.persons = nPersons;
		Utils.checkNotNull(nVolumes, "volumes == null");
		this.volumes = nVolumes;
		this.genres = nGenres;
	}

	@Override
	public boolean equals(Object o) {
		boolean result = true;
		if(o == this) {
			return true;
		} else {
			boolean equal;
			// Every successful path ends in break matched, which jumps past result = false. Any
			// failed check drops out of its block and reaches that assignment.
			matched: {
				if(o instanceof FavoritesQuery$Content) {
					FavoritesQuery$Content content = (FavoritesQuery$Content)o;
					// Required fields are compared with equals directly because the constructor
					// guarantees they are non-null. Nullable fields go through the labeled null
					// checks below, where two nulls count as equal.
					if(this.__typename.equals(content.__typename) && this.id == content.id) {
						lastUpdateCheck: {
							if(this.lastUpdate == null) {
								if(content.lastUpdate != null) {
									break lastUpdateCheck;
								}
							} else if(!this.lastUpdate.equals(content.lastUpdate)) {
								break lastUpdateCheck;
							}

							if(this.title.equals(content.title)) {
								titlesCheck: {
									if(this.titles == null) {
										if(content.titles != null) {
											break titlesCheck;
										}
									} else if(!this.titles.equals(content.titles)) {
										break titlesCheck;
									}

									if(this.issueStatus.equals(content.issueStatus) && this.translationStatus.equals(content.translationStatus)) {
										coversCheck: {
											if(this.covers == null) {
												if(content.covers != null) {
													break coversCheck;
												}
											} else if(!this.covers.equals(content.covers)) {
												break coversCheck;
											}

											personsCheck: {
												if(this.persons == null) {
													if(content.persons != null) {
														break personsCheck;
													}
												} else if(!this.persons.equals(content.persons)) {
													break personsCheck;
												}

												if(this.volumes.equals(content.volumes)) {
													List genres = this.genres;
													List otherGenres = content.genres;
													if(genres == null) {
														if(otherGenres == null) {
															break matched;
														}
													} else if(genres.equals(otherGenres)) {
														break matched;
													}
												}
											}
										}
									}
								}
							}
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
		// Computed once. Later calls return the cached value even if a stored list has changed
		// since then.
		if(!this.$hashCodeMemoized) {
			// Each step multiplies the running value by 1000003 and XORs in the next field's hash,
			// with a null field contributing 0; int overflow simply wraps.
			int hash = (this.__typename.hashCode() ^1000003) * 1000003 ^ this.id;
			int lastUpdateHash;
			if(this.lastUpdate == null) {
				lastUpdateHash = 0;
			} else {
				lastUpdateHash = this.lastUpdate.hashCode();
			}

			int combined = (hash * 1000003 ^ lastUpdateHash) * 1000003 ^ this.title.hashCode();
			int titlesHash;
			if(this.titles == null) {
				titlesHash = 0;
			} else {
				titlesHash = this.titles.hashCode();
			}

			// The XOR operands are swapped compared with the other steps, which gives the same
			// value because XOR is commutative.
			combined = ((titlesHash ^ combined * 1000003) * 1000003 ^ this.issueStatus.hashCode()) * 1000003 ^ this.translationStatus.hashCode();
			int coversHash;
			if(this.covers == null) {
				coversHash = 0;
			} else {
				coversHash = this.covers.hashCode();
			}

			int withCovers = (combined * 1000003 ^ coversHash) * 1000003;
			int personsHash;
			if(this.persons == null) {
				personsHash = 0;
			} else {
				personsHash = this.persons.hashCode();
			}

			combined = (withCovers ^ personsHash) * 1000003 ^ this.volumes.hashCode();
			List genres = this.genres;
			int genresHash;
			if(genres == null) {
				genresHash = 0;
			} else {
				genresHash = genres.hashCode();
			}

			// The hash is written before the flag, so a thread that sees the volatile flag set
			// also sees the finished hash.
			this.$hashCode = combined * 1000003 ^ genresHash;
			this.$hashCodeMemoized = true;
		}

		return this.$hashCode;
	}

	@Override
	public String toString() {
		// Built on the first call and cached, so later changes to a stored list are not reflected.
		if(this.$toString == null) {
			StringBuilder builder = new StringBuilder();
			String text = builder.append("Content{__typename=").append(this.__typename).append(", id=").append(this.id).append(", lastUpdate=").append(this.lastUpdate).append(", title=").append(this.title).append(", titles=").append(this.titles).append(", issueStatus=").append(this.issueStatus).append(", translationStatus=").append(this.translationStatus).append(", covers=").append(this.covers).append(", persons=").append(this.persons).append(", volumes=").append(this.volumes).append(", genres=").append(this.genres).append("}").toString();
			this.$toString = text;
		}

		return this.$toString;
	}

	public ResponseFieldMarshaller marshaller() {
		// The returned writer emits fields in the same order and at the same indexes as
		// $responseFields. volumes is used without a null check because the constructor forbids
		// null.
		return writer -> {
			writer.writeString($responseFields[0], this.__typename);
			writer.writeInt($responseFields[1], this.id);
			// The cast works because index 2 was created with forCustomType; reordering the array
			// would make it fail.
			writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], this.lastUpdate);
			writer.writeString($responseFields[3], this.title);
			// Each item must be a FavoritesQuery$Title or the cast throws ClassCastException while
			// writing. covers, persons and genres below follow the same rule for their own item
			// types.
			writer.writeList($responseFields[4], this.titles, (items, listItemWriter) -> {
				for (Object item : items) {
					listItemWriter.writeObject(((FavoritesQuery$Title) item).marshaller());
				}
			});
			writer.writeString($responseFields[5], this.issueStatus);
			writer.writeString($responseFields[6], this.translationStatus);
			writer.writeList($responseFields[7], this.covers, (items, listItemWriter) -> {
				for (Object item : items) {
					listItemWriter.writeObject(((FavoritesQuery$Cover) item).marshaller());
				}
			});
			writer.writeList($responseFields[8], this.persons, (items, listItemWriter) -> {
				for (Object item : items) {
					listItemWriter.writeObject(((FavoritesQuery$Person) item).marshaller());
				}
			});
			writer.writeObject($responseFields[9], this.volumes.marshaller());
			writer.writeList($responseFields[10], this.genres, (items, listItemWriter) -> {
				for (Object item : items) {
					listItemWriter.writeObject(((FavoritesQuery$Genre) item).marshaller());
				}
			});
		};
	}
}
