package mybatis.mate.databind;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * <p>
 * Json 自定义处理 bean 基类
 * </p>
 *
 */
public interface IJsonBindHandler {
    /**
     * json 序列化 回调处理
     *
     * @param value       返回的字段值 自行处理类型转换
     * @param gen         Json 生成器
     * @param serializers 序列化提供者
     * @throws IOException if an i/o exception
     */
    void handle(Object value, JsonGenerator gen, SerializerProvider serializers) throws IOException;
}
