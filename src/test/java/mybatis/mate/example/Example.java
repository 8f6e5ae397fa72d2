/*
 * Shows both serializers working on User. Config registers a strategy that masks mobile numbers
 * and a statusText bean that writes the status code as text. objectMapper builds a mapper tied to
 * a Spring context so the serializers can reach those beans. main builds the context, prints one
 * User as JSON, and closes the context when the try block ends.
 */
package mybatis.mate.example;

import com.fasterxml.jackson.databind.ObjectMapper;
import mybatis.mate.annotation.FieldSensitive;
import mybatis.mate.annotation.JsonBind;
import mybatis.mate.databind.IJsonBindHandler;
import mybatis.mate.databind.ISensitiveStrategy;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.converter.json.Jackson2ObjectMapperBuilder;

import java.util.Map;

/**
 * <p>
 * 示例：手机号脱敏，状态码由 statusText bean 写成文字
 * </p>
 *
 */
public class Example {

    public static class User {
        @FieldSensitive("mobile")
        public String mobile = "13800138000";
        public String name = "Tom";
        @JsonBind("statusText")
        public int status = 1;
    }

    @Configuration
    public static class Config {
        @Bean
        public ISensitiveStrategy sensitiveStrategy() {
            // Keeps characters 0 to 2 and 7 onward with four stars between, so an 11-digit number
            // loses its middle four digits; a value shorter than 7 characters throws
            // StringIndexOutOfBoundsException.
            return () -> Map.of("mobile", s -> s.substring(0, 3) + "****" + s.substring(7));
        }

        @Bean
        public IJsonBindHandler statusText() {
            // Only a boxed Integer equal to 1 gives "enabled"; any other value, including null or
            // a Long 1, gives "disabled".
            return (value, gen, serializers) -> gen.writeString(Integer.valueOf(1).equals(value) ? "enabled" : "disabled");
        }
    }

    /**
     * ObjectMapper 构建方式同 Spring Boot / Spring MVC，由 Spring 创建并注入序列化器
     */
    public static ObjectMapper objectMapper(ApplicationContext context) {
        // The builder uses this context to autowire the handler objects Jackson instantiates,
        // which is how the no-arg serializers get their Autowired fields; the test mapper is built
        // through this same call.
        return Jackson2ObjectMapperBuilder.json().applicationContext(context).build();
    }

    public static void main(String[] args) throws Exception {
        // try-with-resources closes the context after printing; the output is
        // {"mobile":"138****8000","name":"Tom","status":"enabled"}.
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(Config.class)) {
            System.out.println(objectMapper(context).writeValueAsString(new User()));
        }
    }
}
