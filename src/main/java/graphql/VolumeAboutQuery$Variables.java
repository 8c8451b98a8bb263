/*
 * Carries the variables for more than one operation, chosen by classId. The first constructor
 * stores a selector, a language list and a width. It names the selector "project" or "volume"
 * depending on classId. The second constructor fixes classId at 3 and keeps a topic id, a message
 * and an optional reply target in the same three fields. The marshaller hands this object to a
 * Sort$1 built with a number picked by classId.
 */
package graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

import com.apollographql.apollo.api.Operation;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import type.Sort$1;
import type.Selector;

public final class VolumeAboutQuery$Variables extends Operation.Variables {
  // Selects which operation's variables and marshaller this instance stands for.
  public final int classId;

  public final int width;

  public final Object volume;

  public final Object langs;

  /**
   * LinkedHashMap keeps insertion order, so valueMap lists keys in the order the constructors put
   * them.
   */
  public final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

  /**
   * classId is not checked. Any value other than 1 or 2, including 0, stores the selector under
   * "volume".
   */
  public VolumeAboutQuery$Variables(Selector volume, List<String> langs, int width, int classId) {
    this.classId = classId;
    this.volume = volume;
    this.langs = langs;
    this.width = width;
    // Variants 1 and 2 pass the selector as "project".
    this.valueMap.put((classId == 1 || classId == 2) ? "project" : "volume", volume);
    this.valueMap.put("langs", langs);
    this.valueMap.put("width", Integer.valueOf(width));
  }

  /**
   * width, volume and langs are reused here to hold topicId, message and replyTo. Setting classId
   * to 3 sends marshaller to its default branch.
   */
  public VolumeAboutQuery$Variables(int topicId, String message, Input<Integer> replyTo) {
    this.classId = 3;
    this.width = topicId;
    this.volume = message;
    this.langs = replyTo;
    this.valueMap.put("topicId", Integer.valueOf(topicId));
    this.valueMap.put("message", message);
    // An undefined Input leaves "replyTo" out of the map entirely. A defined one puts its value,
    // even if that value is null. A null replyTo throws a NullPointerException here.
    if (replyTo.defined)
      this.valueMap.put("replyTo", replyTo.value);
  }

  public Map<String, Object> valueMap() {
    // Returns a read-only view over the live map, so callers cannot add or remove variables.
    return Collections.unmodifiableMap(this.valueMap);
  }

  public InputFieldMarshaller marshaller() {
    // classId 3, and any value outside 0 to 2, falls through to the default case.
    switch (classId) {
      case 0:
        return new Sort$1(this, 24);
      case 1:
        return new Sort$1(this, 13);
      case 2:
        return new Sort$1(this, 14);
      default:
        return new Sort$1(this, 19);
    }
  }
}
