/*
 * Declares a field annotation that makes Jackson serialize the marked property with
 * JsonBindSerializer, carrying one required string value.
 */
package mybatis.mate.annotation;

import com.fasterxml.jackson.annotation.JacksonAnnotationsInside;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import mybatis.mate.databind.JsonBindSerializer;

/**
 * Runtime retention is needed so Jackson can read the annotation, and JacksonAnnotationsInside
 * makes Jackson apply the bundled JsonSerialize.
 */
@Retention(RetentionPolicy.RUNTIME)
@JacksonAnnotationsInside
@JsonSerialize(using = JsonBindSerializer.class)
public @interface JsonBind {
    /**
     * spring bean 名称
     */
    String value();
}
