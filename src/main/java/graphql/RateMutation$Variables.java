/*
 * Holds the variables for two operations, with kind recording which constructor built the
 * instance: 0 for the project and score pair, 1 for commentId and message. Each constructor fills
 * the LinkedHashMap in insertion order, and marshaller chooses a Sort$1 writer tagged 18 or 7 by
 * kind.
 */
package graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

import com.apollographql.apollo.api.Operation;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import type.Sort$1;

public final class RateMutation$Variables extends Operation.Variables {
   public final int kind;
   public final transient Map valueMap;
   public final int score;
   public final Object project;

   public RateMutation$Variables(Input project, int score) {
      this.kind = 0;
      this.valueMap = new LinkedHashMap();
      this.project = project;
      this.score = score;
      // An absent project is left out of the map, so only score is sent; a defined Input goes in
      // even when its value is null.
      if(project.defined) {
         this.valueMap.put("project", project.value);
      }

      this.valueMap.put("score", score);
   }

   public InputFieldMarshaller marshaller() {
      switch(this.kind) {
      case 0:
         return new Sort$1(this, 18);
      default:
         return new Sort$1(this, 7);
      }
   }

   public Map valueMap() {
      switch(this.kind) {
      case 0:
         // Both kinds return a read-only view of the same live map.
         return Collections.unmodifiableMap(this.valueMap);
      default:
         return Collections.unmodifiableMap(this.valueMap);
      }
   }

   // Comment variables: score carries the comment id and project the message.
   public RateMutation$Variables(int score, String project) {
      this.kind = 1;
      this.valueMap = new LinkedHashMap();
      this.score = score;
      this.project = project;
      // Here the map keys are commentId and message, not project and score.
      this.valueMap.put("commentId", score);
      this.valueMap.put("message", project);
   }
}
