/*
 * Collects the four query variables and builds the map of those to be sent: volume always, and
 * page, replies and sort only when their Input is defined.
 */
package graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

import com.apollographql.apollo.api.Operation;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import type.Selector;
import type.Sort$1;

public final class VolumeCommentsQuery$Variables extends Operation.Variables {

  public final Selector volume;

  public final Input page;

  public final Input replies;

  public final Input sort;

  /**
   * Insertion-ordered, so the entries appear as volume, page, replies, sort; transient, so it is
   * left out of Java serialization.
   */
  public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

  public VolumeCommentsQuery$Variables(Selector volume,
      Input page, Input replies,
      Input sort) {
    // The shared base class is told which variables type this is.
    this.volume = volume;
    this.page = page;
    this.replies = replies;
    this.sort = sort;
    this.valueMap.put("volume", volume);
    // An undefined Input leaves its key out entirely, while a defined Input adds its value even
    // when that value is null.
    if (page.defined) {
        this.valueMap.put("page", page.value);
    }
    if (replies.defined) {
        this.valueMap.put("replies", replies.value);
    }
    if (sort.defined) {
        this.valueMap.put("sort", sort.value);
    }
  }

  @Override
  public Map valueMap() {
    // Callers get a read-only view that reflects this map but cannot change it.
    return Collections.unmodifiableMap(valueMap);
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new Sort$1(this, 25);
  }
}
