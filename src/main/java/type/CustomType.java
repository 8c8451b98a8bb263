/*
 * Tells Apollo how to map two GraphQL custom scalars: each constant gives the scalar's name in the
 * schema and the fully qualified Java class it maps to.
 */
package type;

import com.apollographql.apollo.api.ScalarType;

public enum CustomType implements ScalarType
{
    LOCALDATE {
        @Override
        public String typeName() {
            return "LocalDate";
        }
        
        @Override
        public String className() {
            return "java.time.LocalDate";
        }
    }, 
    LOCALDATETIME {
        @Override
        public String typeName() {
            return "LocalDateTime";
        }
        
        @Override
        public String className() {
            return "java.time.LocalDateTime";
        }
    };
}
