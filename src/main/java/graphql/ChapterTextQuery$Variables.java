/*
 * Holds the single Selector variable shared by several queries and stores it under a key chosen by
 * variant. Callers see that map only through an unmodifiable view.
 */
package graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import type.Selector;
import type.Sort$1;

/**
 * Variables of the queries that take a single selector; the variant picks the variable name and the marshaller.
 */
public final class ChapterTextQuery$Variables extends Operation.Variables {
  public final int variant;

  public final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

  public final Selector chapter;

  public ChapterTextQuery$Variables(Selector chapter, int variant) {
    super();
    this.variant = variant;
    this.chapter = chapter;
    String name;
    // Variants 1 and 4 both give volume, and 0 or any unlisted value gives chapter. The key must
    // match the $ variable in the query's document; for example, variant 2 gives project for
    // CheckFavoriteQuery.
    switch (variant) {
      case 1:
        name = "volume";
        break;
      case 2:
        name = "project";
        break;
      case 3:
        name = "topic";
        break;
      case 4:
        name = "volume";
        break;
      default:
        name = "chapter";
        break;
    }
    this.valueMap.put(name, chapter);
  }

  @Override
  public Map<String, Object> valueMap() {
    return Collections.unmodifiableMap(valueMap);
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // The variant also picks the number passed to Sort$1 along with this instance. For example,
    // variant 3 gives 20, and 4 or any other unlisted variant gives 26.
    switch (variant) {
      case 0:
        return new Sort$1(this, 3);
      case 1:
        return new Sort$1(this, 2);
      case 2:
        return new Sort$1(this, 4);
      case 3:
        return new Sort$1(this, 20);
      default:
        return new Sort$1(this, 26);
    }
  }
}
