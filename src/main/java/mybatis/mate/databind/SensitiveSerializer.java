/*
 * Masks String properties annotated with FieldSensitive. getJsonSerializer makes one instance per
 * property, holding the annotation's strategy name and the shared ISensitiveStrategy. serialize
 * writes whatever that strategy returns for the name and the raw value. Properties without the
 * annotation fall back to the provider's own serializer for their type.
 */
package mybatis.mate.databind;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import mybatis.mate.annotation.FieldSensitive;
import org.springframework.beans.factory.annotation.Autowired;

import java.io.IOException;

/**
 * <p>
 * 脱敏序列化
 * </p>
 *
 */
public class SensitiveSerializer extends JsonSerializer<String> implements JsonContextualSerializer {
    /**
     * Only the no-arg instance is injected; the constructor carries this strategy into
     * per-property copies, which are created with new and so never injected.
     */
    @Autowired
    private ISensitiveStrategy sensitiveStrategy;
    private String strategy;

    public SensitiveSerializer() {
    }

    public SensitiveSerializer(String strategy, ISensitiveStrategy sensitiveStrategy) {
        this.strategy = strategy;
        this.sensitiveStrategy = sensitiveStrategy;
    }

    @Override
    public void serialize(String value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        // The strategy's result is always written as a JSON string; with Example's "mobile" rule,
        // "13800138000" is written as "138****8000".
        gen.writeString(sensitiveStrategy.handle(strategy, value));
    }

    @Override
    public JsonSerializer<?> getJsonSerializer(SerializerProvider serializerProvider, BeanProperty beanProperty) throws JsonMappingException {
        FieldSensitive fieldSensitive = getAnnotation(beanProperty, FieldSensitive.class);
        if (null != fieldSensitive) {
            return new SensitiveSerializer(fieldSensitive.value(), sensitiveStrategy);
        }
        return serializerProvider.findValueSerializer(beanProperty.getType(), beanProperty);
    }
}
