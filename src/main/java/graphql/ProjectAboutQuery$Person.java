/*
 * Immutable value for one person credited on a project: a required type name and role plus an
 * optional nested Name. Its equality recurses into Name, its hash and string are cached, and its
 * marshaller writes the strings and hands the name object to the Name's own marshaller.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;

import com.apollographql.apollo.api.internal.Utils;

public class ProjectAboutQuery$Person {
  /**
   * Index 2 is an object descriptor, so it is written with writeObject instead of writeString.
   */
  public static final ResponseField[] $responseFields = new ResponseField[]{
          ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
          ResponseField.forString("role", "role", null, false, Collections.emptyList()),
          ResponseField.forObject("name", "name", null, true, Collections.emptyList())
  };

  public final String __typename;
  public final String role;
  public final ProjectAboutQuery$Name name;

  public transient volatile String $toString;
  public transient volatile int $hashCode;
  public transient volatile boolean $hashCodeMemoized;

  public ProjectAboutQuery$Person(String __typename, String role, ProjectAboutQuery$Name name) {
    Utils.checkNotNull(__typename, "__typename == null");
    this.__typename = __typename;
    // role is required; name may be null.
    Utils.checkNotNull(role, "role == null");
    this.role = role;
    this.name = name;
  }

  public String toString() {
    if (this.$toString == null) {
      // Embeds name's own toString(), so the string is built from the nested object's cached text.
      this.$toString = "Person{__typename=" + this.__typename + ", role=" + this.role + ", name=" + this.name + '}';
    }

    return this.$toString;
  }

  public boolean equals(Object o) {
    if (o != this) {
      if (o instanceof ProjectAboutQuery$Person) {
        ProjectAboutQuery$Person that = (ProjectAboutQuery$Person)o;
        if (this.__typename.equals(that.__typename) && this.role.equals(that.role) && (this.name == null ? that.name == null : this.name.equals(that.name))) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.role.hashCode();
      h *= 1000003;
      // Uses Name.hashCode(), which is itself memoized, so hashing a Person does not rehash the
      // name strings.
      h ^= this.name == null ? 0 : this.name.hashCode();
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }

    return this.$hashCode;
  }

  public ResponseFieldMarshaller marshaller() {
    return writer -> {
      writer.writeString($responseFields[0], __typename);
      writer.writeString($responseFields[1], role);
      // A null name writes null rather than a nested marshaller.
      writer.writeObject($responseFields[2], name != null ? name.marshaller() : null);
    };
  }
}
