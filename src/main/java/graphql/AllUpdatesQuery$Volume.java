/*
 * Models one volume from the all-updates response as an immutable value: a required type name plus
 * optional text fields and five lists of nested items. The static field table fixes the order and
 * nullability used when writing the volume back out, and marshaller() walks that table index by
 * index. equals, hashCode and toString cover all nine fields, and the last two cache their result
 * in volatile fields on first call.
 */
package graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AllUpdatesQuery$Volume {
   /**
    * Nine entries in write order; only __typename is declared non-optional, and every other field
    * may be null.
    */
   public static final ResponseField[] $responseFields;
   public final List covers;
   public final List persons;
   public final String shortName;
   public final List staff;
   public final List teams;
   public final List titles;
   public final String type;
   public final String __typename;
   public final String title;
   /**
    * Cached hash; it is meaningful only once $hashCodeMemoized is true.
    */
   public volatile transient int $hashCode;
   public volatile transient String $toString;
   /**
    * Written after $hashCode, so a thread that reads true here also sees the stored hash, because
    * both fields are volatile.
    */
   public volatile transient boolean $hashCodeMemoized;

   static {
      // The persons field is requested with two arguments: langs, bound to the query variable of
      // that name, and firstLangOnly, fixed to true.
      Map personsArguments = new LinkedHashMap(2);
      // A variable reference is encoded as a small map of kind and variableName, which is wrapped
      // read-only before use.
      Map langsVariable = new LinkedHashMap(2);
      langsVariable.put("kind", "Variable");
      langsVariable.put("variableName", "langs");
      personsArguments.put("langs", Collections.unmodifiableMap(langsVariable));
      personsArguments.put("firstLangOnly", Boolean.TRUE);
      $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("type", "type", null, true, Collections.emptyList()), ResponseField.forString("title", "title", null, true, Collections.emptyList()), ResponseField.forList("titles", "titles", null, true, Collections.emptyList()), ResponseField.forString("shortName", "shortName", null, true, Collections.emptyList()), ResponseField.forList("covers", "covers", null, true, Collections.emptyList()), ResponseField.forList("persons", "persons", Collections.unmodifiableMap(personsArguments), true, Collections.emptyList()), ResponseField.forList("staff", "staff", null, true, Collections.emptyList()), ResponseField.forList("teams", "teams", null, true, Collections.emptyList())};
   }

   /**
    * Only typename is checked for null. The lists are stored as given, so later changes a caller
    * makes to them show through this object.
    */
   public AllUpdatesQuery$Volume(String typename, String type, String title, List titles, String shortName, List covers, List persons, List staff, List teams) {
      Utils.checkNotNull(typename, "__typename == null");
      this.__typename = typename;
      this.type = type;
      this.title = title;
      this.titles = titles;
      this.shortName = shortName;
      this.covers = covers;
      this.persons = persons;
      this.staff = staff;
      this.teams = teams;
   }

   /**
    * Compares fields in declaration order and stops at the first mismatch. Each optional field
    * counts null as equal only to null, and lists compare element by element through List.equals.
    */
   public boolean equals(Object o) {
      boolean result = true;
      if(o == this) {
         return true;
      } else if(o instanceof AllUpdatesQuery$Volume) {
         AllUpdatesQuery$Volume other = (AllUpdatesQuery$Volume)o;
         // __typename cannot be null after construction, so it is compared directly without a null
         // check.
         if(this.__typename.equals(other.__typename)) {
            String text = this.type;
            boolean same;
            if(text == null) {
               same = other.type == null;
            } else {
               same = text.equals(other.type);
            }

            if(same) {
               text = this.title;
               if(text == null) {
                  same = other.title == null;
               } else {
                  same = text.equals(other.title);
               }

               if(same) {
                  List list = this.titles;
                  if(list == null) {
                     same = other.titles == null;
                  } else {
                     same = list.equals(other.titles);
                  }

                  if(same) {
                     text = this.shortName;
                     if(text == null) {
                        same = other.shortName == null;
                     } else {
                        same = text.equals(other.shortName);
                     }

                     if(same) {
                        list = this.covers;
                        if(list == null) {
                           same = other.covers == null;
                        } else {
                           same = list.equals(other.covers);
                        }

                        if(same) {
                           list = this.persons;
                           if(list == null) {
                              same = other.persons == null;
                           } else {
                              same = list.equals(other.persons);
                           }

                           if(same) {
                              list = this.staff;
                              if(list == null) {
                                 same = other.staff == null;
                              } else {
                                 same = list.equals(other.staff);
                              }

                              // The last field returns true directly, so reaching the closing
                              // return false means some earlier field differed.
                              if(same) {
                                 List teams = this.teams;
                                 List otherTeams = other.teams;
                                 if(teams == null) {
                                    if(otherTeams == null) {
                                       return result;
                                    }
                                 } else if(teams.equals(otherTeams)) {
                                    return result;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }

         return false;
      } else {
         return false;
      }
   }

   /**
    * Folds the fields in the same order as equals, as hash = (hash ^ fieldHash) * 1000003, with 0
    * for a null field. The cache is unsynchronized, so a race between threads only repeats the
    * same computation.
    */
   public int hashCode() {
      if(!this.$hashCodeMemoized) {
         // Seeds the hash from the type name; int multiplication wraps on overflow.
         int base = (this.__typename.hashCode() ^ 1000003) * 1000003;
         String text = this.type;
         // Starts at 0 so that a null teams list adds nothing.
         int teamsHash = 0;
         int typeHash;
         if(text == null) {
            typeHash = 0;
         } else {
            typeHash = text.hashCode();
         }

         text = this.title;
         int titleHash;
         if(text == null) {
            titleHash = 0;
         } else {
            titleHash = text.hashCode();
         }

         List list = this.titles;
         int titlesHash;
         if(list == null) {
            titlesHash = 0;
         } else {
            titlesHash = list.hashCode();
         }

         text = this.shortName;
         int shortNameHash;
         if(text == null) {
            shortNameHash = 0;
         } else {
            shortNameHash = text.hashCode();
         }

         list = this.covers;
         int coversHash;
         if(list == null) {
            coversHash = 0;
         } else {
            coversHash = list.hashCode();
         }

         list = this.persons;
         int personsHash;
         if(list == null) {
            personsHash = 0;
         } else {
            personsHash = list.hashCode();
         }

         list = this.staff;
         int staffHash;
         if(list == null) {
            staffHash = 0;
         } else {
            staffHash = list.hashCode();
         }

         list = this.teams;
         if(list != null) {
            teamsHash = list.hashCode();
         }

         // The teams hash is XORed on last without a further multiply. Example: with every
         // optional field null, each step only multiplies, giving base * 1000003^7 in wrapping int
         // arithmetic.
         this.$hashCode = teamsHash ^ (staffHash ^ (personsHash ^ (coversHash ^ (shortNameHash ^ (titlesHash ^ (titleHash ^ (typeHash ^ base) * 1000003) * 1000003) * 1000003) * 1000003) * 1000003) * 1000003) * 1000003;
         this.$hashCodeMemoized = true;
      }

      return this.$hashCode;
   }

   /**
    * Built once on the first call and reused afterwards; the list parts use each list's own
    * toString.
    */
   public String toString() {
      if(this.$toString == null) {
         this.$toString = "Volume{__typename=" + this.__typename + ", type=" + this.type + ", title=" + this.title + ", titles=" + this.titles + ", shortName=" + this.shortName + ", covers=" + this.covers + ", persons=" + this.persons + ", staff=" + this.staff + ", teams=" + this.teams + "}";
      }

      return this.$toString;
   }

   /**
    * Returns a writer that emits the fields in table order. Each list item is cast to its expected
    * nested type and written through that item's own marshaller, so an item of another type raises
    * ClassCastException when the writer runs.
    */
   public ResponseFieldMarshaller marshaller() {
      return writer -> {
         writer.writeString($responseFields[0], this.__typename);
         writer.writeString($responseFields[1], this.type);
         writer.writeString($responseFields[2], this.title);
         writer.writeList($responseFields[3], this.titles, (items, listItemWriter) -> {
            for (Object item : items) {
               listItemWriter.writeObject(((AllUpdatesQuery$Title) item).marshaller());
            }
         });
         writer.writeString($responseFields[4], this.shortName);
         writer.writeList($responseFields[5], this.covers, (items, listItemWriter) -> {
            for (Object item : items) {
               listItemWriter.writeObject(((AllUpdatesQuery$Cover) item).marshaller());
            }
         });
         // Persons are written against the table entry that carries the langs and firstLangOnly
         // arguments.
         writer.writeList($responseFields[6], this.persons, (items, listItemWriter) -> {
            for (Object item : items) {
               listItemWriter.writeObject(((AllUpdatesQuery$Person) item).marshaller());
            }
         });
         writer.writeList($responseFields[7], this.staff, (items, listItemWriter) -> {
            for (Object item : items) {
               listItemWriter.writeObject(((AllUpdatesQuery$Staff) item).marshaller());
            }
         });
         writer.writeList($responseFields[8], this.teams, (items, listItemWriter) -> {
            for (Object item : items) {
               listItemWriter.writeObject(((AllUpdatesQuery$Team) item).marshaller());
            }
         });
      };
   }
}
