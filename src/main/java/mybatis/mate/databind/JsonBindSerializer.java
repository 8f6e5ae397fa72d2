/*
 * Writes a property annotated with JsonBind by passing its value to the IJsonBindHandler bean
 * whose name the annotation gives, looked up in the Spring ApplicationContext. getJsonSerializer
 * makes one instance per annotated property, holding that bean name and the shared context.
 * serialize then looks the bean up on each write. Properties without the annotation get the
 * provider's usual serializer for their type instead.
 */
package mybatis.mate.databind;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import mybatis.mate.annotation.JsonBind;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;

import java.io.IOException;

/**
 * <p>
 * Json 绑定序列化，交给指定名称的 {@link IJsonBindHandler} bean 处理
 * </p>
 *
 */
public class JsonBindSerializer extends JsonSerializer<Object> implements JsonContextualSerializer {
    /**
     * Only the no-arg instance is filled by field injection; per-property copies are made with new
     * and never injected, so the constructor hands this context on to them.
     */
    @Autowired
    private ApplicationContext applicationContext;
    private String beanName;

    public JsonBindSerializer() {
    }

    public JsonBindSerializer(String beanName, ApplicationContext applicationContext) {
        this.beanName = beanName;
        this.applicationContext = applicationContext;
    }

    @Override
    public void serialize(Object value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        // The lookup runs on every write, so a name with no IJsonBindHandler bean fails only when
        // a value is written, not when the mapper is built.
        applicationContext.getBean(beanName, IJsonBindHandler.class).handle(value, gen, serializers);
    }

    @Override
    public JsonSerializer<?> getJsonSerializer(SerializerProvider serializerProvider, BeanProperty beanProperty) throws JsonMappingException {
        JsonBind jsonBind = getAnnotation(beanProperty, JsonBind.class);
        if (null != jsonBind) {
            return new JsonBindSerializer(jsonBind.value(), applicationContext);
        }
        return serializerProvider.findValueSerializer(beanProperty.getType(), beanProperty);
    }
}
