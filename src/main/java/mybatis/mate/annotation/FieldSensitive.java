package mybatis.mate.annotation;

import com.fasterxml.jackson.annotation.JacksonAnnotationsInside;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import mybatis.mate.databind.SensitiveSerializer;

/**
 * 字段类型为 @FieldSensitive 且返回的数据需要脱敏
 */
@Retention(RetentionPolicy.RUNTIME)
@JacksonAnnotationsInside
@JsonSerialize(using = SensitiveSerializer.class)
public @interface FieldSensitive {
    /**
     * 脱敏策略名称 {@link mybatis.mate.databind.ISensitiveStrategy#getStrategyFunctionMap()}
     */
    String value();
}
