/*
 * Holds the variables of one all-updates request in one of two shapes, both as typed fields and as
 * an ordered name-to-value map. Each constructor records its shape in variant and fills both the
 * fields and the map. marshaller() picks its writer by the same variant, so the two must agree.
 */
package graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import type.Pageable;
import type.Selector;
import type.Sort$1;

public final class AllUpdatesQuery$Variables extends Operation.Variables {
   // 0 for the Pageable/List form, 1 for the Input/String form
   public final int variant;
   public final Object langs;
   public final Object page;
   public final Selector section;
   /**
    * Callers read this map only through valueMap(), which returns a read-only view of it rather
    * than a copy.
    */
   public final transient Map valueMap = new LinkedHashMap();
   public final int width;

   public AllUpdatesQuery$Variables(Selector section, Input page, String langs, int width) {
      super();
      this.variant = 1;
      this.section = section;
      this.page = page;
      this.langs = langs;
      this.width = width;
      this.valueMap.put("section", section);
      // An undefined page leaves no page key in the map at all, rather than a key mapped to null.
      if(page.defined) {
         this.valueMap.put("page", page.value);
      }

      this.valueMap.put("list", langs);
      this.valueMap.put("width", width);
   }

   public AllUpdatesQuery$Variables(Selector section, Pageable page, List langs, int width) {
      super();
      this.variant = 0;
      this.section = section;
      this.page = page;
      this.langs = langs;
      this.width = width;
      this.valueMap.put("section", section);
      this.valueMap.put("page", page);
      this.valueMap.put("langs", langs);
      this.valueMap.put("width", width);
   }

   public InputFieldMarshaller marshaller() {
      // Only the constructors set variant, to 0 or 1; any value other than 0 takes the default
      // branch.
      switch(this.variant) {
      case 0:
         return new Sort$1(this, 1);
      default:
         return new Sort$1(this, 16);
      }
   }

   public Map valueMap() {
      return Collections.unmodifiableMap(this.valueMap);
   }
}
