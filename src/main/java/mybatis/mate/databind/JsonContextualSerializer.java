package mybatis.mate.databind;

import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.ContextualSerializer;

import java.lang.annotation.Annotation;

/**
 * <p>
 * 上下文序列化
 * </p>
 *
 */
public interface JsonContextualSerializer extends ContextualSerializer {

    /**
     * 根据属性创建序列化
     *
     * @param serializerProvider 序列化提供者
     * @param beanProperty       属性
     * @return 序列化
     * @throws JsonMappingException 异常
     */
    @Override
    default JsonSerializer<?> createContextual(SerializerProvider serializerProvider, BeanProperty beanProperty) throws JsonMappingException {
        // Jackson may pass a null property, for example for root values, and then there is no
        // annotation to read.
        if (null != beanProperty) {
            return getJsonSerializer(serializerProvider, beanProperty);
        }
        // With no property, fall back to the provider's null-value serializer.
        return serializerProvider.findNullValueSerializer(null);
    }

    /**
     * 获取 json 序列化
     *
     * @param serializerProvider 序列化提供者
     * @param beanProperty       属性
     * @return 序列化
     * @throws JsonMappingException 异常
     */
    JsonSerializer<?> getJsonSerializer(SerializerProvider serializerProvider, BeanProperty beanProperty) throws JsonMappingException;

    /**
     * 根据属性查找注解
     *
     * @param beanProperty   属性
     * @param annotationType 注解类型
     * @param <A>            注解
     * @return 注解实例
     */
    default <A extends Annotation> A getAnnotation(BeanProperty beanProperty, Class<A> annotationType) {
        A a = beanProperty.getAnnotation(annotationType);
        // An annotation on the member itself wins.
        if (null == a) {
            // Otherwise check the context annotations, such as those on the declaring class.
            a = beanProperty.getContextAnnotation(annotationType);
        }
        // Null when neither place has it, so callers must check.
        return a;
    }

}
