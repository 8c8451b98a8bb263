/*
 * Immutable value for a person's name: a required type name and firstName plus an optional
 * lastName. It has value equality, a cached hash and string, and a marshaller that writes the
 * three strings in descriptor order.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;

import com.apollographql.apollo.api.internal.Utils;

public class ProjectAboutQuery$Name {
  /**
   * Descriptors 0 and 1 are non-null and 2 is nullable, the same split the constructor enforces.
   */
  public static final ResponseField[] $responseFields = new ResponseField[]{
          ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
          ResponseField.forString("firstName", "firstName", null, false, Collections.emptyList()),
          ResponseField.forString("lastName", "lastName", null, true, Collections.emptyList())
  };

  public final String __typename;
  public final String firstName;
  public final String lastName;

  public transient volatile String $toString;
  public transient volatile int $hashCode;
  public transient volatile boolean $hashCodeMemoized;

  public ProjectAboutQuery$Name(String __typename, String firstName, String lastName) {
    Utils.checkNotNull(__typename, "__typename == null");
    this.__typename = __typename;
    // firstName is required alongside the type name; a null here throws before the object exists.
    Utils.checkNotNull(firstName, "firstName == null");
    this.firstName = firstName;
    this.lastName = lastName;
  }

  public String toString() {
    if (this.$toString == null) {
      this.$toString = "Name{__typename=" + this.__typename + ", firstName=" + this.firstName + ", lastName=" + this.lastName + '}';
    }

    return this.$toString;
  }

  public boolean equals(Object o) {
    if (o != this) {
      if (o instanceof ProjectAboutQuery$Name) {
        ProjectAboutQuery$Name that = (ProjectAboutQuery$Name)o;
        // firstName can be compared directly because the constructor rejected null; only lastName
        // needs the null-safe test.
        if (this.__typename.equals(that.__typename) && this.firstName.equals(that.firstName) && (this.lastName == null ? that.lastName == null : this.lastName.equals(that.lastName))) {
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
      // Each field is mixed in as h = h * 1000003 ^ fieldHash, three rounds in declaration order,
      // with a null lastName counted as 0. Int overflow wraps around, which is acceptable for a
      // hash.
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.firstName.hashCode();
      h *= 1000003;
      h ^= this.lastName == null ? 0 : this.lastName.hashCode();
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }

    return this.$hashCode;
  }

  public ResponseFieldMarshaller marshaller() {
    return writer -> {
      writer.writeString($responseFields[0], __typename);
      writer.writeString($responseFields[1], firstName);
      writer.writeString($responseFields[2], lastName);
    };
  }
}
