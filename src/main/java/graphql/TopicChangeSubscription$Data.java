/*
 * Root data of the topic change subscription: it holds the optional topic object and writes it
 * back through marshaller. The static block builds the single field definition once, at class
 * load, including the argument binding to the operation variable. Equality, printing and hashing
 * all allow a null topic, and the string and hash are cached after first use.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class TopicChangeSubscription$Data implements Operation.Data {
    public static final ResponseField[] $responseFields;
    public final TopicChangeSubscription$Topic topic;
    public transient volatile String $toString;
    public transient volatile boolean $hashCodeMemoized;
    public transient volatile int $hashCode;

    static {
        ResponseField[] fields = new ResponseField[1];
        // Produces the argument map {topic: {kind: Variable, variableName: topic}}, which tells
        // the Apollo runtime to take the field's topic argument from the operation variable named
        // topic instead of a literal. Both maps are wrapped as unmodifiable because the static
        // definition is shared.
        Map<String, Object> arguments = new LinkedHashMap<>(1);
        Map<String, Object> topicVariable = new LinkedHashMap<>(2);
        topicVariable.put("kind", "Variable");
        topicVariable.put("variableName", "topic");
        arguments.put("topic", Collections.unmodifiableMap(topicVariable));
        // The true flag marks topic as optional, which is why the constructor accepts null.
        fields[0] = ResponseField.forObject("topic", "topic", Collections.unmodifiableMap(arguments), true, Collections.emptyList());
        $responseFields = fields;
    }

    public TopicChangeSubscription$Data(TopicChangeSubscription$Topic topic) {
        this.topic = topic;
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            this.$toString = "Data{topic=" + this.topic + "}";
        }

        return this.$toString;
    }

    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // A null topic contributes 0, so Data(null) hashes to 1000003 ^ 0 = 1000003.
            this.$hashCode = 1000003 ^ (this.topic == null ? 0 : this.topic.hashCode());
            this.$hashCodeMemoized = true;
        }

        return this.$hashCode;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof TopicChangeSubscription$Data) {
            TopicChangeSubscription$Data other = (TopicChangeSubscription$Data) object;
            return this.topic == null ? other.topic == null : this.topic.equals(other.topic);
        } else {
            return false;
        }
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            writer.writeObject($responseFields[0], topic != null ? topic.marshaller() : null);
        };
    }
}
